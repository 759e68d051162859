/*
 * Represents one device row whose layout shows the device name and a status string. Taps are
 * forwarded together with the current connected flag. For the diffing list, two rows are the same
 * item when their addresses match, and have the same content when their names match.
 */
package com.oblario.deskcontrol.ui.connection.nearby

import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.databinding.ObservableField
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.util.binding.DiffBindable

class ConnectionNearbyDeviceBindable(
    private val device: BluetoothDevice,
    private val onDeviceClick: (device: BluetoothDevice, connected: Boolean) -> Unit
) : DiffBindable {

    override val layoutResource = R.layout.connection_nearby_device_bindable

    val deviceName = device.name
    val connectionStatus = ObservableField<String>()

    /**
     * The status text is only ever set here, so it stays empty until connected is first assigned.
     */
    var connected: Boolean = false
        set(value) {
            field = value
            if (value) {
                connectionStatus.set(Translation.defaultSection.connected)
            } else {
                connectionStatus.set(Translation.defaultSection.notConnected)
            }
        }

    fun onClick(view: View) {
        onDeviceClick(device, connected)
    }

    override fun isItemTheSame(item: Any?): Boolean {
        return item is ConnectionNearbyDeviceBindable && device.address == item.device.address
    }

    override fun isContentTheSame(item: Any?): Boolean {
        return item is ConnectionNearbyDeviceBindable && device.name == item.device.name
    }
}
