/*
 * Holds the state of the desk connection screens and feeds them Bluetooth desks found by scanning.
 * Setting the page state to NEARBY_DEVICES or the guide state to SEARCHING_DEVICES starts a scan.
 * As a lifecycle observer, it restarts the scan on start for the scanning pages and stops it on
 * stop. Scan results pass through a shared set of addresses, seeded with the recent devices, so
 * each desk reaches nearbyDevices at most once. It also reads and logs per-device user modes
 * through RecentDevicesRepository and records whether location permission was already requested.
 */
package com.oblario.deskcontrol.ui.connection

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.sdk.Oblario
import com.oblario.sdk.models.device.Device
import com.oblario.sdk.scan.ScanCallback
import java.util.ArrayDeque
import java.util.Deque
import jonathanfinerty.once.Once
import timber.log.Timber

class DevicesViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    enum class ConnectionPageState {
        GUIDE,
        PREVIEW,
        NEARBY_DEVICES,
        USER_MODES,
        CONNECTING_LOADING,
    }

    enum class ConnectionGuideState {
        SEARCHING_DEVICES,
        ENABLE_BLUETOOTH_BUTTON,
        ALLOW_LOCATION,
        NONE
    }

    var currentDevice: BluetoothDevice? = null
    /**
     * Every assignment of NEARBY_DEVICES starts a new scan, even when that was already the state.
     */
    var currentPageState = ConnectionPageState.GUIDE
        set(value) {
            field = value
            if (value == ConnectionPageState.NEARBY_DEVICES) {
                startScanning()
            }
        }

    var connectionGuideState: ConnectionGuideState = ConnectionGuideState.NONE
        set(value) {
            field = value
            if (value == ConnectionGuideState.SEARCHING_DEVICES) {
                startScanning()
            }
        }

    val backstack: Deque<ConnectionPageState> = ArrayDeque()

    var currentUserMode: UserMode? = null

    /**
     * Holds the addresses already shown, recent or scanned, so a desk is never added to
     * nearbyDevices twice.
     */
    private val devicesFound: MutableSet<String> = mutableSetOf()

    private val recentDesksRepository = RecentDevicesRepository(application.applicationContext)
    /**
     * Loaded once at construction. The apply block seeds devicesFound, which must be declared
     * above so it exists first, so recent desks never reappear among nearby ones.
     */
    val recentDevices: List<BluetoothDevice> = recentDesksRepository.getRecentDevices().apply {
        forEach {
            devicesFound.add(it.address)
        }
    }
    val nearbyDevices = MutableLiveData<List<BluetoothDevice>>()

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Restarts scanning only on pages that show scan results, while CONNECTING_LOADING and the
        // other guide states leave it stopped.
        if ((currentPageState == ConnectionPageState.GUIDE && connectionGuideState == ConnectionGuideState.SEARCHING_DEVICES)
            || currentPageState == ConnectionPageState.PREVIEW
            || currentPageState == ConnectionPageState.NEARBY_DEVICES
            || currentPageState == ConnectionPageState.USER_MODES) {
            startScanning()
        }
    }

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Oblario.scanManager.stopScanning()
    }

    private fun startScanning() {
        Oblario.scanManager.startScan(object: ScanCallback {
            override fun onDeviceFound(device: Device) {
                Timber.d("Device found: $device")
                // Drops results without a BluetoothDevice and any address already in devicesFound.
                if (device.bluetoothDevice != null && device.bluetoothDevice.address !in devicesFound) {
                    devicesFound.add(device.bluetoothDevice.address)
                    // Appends by building a new list from the current value, starting from empty
                    // when nothing has been posted yet.
                    nearbyDevices.value = (nearbyDevices.value ?: emptyList()) + device.bluetoothDevice
                }
            }

            override fun onError(error: Int) {}
            override fun onScanFinished() {}
        }, Long.MAX_VALUE)
    }

    // ==================================
    // Start: Recent Desks Persistence
    // ==================================
    fun logDeviceAsUserDisconnected(bluetoothDevice: BluetoothDevice) {
        // Re-logs the stored user mode with userDisconnected set. Without a stored mode, nothing
        // is written and only a debug line is logged.
        val userMode = recentDesksRepository.getLastUserModeForDevice(bluetoothDevice)
        if (userMode != null) {
            recentDesksRepository.logDeviceUsage(
                device = bluetoothDevice,
                userMode = userMode,
                userDisconnected = true
            )
        } else {
            Timber.d("Couldn't find user mode when user disconnecting to $bluetoothDevice.")
        }
    }

    fun getLastUserModeForDevice(bluetoothDevice: BluetoothDevice): UserMode? {
        return recentDesksRepository.getLastUserModeForDevice(bluetoothDevice)
    }
    // ==================================
    // End: Recent Desks Persistence
    // ==================================

    //
    // Start: Location Permission
    //
    fun hasLocationPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            getApplication<Application>(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isNeverAskForLocationPermission(activity: AppCompatActivity): Boolean {
        // Android shows no rationale both before the first request and after a permanent denial,
        // so the Once flag tells those two cases apart.
        return !activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                && Once.beenDone("$FIRST_TIME_ASKED${Manifest.permission.ACCESS_FINE_LOCATION}")
    }

    /**
     * Call this when the permission is first requested, or isNeverAskForLocationPermission keeps
     * returning false.
     */
    fun setFirstTimeAskedLocationPermission() {
        Once.markDone("$FIRST_TIME_ASKED${Manifest.permission.ACCESS_FINE_LOCATION}")
    }
    //
    // End: Location Permission
    //

    companion object {
        /**
         * Prefix joined with the permission name to form the Once key.
         */
        private const val FIRST_TIME_ASKED = "first_time_asked."
    }
}
