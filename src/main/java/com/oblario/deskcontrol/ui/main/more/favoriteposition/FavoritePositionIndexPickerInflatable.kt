/*
 * Lists one button per favorite slot taken from the desk configuration. updateDeskState adds the
 * desk offset to each stored height before display. It rebuilds the buttons only when these
 * adjusted heights differ from the ones the current buttons hold. Every button reports its slot to
 * the shared click callback.
 */
package com.oblario.deskcontrol.ui.main.more.favoriteposition

import android.content.Context
import android.view.View

import androidx.databinding.ObservableArrayList

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.FavoritePositionIndexPickerInflatableBinding
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.ui.main.control.UiControl
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.bindingProvider

class FavoritePositionIndexPickerInflatable(
    context: Context,

    private val onUpClick: () -> Unit,
    private val onFavoritePositionIndexClick: (UiControl.FavoritePosition) -> Unit,
) : Inflatable(context) {

    override val binding: FavoritePositionIndexPickerInflatableBinding by
        bindingProvider(R.layout.favorite_position_index_picker_inflatable, BR.binding to this)

    val toolbarTitle = Translation.favoritePositions.title
    val favoritePositionsHeader = Translation.favoritePositions.subtitle

    fun updateDeskState(deskState: DeskState) {
        // Empty slots stay null. Any other slot becomes its stored height plus deskOffset, which
        // is the value the buttons show.
        deskState.deskConfiguration.favoritePositions.map {
           it?.plus(deskState.deskConfiguration.deskOffset)
        }.let {
            updateFavoritePositions(it,deskState.deskConfiguration.units)
        }
    }

    val favoriteButtons = ObservableArrayList<FavoritePositionIndexButtonInflatable>()

    private fun updateFavoritePositions(list: List<Cm?>, unitSystem: UnitSystem) {
        val current = favoriteButtons.map {
            it.favoritePositionIndex.position
        }

        // The lists are compared by value in order. Equal lists, including two empty ones, keep
        // the existing buttons, so repeated desk-state updates don't inflate new buttons.
        if (current != list) {
            favoriteButtons.clear()
            // Each button's index is its position in favoritePositions, so slot numbering follows
            // that list's order.
            favoriteButtons.addAll(list.mapIndexed { i, cm ->
                FavoritePositionIndexButtonInflatable(
                    context,
                    unitSystem,
                    UiControl.FavoritePosition(i, cm),
                    onFavoritePositionIndexClick
                )
            })
        }
    }

    fun onUpClick(view: View) = onUpClick.invoke()
}
