/*
 * Builds a user-mode picker with one row per UserMode value, in enum order, drawn through list
 * binding with a divider decoration. The binding is created lazily and points back to this object.
 * The first row starts selected. Row clicks and setSelectedUserMode select the matching row and
 * clear all the others. The button passes the selected mode to the constructor callback.
 */
package com.oblario.deskcontrol.ui.connection.usermode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ConnectionUserModesInflatableBinding
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.ui.util.ListItemDecoration
import com.oblario.deskcontrol.ui.util.binding.Bindable
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.dp

class ConnectionUserModesInflatable(context: Context,
                                    private val onUpClick: () -> Unit,
                                    val buttonTitle: String,
                                    private val onButtonClick: (UserMode) -> Unit): Inflatable(context) {

    override val binding: ConnectionUserModesInflatableBinding by lazy {
        DataBindingUtil.inflate<ConnectionUserModesInflatableBinding>(LayoutInflater.from(context), R.layout.connection_user_modes_inflatable, null, false).also {
            // binds this inflatable to the layout variable with id 1
            it.setVariable(BR.binding, this)
        }
    }

    val toolbarTitle = Translation.settings.userModeSetting

    /**
     * Each row gets a bound reference to onUserModeClick, so clicking a row updates the selection
     * across the whole list.
     */
    val items: List<Bindable> = UserMode.values().map { ConnectionUserModeBindable(it, this::onUserModeClick) }

    val itemBinding = BindableItemBinding

    /**
     * The `!!` throws if the divider drawable cannot be loaded; 16.dp is passed to
     * ListItemDecoration together with the drawable.
     */
    val itemDecoration = ContextCompat.getDrawable(context, R.drawable.divider_middle)!!
            .let { ListItemDecoration(it, 16.dp) }

    /**
     * This runs after the property initializers above, so items already exists; first() would
     * throw if UserMode had no values.
     */
    init {
        items.filterIsInstance<ConnectionUserModeBindable>().first().setSelected(true)
    }

    /**
     * Each mode has exactly one row, so after this call exactly one row is selected.
     */
    fun setSelectedUserMode(userMode: UserMode) {
        items.filterIsInstance<ConnectionUserModeBindable>().forEach { bindable: ConnectionUserModeBindable ->
            bindable.setSelected(bindable.mode == userMode)
        }
    }

    /**
     * Uses the same logic as setSelectedUserMode: the clicked mode becomes the only selected row.
     */
    fun onUserModeClick(userMode: UserMode) {
        items.filterIsInstance<ConnectionUserModeBindable>().forEach { bindable: ConnectionUserModeBindable ->
            bindable.setSelected(bindable.mode == userMode)
        }
    }

    fun onButtonClick(v: View) {
        // If no row is selected, the callback is skipped; since one row is selected in init, there
        // is normally a mode to pass.
        items.filterIsInstance<ConnectionUserModeBindable>()
                .firstOrNull { it.selected.get() }
                ?.also { onButtonClick(it.mode) }
    }

    /**
     * A call with no arguments resolves to the constructor callback, not back to this method.
     */
    fun onUpClick(v: View) = onUpClick()

}
