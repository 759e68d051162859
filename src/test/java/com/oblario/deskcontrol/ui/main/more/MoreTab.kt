package com.oblario.deskcontrol.ui.main.more

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.service.ConnectionService
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

/**
 * The app started for the simulated desk it already knows, on its More tab; a finger that taps what
 * it can see, as the user does. Tests that use it run on a screen tall enough for the whole list.
 */
class MoreTab {

    val app = RuntimeEnvironment.getApplication()
    val activities = PhoneActivities(app)
    lateinit var desk: SimulatedDesk

    val device get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS)

    fun open() {
        desk = PhoneHardware.switchOn(app)!!
        RecentDevicesRepository(app).logDeviceUsage(device, UserMode.OWNER)
        activities.launch()
        activities.pass(1500)
        tap(Translation.home.more)
        PhoneHardware.waitUntil { shows(SimulatedDesk.ADDRESS) }
        activities.settle()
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

    fun find(text: String): View? = shown().firstOrNull {
        (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text
    }

    fun shows(text: String) = find(text) != null

    inline fun <reified T : View> first(): T = shown().filterIsInstance<T>().first()

    fun shown(): List<View> = views().filter { it.isShown }

    /** The view a finger on [text] lands on: the text's own view or the first clickable parent. */
    private fun touched(text: String): View {
        val shown = find(text)
        assertTrue("Nothing shows $text", shown != null)
        var target: View? = shown
        while (target != null && !target.isClickable && !target.hasOnClickListeners()) target = target.parent as? View
        return target ?: shown!!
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
