package stubs.phone

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Stand-in for the phone's activity manager, for the app's own activities: an activity the app
 * starts is created and resumed on top of the one below, which pauses and stops; one that finishes
 * is destroyed, its result handed to the activity that asked for it, and the one below resumes;
 * singleTop and clear-task launches behave as on a phone. Intents for other apps are only noted.
 */
class PhoneActivities(private val app: Application) {

    private class Entry(val controller: ActivityController<out Activity>, val caller: Entry?, val request: Intent?, val requestCode: Int)

    private val stack = mutableListOf<Entry>()

    /** What the app asked the phone to open outside itself since the last call. */
    val outside = mutableListOf<Intent>()

    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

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
        stack.toList().asReversed().filter { it.controller.get().isFinishing }.forEach {
            close(it)
            changed = true
        }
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
    }

    private fun start(intent: Intent, caller: Entry?, requestCode: Int) {
        val component = intent.component
        if (component == null || component.packageName != app.packageName) {
            outside += intent
            return
        }
        val info = app.packageManager.getActivityInfo(component, PackageManager.GET_META_DATA)
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) closeAll()
        val current = stack.lastOrNull()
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
