package com.oblario.deskcontrol.ui.main.more.settings

import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.Bindable

/**
 * Title row above a group of settings.
 */
class SettingsSectionBindable(val header: String) : Bindable {
    /**
     * Gets no divider, since SettingsItemDecoration draws only between two SettingsItemBindable
     * rows.
     */
    override val layoutResource = R.layout.settings_section
}
