/*
 * Presents a Bluetooth desk that was found, by supplying the values and click handlers for a
 * data-binding layout. The binding is inflated the first time it is read and gets this object as
 * its layout variable. From that point the layout reads the titles, the device name and the
 * underlined button text from here. Clicks go to the constructor callbacks.
 */
package com.oblario.deskcontrol.ui.connection.preview

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.toSpannedString
import androidx.databinding.DataBindingUtil
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ConnectionPreviewInflatableBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class ConnectionPreviewInflatable(context: Context,
                                  private val device: BluetoothDevice,
                                  private val onNotMyDeskClick: () -> Unit,
                                  private val onConfirmDeviceClick: (BluetoothDevice, Boolean) -> Unit): Inflatable(context) {

    override val binding: ConnectionPreviewInflatableBinding by lazy {
        DataBindingUtil.inflate<ConnectionPreviewInflatableBinding>(LayoutInflater.from(context), R.layout.connection_preview_inflatable, null, false).also {
            // binds this inflatable to the layout variable with id 1
            it.setVariable(BR.binding, this)
        }
    }

    val toolbarTitle = Translation.search.deskFound

    val deskLabel = Translation.search.desk

    /**
     * The device name can be null, in which case an empty string is shown; it is read only on
     * first access.
     */
    val deskName: CharSequence by lazy { device.name ?: "" }

    val connectButtonText = Translation.search.connectToDeskButton

    val notMyDeskButtonText: SpannedString =
        SpannableStringBuilder().apply {
            val underlineSpan = UnderlineSpan()
            // The builder is new, so this is 0 and the span covers all of the appended text; for
            // an 11-character text the span is 0 to 11.
            val originalLength = length
            append(Translation.search.notMyDesk)
            // INCLUSIVE_EXCLUSIVE would underline text inserted at the start but not at the end,
            // and toSpannedString then gives an immutable copy.
            setSpan(underlineSpan, originalLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.toSpannedString()

    /**
     * The second argument is always false from this button.
     */
    fun onConnectClick(v: View) = onConfirmDeviceClick(device, false)
    /**
     * A call with no arguments resolves to the constructor callback, not to this one-argument
     * method.
     */
    fun onNotMyDeskClick(v: View) = onNotMyDeskClick()
}
