package stubs.phone

import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.system.exitProcess

/**
 * Stand-in for a phone with its screen and its user's finger: boots the app under Robolectric from
 * its manifest (the Application, then the launcher activity), with Bluetooth and location on, the
 * permissions allowed and the simulated desk nearby. It reads one command a line from standard
 * input, prints the screen after each, and stops at the end of input:
 * tap TEXT, hold TEXT SECONDS, type TEXT, back, wait SECONDS, restart, screen, quit.
 */
object Phone {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.aClass(PhoneSession::class.java))
        result.failures.forEach { System.err.println(it.trace) }
        System.out.flush()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class PhoneSession {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)

    @Test
    fun run() {
        PhoneHardware.switchOn(app)
        activities.launch()
        settle()
        printScreen()
        val input = BufferedReader(InputStreamReader(System.`in`))
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            println("> $line")
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "").trim()
            when (command) {
                "quit" -> break
                "tap" -> tap(argument)
                "hold" -> hold(argument.substringBeforeLast(' ').trim(), argument.substringAfterLast(' ').toDouble())
                "type" -> type(argument)
                "back" -> back()
                "wait" -> wait(argument.toDouble())
                "restart" -> restart()
                "screen" -> Unit
                else -> println("Unknown command: $command")
            }
            settle()
            printScreen()
        }
    }

    private fun settle() = activities.settle()

    private fun wait(seconds: Double) = activities.pass((seconds * 1000).toLong())

    private fun restart() {
        activities.closeAll()
        settle()
        activities.launch()
    }

    private fun back() {
        val dialog = openDialog()
        if (dialog != null) dialog.onBackPressed() else activities.top?.onBackPressed()
    }

    private fun tap(text: String) {
        val view = find(text) ?: return println("Nothing to tap: $text")
        val target = clickable(view)
        if (target.hasOnClickListeners() || target is CompoundButton) {
            target.performClick()
        } else {
            touch(target, MotionEvent.ACTION_DOWN)
            touch(target, MotionEvent.ACTION_UP)
        }
    }

    private fun hold(text: String, seconds: Double) {
        val view = find(text) ?: return println("Nothing to hold: $text")
        val target = clickable(view)
        touch(target, MotionEvent.ACTION_DOWN)
        wait(seconds)
        touch(target, MotionEvent.ACTION_UP)
    }

    private fun type(text: String) {
        val fields = views(root() ?: return).filterIsInstance<EditText>().filter(::visible)
        val field = fields.firstOrNull { it.hasFocus() } ?: fields.firstOrNull() ?: return println("No edit field")
        field.requestFocus()
        field.setText(text)
        field.setSelection(field.text.length)
    }

    private fun touch(view: View, action: Int) {
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun clickable(view: View): View {
        var current: View? = view
        while (current != null) {
            if (current.isClickable || current.hasOnClickListeners()) return current
            current = current.parent as? View
        }
        return view
    }

    /** The view showing [text], scrolling the screen's lists down as a finger would until it shows. */
    private fun find(text: String): View? {
        repeat(30) {
            val all = views(root() ?: return null).filter(::visible)
            (all.firstOrNull { label(it)?.toString() == text }
                ?: all.firstOrNull { label(it)?.toString()?.equals(text, ignoreCase = true) == true }
                ?: all.firstOrNull { idName(it) == text })?.let { return it }
            val scrollable = all.filter { it.canScrollVertically(1) }.ifEmpty { return null }
            scrollable.forEach { it.scrollBy(0, it.height / 2) }
            settle()
        }
        return null
    }

    private fun label(view: View): CharSequence? = when {
        view is TextView && !view.text.isNullOrBlank() -> view.text
        !view.contentDescription.isNullOrBlank() -> view.contentDescription
        else -> null
    }

    private fun idName(view: View): String? =
        if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    private fun openDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun root(): View? = openDialog()?.window?.decorView ?: activities.top?.window?.decorView

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun visible(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun printScreen() {
        val activity = activities.top
        println("== ${activity?.javaClass?.simpleName ?: "home screen"} ==")
        activity?.window?.decorView?.let { printTexts(it) }
        openDialog()?.let { dialog ->
            println("-- dialog --")
            dialog.window?.decorView?.let { printTexts(it) }
        }
        activities.outside.forEach { println("(opens outside the app: ${it.action ?: ""} ${it.dataString ?: ""})".replace("  ", " ")) }
        activities.outside.clear()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        if (notifications.isNotEmpty()) {
            println("-- notifications --")
            notifications.forEach {
                val title = it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                val body = it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)
                println(listOfNotNull(title, body).joinToString(": "))
            }
        }
        println()
    }

    private fun printTexts(root: View) {
        views(root).filter(::visible).mapNotNull { view -> describe(view)?.let { position(view) to it } }
            .sortedWith(compareBy({ it.first.second }, { it.first.first }))
            .forEach { println(it.second) }
    }

    private fun position(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0] to location[1]
    }

    private fun describe(view: View): String? {
        val selected = if (clickable(view).isSelected) " (selected)" else ""
        return when (view) {
            is EditText -> "[edit: ${view.text?.toString()?.ifEmpty { null } ?: "(${view.hint ?: ""})"}]"
            is SwitchCompat -> "${view.text} [${if (view.isChecked) "on" else "off"}]"
            is android.widget.Switch -> "${view.text} [${if (view.isChecked) "on" else "off"}]"
            is RadioButton -> "(${if (view.isChecked) "x" else " "}) ${view.text}"
            is CompoundButton -> "[${if (view.isChecked) "x" else " "}] ${view.text}"
            is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let {
                if (view is android.widget.Button || view.isClickable) "[$it]$selected" else "$it$selected"
            }
            is ImageView, !is ViewGroup -> view.contentDescription?.toString()?.takeIf { it.isNotBlank() && clickable(view).isClickable }?.let { "[$it]$selected" }
            else -> null
        }
    }
}
