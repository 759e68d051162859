/*
 * Drives the screen for setting one favorite slot's height. The toolbar title shows the slot
 * number counted from one. An embedded ControlInflatable passes hold and release events to the
 * caller and receives desk-state updates through updateDeskState. Up and save clicks from the
 * layout go to the constructor callbacks.
 */
package com.oblario.deskcontrol.ui.main.more.favoriteposition

import android.content.Context
import android.view.View

import androidx.databinding.ObservableField

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.FavoritePositionHeightPickerInflatableBinding
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.ui.main.control.ControlInflatable
import com.oblario.deskcontrol.ui.main.control.UiControl
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.bindingProvider

class FavoritePositionHeightPickerInflatable(
    context: Context,

    private val onUpClick: () -> Unit,
    onControlHoldEvent: (UiControl) -> Unit,
    onControlRelease: (UiControl) -> Unit,

    private val onSaveClick: () -> Unit,
    ) : Inflatable(context) {

    override val binding: FavoritePositionHeightPickerInflatableBinding by
        bindingProvider(R.layout.favorite_position_height_picker_inflatable, BR.binding to this)

    val toolbarTitle = ObservableField<String>()
    /**
     * The second ControlInflatable argument is an empty lambda, so that callback does nothing
     * here. Hold and release go to the caller's handlers.
     */
    val controlInflatable: ControlInflatable =
        ControlInflatable(context, {}, onControlHoldEvent, onControlRelease)

    val saveButton: String = Translation.favoritePosition.save

    /**
     * Slot indices start at zero, so index 2 replaces the [position] token with "3" in the
     * translated title.
     */
    fun setFavoritePositionIndex(favoritePositionIndex: Int) =
        toolbarTitle.set(Translation.favoritePosition.title.replace("[position]", (favoritePositionIndex+1).toString()))

    fun updateDeskState(deskState: DeskState) {
        controlInflatable.updateDeskState(deskState)
    }

    /**
     * The View parameter fits the layout's click binding and is ignored. The same applies to
     * onSaveClick below.
     */
    fun onUpClick(view: View) = onUpClick.invoke()

    fun onSaveClick(view: View) = onSaveClick.invoke()
}
