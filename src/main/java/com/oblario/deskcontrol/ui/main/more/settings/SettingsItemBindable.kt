package com.oblario.deskcontrol.ui.main.more.settings

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.main.more.MoreSettingsType
import com.oblario.deskcontrol.ui.util.binding.Bindable

/**
 * One settings row with its current value; while disabled it is faded and takes no clicks.
 */
class SettingsItemBindable(
    val name: String,
    private val type: MoreSettingsType,
    private val onClick: (MoreSettingsType) -> Unit,
    enabled: Boolean = true
) : Bindable {
    override val layoutResource = R.layout.settings_item

    val value = ObservableField<CharSequence>()
    /**
     * Observable, so a bound row can be enabled or disabled later; starts from the constructor
     * argument.
     */
    val enabled = ObservableBoolean(enabled)

    /**
     * Passes this row's type, so one callback serves every row.
     */
    fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onClick.invoke(type)
    }
}
