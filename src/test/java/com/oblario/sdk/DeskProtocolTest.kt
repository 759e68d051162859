/*
 * End-to-end test of the SDK running over the simulated desk. It scans until the desk is found,
 * then connects a Desk built from the desk's address and waits for DPG initialisation. It checks
 * the offset and height read from the desk, then writes settings and reads them back. Replies
 * arrive asynchronously, so each stage waits through PhoneHardware.waitUntil on a value set by a
 * listener callback or held by the desk.
 */
package com.oblario.sdk

import android.bluetooth.BluetoothAdapter
import com.oblario.sdk.devices.Desk
import com.oblario.sdk.models.device.Device
import com.oblario.sdk.models.device.Dpg
import com.oblario.sdk.scan.ScanCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
class DeskProtocolTest {

    @Test
    fun aSettingWrittenThroughTheDpgIsReadBack() {
        val app = RuntimeEnvironment.getApplication()
        // The returned simulated desk is kept so its stored DPG payloads can be inspected directly
        // later; the !! fails the test if no desk was switched on.
        val simulated = PhoneHardware.switchOn(app)!!
        var found: Device? = null
        Oblario.scanManager.startScan(object : ScanCallback {
            override fun onDeviceFound(device: Device) { found = device }
            override fun onError(error: Int) {}
            override fun onScanFinished() {}
        }, 10_000)
        PhoneHardware.waitUntil { found != null }
        Oblario.scanManager.stopScanning()
        assertEquals(SimulatedDesk.ADDRESS, found!!.bluetoothDevice.address)

        val desk = Desk(Device(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS)))
        var initialised = false
        desk.dpg.addDpgListener(object : Dpg.DpgListener {
            override fun onDpgInitFinished() { initialised = true }
            override fun onDpgChange() {}
            override fun onBLE2LIN() {}
        })
        desk.connect(app, false)
        PhoneHardware.waitUntil { initialised }
        // These are the simulated desk's starting values: an offset payload of 6200 and a position
        // of 1000.
        assertEquals(6200, desk.rawDeskOffset)
        assertEquals(1000, desk.rawDeskHeight)

        // The stored reminder-settings payload (command 0x88) starts with 0x41, so waiting for its
        // first byte to read 0x03 shows that this write reached the desk.
        desk.dpg.lightGuideEnabled = false
        desk.dpg.reminderSetting = 3
        desk.writeSettings()
        PhoneHardware.waitUntil { simulated.dpgPayload(0x88)[0].toInt() == 0x03 }

        // The local values are flipped to the opposite before reading, so the checks below pass
        // only if readSettings overwrote them with what the desk stored.
        desk.dpg.lightGuideEnabled = true
        desk.dpg.reminderSetting = 1
        desk.readSettings()
        PhoneHardware.waitUntil { desk.dpg.reminderSetting == 3 }
        assertFalse(desk.dpg.lightGuideEnabled)
        desk.disconnect()
    }
}
