/*
 * Turns text commands into actions on the views of the top dialog or activity and prints the
 * screen after each; most actions call a view's handlers directly instead of passing input through
 * the window as a phone does.
 */
package stubs.phone

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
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
import org.robolectric.annotation.Config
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
 * tap TEXT, hold TEXT SECONDS, type TEXT, back, wait SECONDS, restart, screen, quit. Its screen is
 * a common phone's, 411 by 891 dp; to tap or hold what lies further down a list, it scrolls there
 * first, as the user would.
 */
object Phone {
    @JvmStatic
    fun main(args: Array<String>) { run(PhoneSession::class.java) }

    /** Runs a Robolectric session as a program: its failures on standard error, its outcome as the exit code. */
    fun run(session: Class<*>): Nothing {
        val result = JUnitCore().run(Request.aClass(session))
        result.failures.forEach { System.err.println(it.trace) }
        System.out.flush()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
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
        // No back key event is dispatched: onBackPressed is called directly, so onKeyDown and key
        // listeners never see the back key, unlike on a phone.
        if (dialog != null) dialog.onBackPressed() else activities.top?.onBackPressed()
    }

    private fun tap(text: String) {
        val view = find(text) ?: return println("Nothing to tap: $text")
        val target = clickable(view)
        // A finger on an item of a list picks that item when it lifts.
        val item = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is AdapterView<*> }
        val list = item?.parent as? AdapterView<*>
        if (list != null && list === target) {
            val position = list.getPositionForView(item)
            list.performItemClick(item, position, list.getItemIdAtPosition(position))
            return
        }
        // A finger on a disabled view, or on one whose clicks are switched off, clicks nothing.
        if (!target.isEnabled || (target.hasOnClickListeners() && !target.isClickable)) return println("Not enabled: $text")
        if (target.hasOnClickListeners() || target is CompoundButton) {
            // Clickable views get performClick alone, with no touch events, so an OnTouchListener
            // on them is never called, unlike under a real finger.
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
        // The whole text replaces the field's content in one setText, so text watchers see one
        // change rather than one per keystroke, and no keyboard is shown.
        field.setText(text)
        field.setSelection(field.text.length)
    }

    private fun touch(view: View, action: Int) {
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0)
        // The event goes straight to the view, not down from the window, so no parent can
        // intercept it.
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

    /** The visible view with that text, content description or id name, scrolling to it if need be. */
    private fun find(text: String): View? {
        findVisible(text)?.let { return it }
        for (direction in listOf(1, -1)) {
            while (true) {
                val list = scrollable(direction) ?: break
                // The list jumps by two thirds of its height through scrollBy, with no scroll
                // gesture or fling.
                list.scrollBy(0, direction * list.height * 2 / 3)
                PhoneHardware.settle()
                findVisible(text)?.let { return it }
            }
        }
        return null
    }

    private fun scrollable(direction: Int): View? =
        root()?.let { root -> views(root).filter(::visible).lastOrNull { it.canScrollVertically(direction) } }

    /** The first visible view with that text, content description or id name; a tappable one first. */
    private fun findVisible(text: String): View? {
        val all = views(root() ?: return null).filter(::visible)
        val matches = all.filter { label(it)?.toString() == text }
            .ifEmpty { all.filter { label(it)?.toString()?.equals(text, ignoreCase = true) == true } }
            .ifEmpty { all.filter { idName(it) == text } }
        return matches.firstOrNull { clickable(it).let { target -> target.isClickable || target.hasOnClickListeners() } }
            ?: matches.firstOrNull()
    }

    private fun label(view: View): CharSequence? = when {
        view is TextView && !view.text.isNullOrBlank() -> view.text
        !view.contentDescription.isNullOrBlank() -> view.contentDescription
        else -> null
    }

    private fun idName(view: View): String? =
        if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    /** The dialog on top; those of a destroyed activity went with its windows. */
    private fun openDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().none { it.isDestroyed }
    }

    private fun root(): View? = openDialog()?.window?.decorView ?: activities.top?.window?.decorView

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun visible(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun printScreen() {
        val activity = activities.top
        println("== ${activity?.javaClass?.simpleName ?: "home screen"} ==")
        activity?.window?.decorView?.let { printTexts(it) }
        if (openDialog() == null && scrollable(1) != null) println("(more below)")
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
