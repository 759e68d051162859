package stubs.phone

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.desk.SimulatedDesk
import java.time.Duration

/**
 * Stand-in for the phone's hardware and its user's consent, under Robolectric: Bluetooth and
 * location on, the app's permissions allowed, the simulated desk powered on nearby; and the phone's
 * clock, where the app's looper time and the wall clock pass together.
 */
object PhoneHardware {

    /** Bluetooth on, location on, the permissions the app asks for allowed, a desk nearby. */
    fun switchOn(app: Application, withDesk: Boolean = true): SimulatedDesk? {
        PhoneServices.fresh()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setLocationEnabled(true)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
        return if (withDesk) SimulatedDesk.powerOn() else null
    }

    /**
     * Switches Bluetooth off or on as the user does in the phone's settings: the adapter passes
     * through its turning state, the system broadcasts each change and, going off, drops the desk's
     * link.
     */
    fun switchBluetooth(app: Application, on: Boolean) {
        val adapter = shadowOf(BluetoothAdapter.getDefaultAdapter())
        val states = if (on) listOf(BluetoothAdapter.STATE_TURNING_ON, BluetoothAdapter.STATE_ON)
            else listOf(BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF)
        states.forEach { state ->
            val previous = BluetoothAdapter.getDefaultAdapter().state
            adapter.setState(state)
            // On a phone only the system may send this broadcast. Here the app's own context sends
            // it, which Robolectric allows.
            app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, previous)
                .putExtra(BluetoothAdapter.EXTRA_STATE, state))
            if (state == BluetoothAdapter.STATE_TURNING_OFF) SimulatedDesk.current?.dropConnection()
        }
        settle()
    }

    /** Runs what is due on the main looper until the app and the desk are quiet for a moment. */
    fun settle() {
        var quiet = 0
        val deadline = System.currentTimeMillis() + 10_000
        while (quiet < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            step(10)
            quiet = if (SimulatedDesk.current?.busy == true) 0 else quiet + 1
        }
    }

    /** Lets [millis] pass on both the app's looper clock and the wall clock, in small steps. */
    fun pass(millis: Long) {
        var left = millis
        while (left > 0) {
            val step = minOf(left, 20)
            step(step)
            left -= step
        }
        settle()
    }

    private fun step(millis: Long) {
        Thread.sleep(millis)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Settles until [condition] holds, failing after [timeoutMillis]. */
    fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting" }
            pass(20)
        }
    }
}
