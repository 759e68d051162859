/*
 * Shows one favorite-slot button: the slot's height in the desk's unit system, or a star when the
 * slot has no height. A click hands the slot back to the picker.
 */
package com.oblario.deskcontrol.ui.main.more.favoriteposition

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.databinding.FavoritePositionIndexButtonInflatableBinding
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.ui.main.control.UiControl
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.bindingProvider

class FavoritePositionIndexButtonInflatable(
    context: Context,
    private val unitSystem: UnitSystem,
    val favoritePositionIndex: UiControl.FavoritePosition,
    private val onFavoritePositionIndexClick: (UiControl.FavoritePosition) -> Unit,
) : Inflatable(context) {
    override val binding: FavoritePositionIndexButtonInflatableBinding by
        bindingProvider(R.layout.favorite_position_index_button_inflatable, BR.binding to this)

    /**
     * This is null when the slot has no position. Metric shows whole numbers, so 72.4 shows as
     * "72". Imperial goes through toInch and keeps one decimal.
     */
    val text : String? =
            favoritePositionIndex.position?.run {
                when(unitSystem) {
                    UnitSystem.METRIC -> "%.0f".format(value)
                    UnitSystem.IMPERIAL -> "%.1f".format(toInch().value)
                }
            }

    /**
     * This is set once at construction. The picker replaces buttons instead of updating this flag.
     */
    val starVisible = ObservableBoolean(text.isNullOrBlank())

    fun onClick(view: View) = onFavoritePositionIndexClick(favoritePositionIndex)
}
