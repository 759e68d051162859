package com.oblario.deskcontrol.ui.util

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

object BluetoothUtils {

    /**
     * True when the device declares Bluetooth LE and has a Bluetooth adapter to use it with.
     */
    fun hasBluetoothLeSupport(context: Context): Boolean {
        // as? gives null for a missing or other service, which then counts as no support.
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                && bluetoothManager?.adapter != null
    }
}
