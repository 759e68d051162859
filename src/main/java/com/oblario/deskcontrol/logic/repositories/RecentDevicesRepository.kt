/*
 * Keeps one usage record per Bluetooth device in private shared preferences, keyed by the device
 * address, with the value stored as a JSON footprint. logDeviceUsage writes or overwrites a
 * device's record. The read methods parse the stored values, sort them newest first by lastSeen,
 * and rebuild device objects through the default Bluetooth adapter. Because the address is the
 * key, each device has at most one record.
 */
package com.oblario.deskcontrol.logic.repositories

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.SharedPreferences
import com.oblario.deskcontrol.logic.models.UserMode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import org.threeten.bp.Instant

class RecentDevicesRepository(context: Context, moshi: Moshi = Moshi.Builder().build()) {
    companion object {
        private const val FILE_NAME_RECENT_DEVICES_PREFS = "recent_devices_file"
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(FILE_NAME_RECENT_DEVICES_PREFS, Context.MODE_PRIVATE)
    private val footprintAdapter = moshi.adapter(DeviceFootprint::class.java)
    private val blAdapter = BluetoothAdapter.getDefaultAdapter()

    @JsonClass(generateAdapter = true)
    data class DeviceFootprint(
        val address: String,
        val userMode: UserMode,
        val lastSeen: Long,
        val userDisconnected: Boolean,
    )


    fun getRecentDevices(): List<BluetoothDevice> {
        val footprints = prefs.all.values
            .mapNotNull {
                // Each stored value is assumed to be a String, so any other type throws here.
                // mapNotNull drops only null results, and malformed JSON still throws.
                val serializedFootprint = it as String
                footprintAdapter.fromJson(serializedFootprint)
            }

        return footprints
            .sortedByDescending { it.lastSeen }
            .map {
                // Rebuilds a device object from the saved address alone; the device does not need
                // to be in range.
                blAdapter.getRemoteDevice(it.address)
            }
    }

    fun getLastUserModeForDevice(device: BluetoothDevice): UserMode? {
        // Returns null when this address has never been logged.
        return prefs.getString(device.address, null)
            ?.let { footprintAdapter.fromJson(it) }
            ?.userMode
    }

    /**
     * The Boolean is the userDisconnected flag from the newest record.
     */
    fun getLastConnectedDevice(): Pair<BluetoothDevice, Boolean>? {
        val footprints = prefs.all.values
            .mapNotNull {
                val serializedFootprint = it as String
                footprintAdapter.fromJson(serializedFootprint)
            }
        // For example, records with lastSeen 100 and 250 give the device seen at 250. The sort is
        // stable, so records with equal seconds keep the map's iteration order.
        return footprints.sortedByDescending { it.lastSeen }
            .firstOrNull()
            ?.let { footprint ->
                blAdapter.getRemoteDevice(footprint.address) to footprint.userDisconnected
            }
    }

    fun logDeviceUsage(device: BluetoothDevice, userMode: UserMode, userDisconnected: Boolean = false) {
        val footprint = DeviceFootprint(
            device.address,
            userMode,
            Instant.now().epochSecond,
            userDisconnected,
        )
        // apply() saves in the background, but later reads in the same process already see the new
        // value.
        prefs.edit().apply {
            putString(device.address, footprintAdapter.toJson(footprint))
        }.apply()
    }
}
