/*
 * Reports whether the device's bond state is exactly bonded.
 */
package com.oblario.sdk.util

import android.bluetooth.BluetoothDevice

fun BluetoothDevice.isBonded() =
    this.bondState == BluetoothDevice.BOND_BONDED
