/*
 * Drives the desk search screen against the simulated desk, from the first search through to a
 * connection, a failure and a disconnect. Each test switches the phone hardware on first, then
 * drives the activities and checks the running ConnectionService and RecentDevicesRepository
 * afterwards. connectAsOwner is the shared path: start DevicesActivity, wait for the preview page,
 * confirm it, then pick the owner mode. The tests poll with PhoneHardware.waitUntil and
 * activities.pass, because pages and service states arrive asynchronously.
 */
package com.oblario.deskcontrol.ui.connection

import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.service.ConnectionService
import com.oblario.deskcontrol.ui.connection.connecting.ConnectionConnectingInflatable
import com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyInflatable
import com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable
import com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware
import stubs.phone.PhoneServices

@RunWith(RobolectricTestRunner::class)
class DevicesActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)

    /**
     * Reads activities.top again on every access, so it follows page changes inside the same
     * activity; the cast throws if another activity is on top.
     */
    private val devices get() = activities.top as DevicesActivity

    /** Opens the desk search, confirms the previewed desk and taps Connect with the owner mode. */
    private fun connectAsOwner() {
        // The application context is not an activity, so Android needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity from it.
        app.startActivity(DevicesActivity.getIntent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        activities.settle()
        // The preview page only appears once the search has found the desk, so the page is polled
        // for instead of being read right after the start.
        PhoneHardware.waitUntil { devices.currentPage.get() is ConnectionPreviewInflatable }
        (devices.currentPage.get() as ConnectionPreviewInflatable).binding.getStartedButton.performClick()
        activities.settle()
        (devices.currentPage.get() as ConnectionUserModesInflatable).binding.button.performClick()
    }

    @Test
    fun theFoundDeskConnectsAsOwnerAndTheMainScreenKnowsItsHeight() {
        PhoneHardware.switchOn(app)
        connectAsOwner()
        // Waits up to 30 s, and each poll advances the activities by 100 ms so the connection work
        // and the switch to MainActivity can happen.
        PhoneHardware.waitUntil(30_000) { activities.pass(100); activities.top is MainActivity }

        // The !! fails the test at once if no ConnectionService is running after the connect.
        val service = PhoneServices.running(ConnectionService::class.java)!!
        var state: DeskState? = null
        // The subscription stores each emitted state, and the next line polls until at least one
        // has arrived.
        service.deviceState.subscribe { state = it }
        PhoneHardware.waitUntil { state != null }
        assertTrue(service.connectionState.blockingFirst() is ConnectionService.ConnectionState.Connected)
        // The simulated desk is expected to report 72, checked with a tolerance of 0.01.
        assertEquals(72f, state!!.deskHeight.value, 0.01f)
        val desk = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS)
        // The mode tapped in connectAsOwner must have been stored against the desk's address.
        assertEquals(UserMode.OWNER, RecentDevicesRepository(app).getLastUserModeForDevice(desk))
    }

    @Test
    fun aLinkLostWhileConnectingShowsTheFailureAndStepsBackToTheUserModes() {
        val simulated = PhoneHardware.switchOn(app)!!
        connectAsOwner()
        // connectAsOwner ends on the user-modes tap, which must leave the connecting page showing.
        assertTrue(devices.currentPage.get() is ConnectionConnectingInflatable)
        val deadline = System.currentTimeMillis() + 15_000
        // Spins the main looper until the simulated desk reports busy, or for at most 15 s of
        // wall-clock time, so the link is dropped mid-exchange rather than before it starts.
        while (!simulated.busy && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        simulated.dropConnection()
        // After the drop the page must fall back to the user-modes page.
        PhoneHardware.waitUntil { activities.pass(100); devices.currentPage.get() is ConnectionUserModesInflatable }

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A failed connect must leave no ConnectionService running.
        assertNull(PhoneServices.running(ConnectionService::class.java))
    }

    @Test
    fun theConnectedDeskInTheListIsOfferedForDisconnecting() {
        PhoneHardware.switchOn(app)
        // Recording the desk as last used with the owner mode lets the plain launch below
        // reconnect to it without the search.
        RecentDevicesRepository(app).logDeviceUsage(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS), UserMode.OWNER)
        activities.launch()
        PhoneHardware.waitUntil(30_000) {
            activities.pass(100)
            // The safe calls make the condition false while no service is running yet, instead of
            // throwing.
            PhoneServices.running(ConnectionService::class.java)?.connectionState?.blockingFirst() is ConnectionService.ConnectionState.Connected
        }
        // The search screen opens on top of the connected main screen.
        app.startActivity(DevicesActivity.getIntent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        activities.settle()
        val list = (devices.currentPage.get() as ConnectionNearbyInflatable).binding.yourDesksList
        // Until the first row is bound, the safe-call chain yields null, which toString turns into
        // "null", so the wait goes on.
        PhoneHardware.waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.connectionStatus)?.text.toString() == "Connected" }

        // Tapping the connected row opens a dialog, and its positive button confirms the
        // disconnect.
        list.getChildAt(0).performClick()
        activities.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activities.settle()

        // After confirming, the service must be stopped and the row's status text updated.
        assertNull(PhoneServices.running(ConnectionService::class.java))
        assertEquals("Not connected", list.getChildAt(0).findViewById<TextView>(R.id.connectionStatus).text.toString())
        assertTrue(RecentDevicesRepository(app).getLastConnectedDevice()!!.second)
    }
}
