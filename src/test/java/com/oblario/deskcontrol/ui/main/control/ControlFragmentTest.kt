/*
 * Tests the Control tab of MainActivity against the simulated desk, or without one. openControl
 * switches the phone on, marks the desk as last used, launches the app, opens the Control tab and
 * then polls a ready predicate on the ControlFragment. The helpers read the fragment's current
 * view as a ControlInflatable and parse its height text. Touch events are sent straight to the
 * buttons, so holding a button lasts as long as the activities' time is advanced between DOWN and
 * UP.
 */
package com.oblario.deskcontrol.ui.main.control

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.ui.connection.DevicesActivity
import com.oblario.deskcontrol.ui.main.MainActivity
import com.oblario.deskcontrol.ui.main.MainNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
class ControlFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)

    /** Starts the app for the desk used last and opens the Control tab once [ready] holds. */
    private fun openControl(withDesk: Boolean, ready: (ControlFragment) -> Boolean): ControlFragment {
        // With withDesk false the phone is switched on without the simulated desk, which the third
        // test uses to reach the not-connected view.
        PhoneHardware.switchOn(app, withDesk)
        RecentDevicesRepository(app).logDeviceUsage(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS), UserMode.OWNER)
        activities.launch()
        PhoneHardware.waitUntil(30_000) { activities.pass(100); activities.top is MainActivity }
        val main = activities.top as MainActivity
        // Calls the navigation handler directly instead of tapping the tab view.
        main.navigationInflatable.onNavigationClick(MainNavigation.CONTROL)
        activities.settle()
        // single() fails if the tab shows no ControlFragment or more than one.
        val control = main.supportFragmentManager.fragments.filterIsInstance<ControlFragment>().single()
        // The tab fills in asynchronously, so the caller's condition is polled for up to 30 s.
        PhoneHardware.waitUntil(30_000) { activities.pass(100); ready(control) }
        return control
    }

    /**
     * The cast throws while the tab shows any other view, such as the not-connected one.
     */
    private fun ControlFragment.controls() = currentView.get() as ControlInflatable

    /**
     * Returns null while another view is shown or the text is not a number, which lets ready
     * predicates poll it safely.
     */
    private fun ControlFragment.height() = (currentView.get() as? ControlInflatable)?.binding?.heightText?.text?.toString()?.toFloatOrNull()

    private fun View.touch(action: Int) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, action, width / 2f, height / 2f, 0))
    }

    @Test
    fun holdingUpRaisesTheHeightShownAndReleasingStopsTheDesk() {
        // Ready once the tab shows 72, the height the simulated desk starts at.
        val control = openControl(withDesk = true) { it.height() == 72f }
        assertEquals("cm", control.controls().binding.unitsText.text.toString())
        assertFalse(control.controls().isStanding.get())

        control.controls().binding.upButton.touch(MotionEvent.ACTION_DOWN)
        // The up button is held for 2500 ms of the activities' time before release.
        activities.pass(2500)
        control.controls().binding.upButton.touch(MotionEvent.ACTION_UP)
        // The app's clock stands still here, so the desk moves no further unless the release
        // failed to stop it before its own hold timeout.
        val end = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Snapshot of the desk after the release, compared after another second has passed.
        val position = SimulatedDesk.current!!.position
        activities.pass(1000)

        assertEquals(position, SimulatedDesk.current!!.position)
        // "%.0f" rounds to a whole number, so a desk at 81.6 cm should read "82".
        assertEquals("%.0f".format(SimulatedDesk.current!!.heightCm), control.controls().binding.heightText.text.toString())
        assertTrue(control.height()!! > 80f)
        // After the raise the control view must report standing and show the standing graphic.
        assertTrue(control.controls().isStanding.get())
        assertTrue(control.controls().binding.root.findViewById<View>(R.id.deskGraphicBottom).isShown)
    }

    @Test
    fun aControlErrorFromTheDeskShowsAsTheErrorText() {
        // Any parsed height means the controls are showing before the error is injected.
        val control = openControl(withDesk = true) { it.height() != null }
        SimulatedDesk.current!!.reportError(13)
        val errorText = control.controls().binding.root.findViewById<TextView>(R.id.errorText)
        PhoneHardware.waitUntil { activities.pass(100); errorText.isShown }

        assertEquals("Error: 13", errorText.text.toString())
        // While the error text shows, the height text is hidden.
        assertFalse(control.controls().binding.heightText.isShown)
    }

    @Test
    fun withoutADeskTheTabOffersTheDeskSearch() {
        // Without the desk, the tab is ready once its current view is the not-connected one.
        val control = openControl(withDesk = false) { it.currentView.get() is ControlNotConnectedInflatable }
        val notConnected = control.currentView.get() as ControlNotConnectedInflatable
        assertEquals("You are not connected to a desk", notConnected.binding.title.text.toString())

        // The not-connected view's button must open the desk search.
        notConnected.binding.root.findViewById<View>(R.id.button).performClick()
        activities.settle()

        assertTrue(activities.top is DevicesActivity)
    }
}
