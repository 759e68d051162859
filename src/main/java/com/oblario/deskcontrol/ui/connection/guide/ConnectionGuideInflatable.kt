/*
 * Drives the first connection-guide page through observable fields that the layout binds to.
 * setState maps a ConnectionGuideState onto the search indicator and onto the visibility and label
 * of the single action button, and a click on that button goes straight to onButtonClick. The
 * instructions text, picture and switch label all follow one private flag: onSwitchClick flips it
 * and updateInstructions turns it into those three fields. The init block runs updateInstructions
 * once, so the pairing-button instructions are in place before any click.
 */
package com.oblario.deskcontrol.ui.connection.guide

import android.content.Context
import android.view.View

import androidx.core.text.buildSpannedString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ConnectionGuideInflatableBinding
import com.oblario.deskcontrol.ui.connection.DevicesViewModel.ConnectionGuideState
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.bold

/**
 * First page of the connection flow: how to put the desk in pairing mode (with its pairing button
 * or with a Bluetooth adapter, switched by the user), the search indicator, and one button for
 * whatever the search still needs (Bluetooth on, location allowed), which reports to onButtonClick.
 */
class ConnectionGuideInflatable(
    context: Context,
    private val onButtonClick: () -> Unit
) : Inflatable(context) {

    /**
     * The layout gets this object as its binding variable, so it reads the fields below and calls
     * the click handlers on it.
     */
    override val binding: ConnectionGuideInflatableBinding by bindingProvider(R.layout.connection_guide_inflatable, BR.binding to this)

    /**
     * These texts are read from Translation once, when the object is built, and do not follow
     * later changes to Translation.
     */
    val toolbarTitle: String = Translation.guide.title
    val searchingText: String = Translation.guide.searchingDesks

    /**
     * All three are written only by updateInstructions.
     */
    val instructionsText = ObservableField<CharSequence>()
    val instructionsDrawableId = ObservableInt()
    val instructionsSwitchText = ObservableField<CharSequence>()

    /**
     * Both start hidden, and only setState shows them.
     */
    val deviceSearchVisible = ObservableBoolean(false)
    val bluetoothLocationButtonVisible = ObservableBoolean(false)
    val bluetoothLocationButtonText = ObservableField<CharSequence>()

    val goToAppSettingsMessage: String = Translation.guide.locationPermissionGoToAppSettings
    val goToSettingsPositive: String = Translation.guide.goToSettings
    val goToSettingsNegative: String = Translation.defaultSection.cancel

    /**
     * False selects the pairing-button instructions and true the adapter instructions; it starts
     * false.
     */
    private var dongleInstructions = false

    init {
        // Without this call the instructions fields stay empty until the first switch click.
        updateInstructions()
    }

    /**
     * For example, ENABLE_BLUETOOTH_BUTTON hides the search indicator and shows the button
     * labelled enableBluetooth, while SEARCHING_DEVICES shows the indicator, hides the button and
     * clears its label to null.
     */
    fun setState(state: ConnectionGuideState) {
        deviceSearchVisible.set(state == ConnectionGuideState.SEARCHING_DEVICES)
        bluetoothLocationButtonVisible.set(
            state == ConnectionGuideState.ENABLE_BLUETOOTH_BUTTON || state == ConnectionGuideState.ALLOW_LOCATION
        )
        bluetoothLocationButtonText.set(
            when (state) {
                ConnectionGuideState.ENABLE_BLUETOOTH_BUTTON -> Translation.guide.enableBluetooth
                ConnectionGuideState.ALLOW_LOCATION -> Translation.guide.allowLocation
                ConnectionGuideState.SEARCHING_DEVICES, ConnectionGuideState.NONE -> null
            }
        )
    }

    /**
     * The layout passes the clicked view, which is ignored; the click is only forwarded.
     */
    fun onBluetoothLocationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onButtonClick.invoke()
    }

    /**
     * Swaps between the pairing button and the Bluetooth adapter instructions.
     */
    fun onSwitchClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Each click flips the flag, so a second click brings back the pairing-button
        // instructions.
        dongleInstructions = !dongleInstructions
        updateInstructions()
    }

    private fun updateInstructions() {
        val (title, subtitle) = if (dongleInstructions) {
            Translation.guide.dongleTitle to Translation.guide.dongleSubtitle
        } else {
            Translation.guide.buttonTitle to Translation.guide.buttonSubtitle
        }
        // The title is bold on the first line and the subtitle is plain on the second.
        instructionsText.set(buildSpannedString {
            append(title.bold())
            append("\n")
            append(subtitle)
        })
        instructionsDrawableId.set(if (dongleInstructions) R.drawable.ic_guide_dongle else R.drawable.ic_guide_pairing_button)
        // The switch names the other way to connect.
        instructionsSwitchText.set(if (dongleInstructions) Translation.guide.connectController else Translation.guide.connectDongle)
    }
}
