package stubs.phone

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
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

    /** Runs what is due on the main looper until the app and the desk are quiet. */
    fun settle() {
        var quiet = 0
        val deadline = System.currentTimeMillis() + 10_000
        while (quiet < 5 && System.currentTimeMillis() < deadline) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idle()
            quiet = if (SimulatedDesk.current?.busy == true) 0 else quiet + 1
            Thread.sleep(10)
        }
    }

    /** Lets [millis] pass on both the app's looper clock and the wall clock, in small steps. */
    fun pass(millis: Long) {
        val end = System.currentTimeMillis() + millis
        var left = millis
        while (left > 0) {
            val step = minOf(left, 20)
            Thread.sleep(step)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            left -= step
        }
        while (System.currentTimeMillis() < end) Thread.sleep(1)
        settle()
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
