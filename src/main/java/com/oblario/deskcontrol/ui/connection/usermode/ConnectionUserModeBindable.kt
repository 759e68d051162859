/*
 * Holds one selectable user-mode row. It maps its mode to a translated name and description, and
 * keeps an observable selection flag that the layout can follow. A click starts a layout
 * transition and then reports the mode to the owner, which decides the selection.
 */
package com.oblario.deskcontrol.ui.connection.usermode

import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.ui.util.binding.Bindable

class ConnectionUserModeBindable(val mode: UserMode,
                                 private val onClick: (UserMode) -> Unit): Bindable {

    override val layoutResource: Int = R.layout.connection_user_mode_bindable

    /**
     * Both `when` expressions must cover every UserMode value, so a new enum value will not
     * compile until it gets a branch here.
     */
    val name =
        when (mode) {
            UserMode.OWNER -> Translation.defaultSection.owner
            UserMode.GUEST -> Translation.defaultSection.guest
        }
    val description =
        when (mode) {
            UserMode.OWNER -> Translation.usermodes.ownerDescription
            UserMode.GUEST -> Translation.usermodes.guestDescription
        }

    val selected = ObservableBoolean(false)

    fun setSelected(selected: Boolean) {
        this.selected.set(selected)
    }

    fun onClick(v: View) {
        // The transition starts before the callback so that the selection change that follows is
        // animated; the cast throws if the clicked view is not a ViewGroup.
        TransitionManager.beginDelayedTransition(v as ViewGroup)
        onClick(mode)
    }

}
