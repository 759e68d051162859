/*
 * Contract for connecting to and disconnecting from a Device, sending commands to a
 * BluetoothDevice, and closing.
 */
package com.oblario.sdk.connect

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.oblario.sdk.command.OblarioCommand
import com.oblario.sdk.models.device.Device

interface ConnectionManager {

    fun connect(context: Context, device: Device, autoConnect: Boolean = false)

    fun disconnect(device: Device)

    fun sendCommand(device: BluetoothDevice, command: OblarioCommand)

    /**
     * Its default body is empty, so a call does nothing unless an implementation overrides it.
     */
    @Deprecated(message = "User GenericAccess command instead", replaceWith = ReplaceWith("sendCommand(device, GenericAccessCommand.writeDeviceName(newName))"))
    fun writeDeviceName(newName: String) {

    }

    fun close()

}
