/*
 * Callback for connection state changes, device state changes and errors, using the state
 * constants below.
 */
package com.oblario.sdk.connect

interface ConnectionListener {

    fun onConnectionStateChanged(state: Int)
    fun onDeviceStateChanged()
    fun onError(error: ControlError)

    companion object {
        const val STATE_CONNECTED = 0
        const val STATE_DISCONNECTED = 1
    }
}
