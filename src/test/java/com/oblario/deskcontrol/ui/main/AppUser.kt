package com.oblario.deskcontrol.ui.main

import android.app.Application
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.service.ConnectionService
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

/**
 * The user of the app on the phone stand-in: starts it for the simulated desk it already knows and
 * taps, holds and types on what the screen (or an open dialog) shows.
 */
open class AppUser(
    val app: Application = RuntimeEnvironment.getApplication(),
    val activities: PhoneActivities = PhoneActivities(app)
) {
    /**
     * Set only by launchForKnownDesk; reading it earlier throws.
     */
    lateinit var desk: SimulatedDesk

    val device get() = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS)

    val main get() = activities.top as MainActivity

    /** Switches the phone on and starts the app for the desk it already knows. */
    fun launchForKnownDesk() {
        // The !! fails at once if switching on yields no desk.
        desk = PhoneHardware.switchOn(app)!!
        RecentDevicesRepository(app).logDeviceUsage(device, UserMode.OWNER)
        activities.launch()
    }

    /** Starts the app for the known desk and waits on its main screen until the desk is connected. */
    fun openConnected(): MainActivity {
        launchForKnownDesk()
        waitUntil {
            val main = activities.top as? MainActivity
            // The key has to be the one the screen uses; ViewModelProvider gives a separate
            // instance for any other key.
            main != null && ViewModelProvider(main).get("${ConnectionViewModel::class.java.canonicalName}:", ConnectionViewModel::class.java)
                .deviceConnected.value is ConnectionService.ConnectionState.Connected
        }
        return main
    }

    /** Closes the app and stops its connection, so nothing of one test reaches the next. */
    fun close() {
        activities.closeAll()
        // The connection service is stopped on its own, by its stop intent, after the screens are
        // closed.
        app.stopService(ConnectionService.getStopIntent(app))
        activities.settle()
    }

    /**
     * Checks [condition] first, so one already true returns at once; otherwise passes 100 ms of
     * app time per check and throws once [timeoutMillis] of uptime is gone.
     */
    fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val deadline = SystemClock.uptimeMillis() + timeoutMillis
        while (!condition()) {
            check(SystemClock.uptimeMillis() < deadline) { "Timed out waiting" }
            activities.pass(100)
        }
    }

    /**
     * Dismissed dialogs stay in the shown list, so only the newest one still showing counts.
     */
    fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /**
     * Every view under [view], each parent before its children; by default the open dialog's
     * window, else the top activity's, which must exist.
     */
    fun views(view: View = dialog()?.window?.decorView ?: activities.top!!.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun shown(): List<View> = views().filter { it.isShown }

    /**
     * A TextView's text, else the content description, so icon buttons such as "Navigate up" can
     * be found too.
     */
    protected fun label(view: View) = ((view as? TextView)?.text ?: view.contentDescription)?.toString()

    open fun find(text: String): View? = shown().firstOrNull { label(it) == text }

    /** Taps [text]: a list dialog's item, or the view that takes the click; it must be enabled. */
    open fun tap(text: String) = tap(find(text) ?: throw NoSuchElementException("Nothing shows $text"))

    fun tap(view: View) {
        // Items of a list dialog take the click through their AdapterView, not a listener of their
        // own.
        val list = view.parent as? AdapterView<*>
        if (list != null) {
            list.performItemClick(view, list.getPositionForView(view), 0)
        } else {
            // The view itself or its nearest parent with a click listener; first throws if none
            // has one.
            val target = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }
            check(target.isEnabled) { "${label(view)} is not enabled" }
            target.performClick()
        }
        activities.settle()
    }

    /** Holds a finger on [view] for [millis], or until [until] holds. */
    fun hold(view: View, millis: Long = 0, action: Int = MotionEvent.ACTION_UP, until: () -> Boolean = { true }) {
        touch(view, MotionEvent.ACTION_DOWN)
        // Passes [millis] with the finger down, then keeps it down until [until] holds, which by
        // default it already does.
        activities.pass(millis)
        waitUntil(condition = until)
        touch(view, action)
        activities.settle()
    }

    fun touch(view: View, action: Int) {
        val time = SystemClock.uptimeMillis()
        MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0).also { view.dispatchTouchEvent(it) }.recycle()
    }

    /** Replaces the text of the edit field shown. */
    fun type(text: String) {
        // Fills only the first edit field shown; throws if none shows.
        shown().filterIsInstance<EditText>().first().setText(text)
        activities.settle()
    }
}
