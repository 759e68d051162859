/*
 * Drives the connecting screen for one Bluetooth desk. It starts with a spinning loader and the
 * connecting title, then switches to a completed state. The layout reads this object's observable
 * fields, so showConnectionCompleted only needs to flip the loader and completed flags and swap
 * the title. After that it waits 600 ms and runs the callback it was given.
 */
package com.oblario.deskcontrol.ui.connection.connecting

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ConnectionConnectingInflatableBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class ConnectionConnectingInflatable(
    context: Context,
    device: BluetoothDevice,
    private val onConnectionComplete: () -> Unit
) : Inflatable(context) {

    // Binding variable id 1 is bound to this inflatable.
    override val binding: ConnectionConnectingInflatableBinding by bindingProvider(
        R.layout.connection_connecting_inflatable,
        BR.binding to this
    )

    private val toolbarTitleConnecting = Translation.search.connectingTitle
    private val toolbarTitleDone = Translation.search.successTitle
    val dialogConnectionFailedMessage = Translation.search.connectionFailedDialog
    val dialogOk = Translation.defaultSection.ok
    val toolbarTitle = ObservableField<String>(toolbarTitleConnecting)
    val connectingLoading = ObservableBoolean(true)
    val connectionCompleted = ObservableBoolean(false)
    val deskLabel = Translation.search.desk
    /**
     * Falls back to an empty string when the device reports no name, so the label never receives
     * null.
     */
    val deskName = device.name ?: ""

    init {
        binding.loading.animation = AnimationUtils.loadAnimation(context, R.anim.rotate_infinite)
    }

    fun showConnectionCompleted() {
        connectingLoading.set(false)
        connectionCompleted.set(true)
        toolbarTitle.set(toolbarTitleDone)
        // Posting on the root view keeps the completed state on screen for 600 ms before the
        // callback runs, and the callback runs on the view's UI thread.
        binding.root.postDelayed({
            onConnectionComplete.invoke()
        }, 600)
    }
}
