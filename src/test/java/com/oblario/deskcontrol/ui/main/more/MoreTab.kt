package com.oblario.deskcontrol.ui.main.more

import android.app.Application
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.service.ConnectionService
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

/**
 * The app started for the simulated desk it already knows, on its More tab; a finger that taps what
 * it can see, scrolling the list down to it, as the user does.
 */
class MoreTab(
    val app: Application = RuntimeEnvironment.getApplication(),
    val activities: PhoneActivities = PhoneActivities(app)
) {
    lateinit var desk: SimulatedDesk

    val device get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS)

    fun open(): MainActivity {
        desk = PhoneHardware.switchOn(app)!!
        RecentDevicesRepository(app).logDeviceUsage(device, UserMode.OWNER)
        activities.launch()
        activities.pass(1500)
        tap(Translation.home.more)
        PhoneHardware.waitUntil { shows(SimulatedDesk.ADDRESS) }
        activities.settle()
        return activities.top as MainActivity
    }

    /** Closes the app and stops its connection, so nothing of one test reaches the next. */
    fun close() {
        activities.closeAll()
        app.stopService(ConnectionService.getStopIntent(app))
        activities.settle()
    }

    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun views(view: View = dialog()?.window?.decorView ?: activities.top!!.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun label(view: View) = ((view as? TextView)?.text ?: view.contentDescription)?.toString()

    fun find(text: String): View? = shown().filter { label(it) == text }.let { found -> found.firstOrNull(::tappable) ?: found.firstOrNull() }

    private fun tappable(view: View) = generateSequence(view) { it.parent as? View }.any(View::hasOnClickListeners)

    fun shows(text: String) = find(text) != null

    inline fun <reified T : View> first(): T = shown().filterIsInstance<T>().first()

    fun shown(): List<View> = views().filter { it.isShown }

    /** The texts shown in [view] and the views inside it, in layout order. */
    fun texts(view: View): List<String> = views(view).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    private fun clickable(view: View): View? =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || it.hasOnClickListeners() }

    /** The view a finger on [text] lands on, scrolling the list down to it: its clickable parent. */
    private fun touched(text: String): View {
        while (find(text)?.let(::tappable) != true) {
            val list = views().filterIsInstance<RecyclerView>().lastOrNull { it.isShown && it.canScrollVertically(1) } ?: break
            list.scrollBy(0, list.height / 2)
            activities.settle()
        }
        val shown = find(text)
        assertTrue("Nothing shows $text", shown != null)
        return clickable(shown!!) ?: shown
    }

    /** Taps [text]; a disabled view, or one whose clicks are off, does nothing. */
    fun tap(text: String) {
        val target = touched(text)
        if (target.isEnabled && (target.isClickable || target is CompoundButton)) target.performClick()
        activities.settle()
    }

    fun selected(text: String) = touched(text).isSelected

    /** Replaces the text of the edit field shown. */
    fun type(text: String) {
        first<EditText>().setText(text)
        activities.settle()
    }

    /** The value shown next to a settings row's name. */
    fun rowValue(name: String): String? =
        ((find(name)?.parent as? ViewGroup)?.findViewById<TextView>(R.id.value))?.text?.toString()

    fun rowEnabled(name: String): Boolean = (find(name)!!.parent as View).isClickable
}
