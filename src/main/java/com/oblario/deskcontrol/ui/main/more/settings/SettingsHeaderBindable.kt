package com.oblario.deskcontrol.ui.main.more.settings

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.util.binding.Bindable

/**
 * Top row of the settings list: the connected desk's name and address with a status dot; a tap
 * reports to onClick.
 */
class SettingsHeaderBindable(private val onClick: () -> Unit) : Bindable {
    override val layoutResource = R.layout.settings_header

    val deskName = ObservableField<CharSequence>()
    val deskAddress = ObservableField<CharSequence>()
    val dotResource = ObservableInt()

    init {
        // Starts in the not connected state, so the row never binds blank before the first
        // setDeskInfo call.
        setDeskInfo(null)
    }

    /**
     * Name and address of the connected desk; null shows the not connected state.
     */
    fun setDeskInfo(deskInfo: Pair<String?, String?>?) {
        if (deskInfo == null) {
            deskName.set(Translation.defaultSection.notConnected)
            deskAddress.set(null)
            dotResource.set(R.drawable.ic_settings_dot_disconnected)
        } else {
            // A desk without a name shows as an unknown device.
            deskName.set(deskInfo.first?.takeIf { it.isNotBlank() } ?: Translation.defaultSection.unknownDevice)
            // A null address clears the address line of a previously shown desk.
            deskAddress.set(deskInfo.second)
            dotResource.set(R.drawable.ic_settings_dot_connected)
        }
    }

    /**
     * Bound from the layout, which passes the tapped view; only the callback matters.
     */
    fun onDeviceClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onClick.invoke()
    }
}
