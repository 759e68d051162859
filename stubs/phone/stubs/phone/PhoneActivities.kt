package stubs.phone

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.IBinder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Stand-in for the phone's activity manager, for the app's own activities: an activity the app
 * starts is created and resumed on top of the one below, which pauses and stops; one that finishes
 * is destroyed, its result handed to the activity that asked for it, and the one below resumes;
 * singleTop and clear-task launches behave as on a phone, as does up navigation (Activity.navigateUpTo,
 * through [ShadowPhoneActivityClient]). Intents for other apps are only noted.
 */
class PhoneActivities(private val app: Application) {

    private class Entry(val controller: ActivityController<out Activity>, val caller: Entry?, val request: Intent?, val requestCode: Int)

    private val stack = mutableListOf<Entry>()
    private val ups = mutableListOf<Pair<Entry, Intent>>()

    /** What the app asked the phone to open outside itself since the last call. */
    val outside = mutableListOf<Intent>()

    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    init {
        current = this
    }

    /** Starts the launcher activity named in the manifest, as tapping the app's icon does. */
    fun launch() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent, null, -1)
    }

    /** Starts what the app asked for and finishes what it finished; true if anything changed. */
    fun update(): Boolean {
        var changed = false
        while (true) {
            val started = shadowOf(app).nextStartedActivity ?: break
            val forResult = top?.let { shadowOf(it).getNextStartedActivityForResult() }
            start(started, stack.lastOrNull(), forResult?.requestCode ?: -1)
            changed = true
        }
        // The parent an up navigation returns to gets the up intent, or is started anew with it.
        val relaunches = mutableListOf<Intent>()
        ups.filter { it.first in stack }.forEach { (parent, up) ->
            if (keepsParent(up)) {
                parent.controller.newIntent(up)
            } else {
                parent.controller.get().finish()
                relaunches += up
            }
            changed = true
        }
        ups.clear()
        stack.toList().asReversed().filter { it.controller.get().isFinishing }.forEach {
            close(it)
            changed = true
        }
        relaunches.forEach { start(it, stack.lastOrNull(), -1) }
        return changed
    }

    /** Lets the app settle, following the activities it starts and finishes. */
    fun settle() {
        do {
            PhoneHardware.settle()
        } while (update())
    }

    /** Lets [millis] pass on the phone's clocks, following the activities as they change. */
    fun pass(millis: Long) {
        val end = android.os.SystemClock.uptimeMillis() + millis
        while (android.os.SystemClock.uptimeMillis() < end) {
            PhoneHardware.pass(minOf(100, end - android.os.SystemClock.uptimeMillis()))
            update()
        }
        settle()
    }

    /** Closes every activity, as when the user swipes the app away. */
    fun closeAll() {
        stack.toList().asReversed().forEachIndexed { index, entry ->
            entry.controller.get().finish()
            if (index == 0) entry.controller.pause()
            entry.controller.stop().destroy()
        }
        stack.clear()
        ups.clear()
    }

    /**
     * Up from the activity of [token] to the nearest [up] activity below it in the task: the ones
     * above that parent finish; false, with nothing changed, when there is no such parent.
     */
    private fun navigateUp(token: IBinder, up: Intent): Boolean {
        val source = stack.indexOfLast { tokenField.get(it.controller.get()) == token }
        val parent = (source - 1 downTo 0).firstOrNull { stack[it].controller.get().javaClass.name == up.component?.className }
            ?: return false
        stack.subList(parent + 1, source + 1).forEach { it.controller.get().finish() }
        ups += stack[parent] to up
        return true
    }

    private fun keepsParent(up: Intent): Boolean =
        up.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
            app.packageManager.getActivityInfo(up.component!!, 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE

    private fun start(intent: Intent, caller: Entry?, requestCode: Int) {
        val component = intent.component
        // Intents without a component are noted as opened outside even when one of the app's
        // activities would answer them. On a phone they are resolved through intent filters.
        if (component == null || component.packageName != app.packageName) {
            outside += intent
            return
        }
        val info = app.packageManager.getActivityInfo(component, PackageManager.GET_META_DATA)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        val current = stack.lastOrNull()
        // Only the manifest's launch mode counts here. On a phone, an intent with
        // FLAG_ACTIVITY_SINGLE_TOP also reuses the top activity.
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && current?.controller?.get()?.javaClass?.name == component.className) {
            current.controller.pause().newIntent(intent).resume()
            return
        }
        current?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(component.className) as Class<out Activity>
        stack += Entry(Robolectric.buildActivity(activityClass, intent).setup(), caller, intent, requestCode)
        current?.controller?.stop()
    }

    companion object {
        private var current: PhoneActivities? = null
        private val tokenField = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }

        internal fun navigateUpTo(token: IBinder, up: Intent): Boolean = current?.navigateUp(token, up) ?: false
    }

    private fun close(entry: Entry) {
        val index = stack.indexOf(entry)
        if (index < 0) return
        val wasTop = index == stack.lastIndex
        stack.removeAt(index)
        if (wasTop) entry.controller.pause()
        val below = if (wasTop) stack.lastOrNull() else null
        if (entry.requestCode >= 0 && entry.caller != null && entry.caller in stack) {
            val activity = entry.controller.get()
            shadowOf(entry.caller.controller.get()).receiveResult(entry.request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }
        below?.controller?.restart()?.resume()
        entry.controller.stop().destroy()
    }
}
