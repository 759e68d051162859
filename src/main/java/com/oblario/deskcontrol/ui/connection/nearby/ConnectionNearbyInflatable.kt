/*
 * Drives the desk search screen with two diffing lists: known desks and desks found nearby.
 * Assigning yourDevices or nearbyDevices wraps each device in a row bindable and passes the rows
 * to the list's update. setDeviceConnectedState only searches the known-desks rows, so it changes
 * nothing until yourDevices has been set. Taps on rows and on the up button go to the callbacks
 * passed to the constructor.
 */
package com.oblario.deskcontrol.ui.connection.nearby

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ConnectionNearbyInflatableBinding
import com.oblario.deskcontrol.ui.util.ListItemDecoration
import com.oblario.deskcontrol.ui.util.binding.DiffBindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.dp

class ConnectionNearbyInflatable(
    context: Context,
    private val onDeviceClick: (device: BluetoothDevice, connected: Boolean) -> Unit,
    private val onUpClick: () -> Unit
) : Inflatable(context) {

    val toolbarTitle = Translation.search.nearbyToolbarTitle
    val yourDesksHeaderText = Translation.search.yourDesks
    val yourDesks = DiffBindableObservableList()
    val yourDesksVisible = ObservableBoolean(false)
    val nearbyDesksHeaderText = Translation.search.searchTitle
    val nearbyDesks = DiffBindableObservableList()
    val itemBinding = DiffBindableItemBinding
    val itemDecoration = ListItemDecoration(
        divider = ContextCompat.getDrawable(context, R.drawable.divider_middle)!!,
        leftMargin = 16.dp
    )
    val footerText = Translation.search.nearbyFooterTip
    val cancelDisconnect = Translation.defaultSection.cancel
    val disconnect = Translation.search.disconnect

    var yourDevices: List<BluetoothDevice> = emptyList()
        set(value) {
            field = value
            yourDesks.update(
                value.map {
                    // Each new row starts as not connected, which also fills its status text;
                    // connected desks must be marked afterwards through setDeviceConnectedState.
                    ConnectionNearbyDeviceBindable(it, onDeviceClick).apply {
                        connected = false
                    }
                }
            )

            // Visibility is read after update, so an empty list hides the whole known-desks
            // section.
            yourDesksVisible.set(yourDesks.isNotEmpty())
        }

    var nearbyDevices: List<BluetoothDevice> = emptyList()
        set(value) {
            field = value
            nearbyDesks.update(
                value.map { ConnectionNearbyDeviceBindable(it, onDeviceClick) }
            )
        }

    fun setDeviceConnectedState(bluetoothDevice: BluetoothDevice, connected: Boolean) {
        // This row is built only so isItemTheSame can compare addresses; if no known-desk row
        // matches, the call does nothing.
        val deviceBindable = ConnectionNearbyDeviceBindable(bluetoothDevice, onDeviceClick)
        val connectionNearbyDeviceBindable = yourDesks.firstOrNull {
            it.isItemTheSame(deviceBindable)
        }

        (connectionNearbyDeviceBindable as? ConnectionNearbyDeviceBindable)?.connected = connected
    }

    fun getDisconnectText(bluetoothDevice: BluetoothDevice): String {
        // Puts the device name in place of the [desk] placeholder, or removes the placeholder when
        // the name is null.
        return Translation.search.disconnectDeskQuestion.replace("[desk]", bluetoothDevice.name ?: "")
    }

    fun onUpClick(view: View) {
        onUpClick.invoke()
    }

    // Binding variable id 1 is bound to this inflatable.
    override val binding: ConnectionNearbyInflatableBinding by bindingProvider(
        R.layout.connection_nearby_inflatable,
        BR.binding to this
    )
}
