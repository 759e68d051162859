/*
 * Drives ConnectionService end to end against a simulated desk under Robolectric. Each test
 * switches on the simulated phone hardware, logs the desk as a recently used owner device, and
 * launches the app. The first test follows connectionState through a dropped link and a Bluetooth
 * off and on cycle. The second checks the foreground notification's text, channel and tap target,
 * and then the notification shown after a disconnect.
 */
package com.oblario.deskcontrol.service

import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.service.ConnectionService.ConnectionState
import com.oblario.deskcontrol.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware
import stubs.phone.PhoneServices

@RunWith(RobolectricTestRunner::class)
class ConnectionServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)

    @Test
    fun theServiceReconnectsAfterTheLinkDropsAndOnceBluetoothIsBackOn() {
        val simulated = PhoneHardware.switchOn(app)!!
        RecentDevicesRepository(app).logDeviceUsage(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS), UserMode.OWNER)
        activities.launch()
        // Each poll lets activities.pass(100) run before looking for the running service, so the
        // launched screens can start it.
        PhoneHardware.waitUntil { activities.pass(100); PhoneServices.running(ConnectionService::class.java) != null }
        var state: ConnectionState? = null
        // The subscription keeps the latest state in a local variable so the waits below can poll
        // it.
        PhoneServices.running(ConnectionService::class.java)!!.connectionState.subscribe { state = it }
        PhoneHardware.waitUntil(30_000) { activities.pass(100); state is ConnectionState.Connected }

        simulated.dropConnection()
        PhoneHardware.waitUntil { state == ConnectionState.Disconnected }
        PhoneHardware.waitUntil(30_000) { activities.pass(100); state is ConnectionState.Connected }

        PhoneHardware.switchBluetooth(app, on = false)
        PhoneHardware.waitUntil { state == ConnectionState.Disconnected }
        activities.pass(5000)
        // After the extra pass(5000) the state must still be Disconnected, so nothing reconnects
        // while Bluetooth is off.
        assertEquals(ConnectionState.Disconnected, state)

        PhoneHardware.switchBluetooth(app, on = true)
        PhoneHardware.waitUntil(30_000) { activities.pass(100); state is ConnectionState.Connected }
    }

    @Test
    fun theForegroundNotificationNamesTheDeskOpensTheAppAndTellsOfADisconnect() {
        val desk = PhoneHardware.switchOn(app)!!
        RecentDevicesRepository(app).logDeviceUsage(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS), UserMode.OWNER)
        activities.launch()
        activities.pass(3000)

        val notification = shadowOf(PhoneServices.running(ConnectionService::class.java)).lastForegroundNotification
        assertEquals("Connected to ${SimulatedDesk.NAME}", notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        assertEquals("connection", notification.channelId)
        // Sending the content intent must start SplashActivity.
        notification.contentIntent.send()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        desk.dropConnection()
        PhoneHardware.pass(500)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The disconnect text is read from notification id 10000 in the notification manager, not
        // from the foreground notification checked above.
        assertEquals(Translation.notifications.disconnected,
            shadowOf(manager).getNotification(10000).extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
    }
}
