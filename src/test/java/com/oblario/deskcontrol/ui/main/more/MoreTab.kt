package com.oblario.deskcontrol.ui.main.more

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.main.AppUser
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

/**
 * The app started for the simulated desk it already knows, on its More tab; a finger that taps what
 * it can see, scrolling the list down to it, as the user does.
 */
class MoreTab(
    app: Application = RuntimeEnvironment.getApplication(),
    activities: PhoneActivities = PhoneActivities(app)
) : AppUser(app, activities) {

    fun open(): MainActivity {
        launchForKnownDesk()
        // Gives the connection 1.5 s of app time before the More tab is tapped.
        activities.pass(1500)
        tap(Translation.home.more)
        // The tab lists the desk by its address once it is connected; the settle lets the rest
        // draw.
        PhoneHardware.waitUntil { shows(SimulatedDesk.ADDRESS) }
        activities.settle()
        return activities.top as MainActivity
    }

    /** The view showing [text], one that can be tapped first. */
    override fun find(text: String): View? = shown().filter { label(it) == text }.let { found -> found.firstOrNull(::tappable) ?: found.firstOrNull() }

    private fun tappable(view: View) = generateSequence(view) { it.parent as? View }.any(View::hasOnClickListeners)

    fun shows(text: String) = find(text) != null

    /**
     * Throws if no view of type T shows.
     */
    inline fun <reified T : View> first(): T = shown().filterIsInstance<T>().first()

    /** The texts shown in [view] and the views inside it, in layout order. */
    fun texts(view: View): List<String> = views(view).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    /**
     * Unlike tappable, also takes views clickable by flag alone.
     */
    private fun clickable(view: View): View? =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || it.hasOnClickListeners() }

    /** The view a finger on [text] lands on, scrolling the list down to it: its clickable parent. */
    private fun touched(text: String): View {
        // Scrolls the last scrollable list by half its height until the text shows on something
        // tappable; stops when no list can scroll further down, which may leave it untappable.
        while (find(text)?.let(::tappable) != true) {
            val list = views().filterIsInstance<RecyclerView>().lastOrNull { it.isShown && it.canScrollVertically(1) } ?: break
            list.scrollBy(0, list.height / 2)
            activities.settle()
        }
        val shown = find(text)
        assertTrue("Nothing shows $text", shown != null)
        // Falls back to the text's own view when nothing above it is clickable.
        return clickable(shown!!) ?: shown
    }

    /** Taps [text]; a disabled view, or one whose clicks are off, does nothing. */
    override fun tap(text: String) {
        val target = touched(text)
        // Views that are disabled, or neither clickable nor compound buttons, take no click.
        if (target.isEnabled && (target.isClickable || target is CompoundButton)) target.performClick()
        activities.settle()
    }

    fun selected(text: String) = touched(text).isSelected

    /** The value shown next to a settings row's name. */
    fun rowValue(name: String): String? =
        ((find(name)?.parent as? ViewGroup)?.findViewById<TextView>(R.id.value))?.text?.toString()

    /**
     * Enabled means the row's parent takes clicks; throws if the name does not show.
     */
    fun rowEnabled(name: String): Boolean = (find(name)!!.parent as View).isClickable
}
