package com.oblario.deskcontrol.ui.main.more.reminders

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.Bindable

/**
 * One way to be reminded: a title and description with an on/off switch, plus a try button when
 * buttonText is given.
 */
class RemindersItemBindable(
    val title: String,
    val description: String,
    private val onCheckedChange: (Boolean) -> Unit,
    val buttonText: String? = null,
    private val onButtonClick: () -> Unit = {}
) : Bindable {

    override val layoutResource = R.layout.reminders_item

    /**
     * Set by the owner from the stored or desk value; a user toggle also lands here.
     */
    val checked = ObservableBoolean(false)

    /**
     * A click, unlike setting checked, only comes from the user, so only user toggles are reported.
     */
    fun onSwitchClick(view: View) {
        val isChecked = (view as CompoundButton).isChecked
        // The bound value is updated before the callback runs, so it already matches the switch
        // when the change is reported.
        checked.set(isChecked)
        onCheckedChange(isChecked)
    }

    // Without a try button this calls the empty default.
    fun onButtonClick(view: View) = onButtonClick()
}
