/*
 * Keeps the favorite-height buttons in step with the latest DeskState and decides whether a
 * pressed button stays latched. updateDeskState first releases latched buttons whose move is done,
 * then rebuilds the list only when heights or units changed. A new button sends its first touches
 * here; they are forwarded, and then stickiness is chosen from the height gap and the automatic
 * drive settings. Hold, release and empty-slot events go straight to the caller.
 */
package com.oblario.deskcontrol.ui.main.control

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ControlFavoriteInflatableBinding
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class ControlFavoritePositionInflatable(
        context: Context,
        private val onControlFirstTouch: (UiControl) -> Unit,
        private val onControlHoldEvent: (UiControl) -> Unit,
        private val onControlRelease: (UiControl) -> Unit,
        private val onEmptyFavoriteClick: (UiControl.FavoritePosition) -> Unit
) : Inflatable(context) {

    override val binding: ControlFavoriteInflatableBinding by lazy {
        DataBindingUtil.inflate<ControlFavoriteInflatableBinding>(
                LayoutInflater.from(context), R.layout.control_favorite_inflatable, null, false
        ).also {

            it.setVariable(BR.binding, this)
        }
    }

    /**
     * Last state passed to updateDeskState. While it is null, a first touch sets no stickiness.
     */
    private var deskState: DeskState? = null

    val favoritePositionsHeader: String = Translation.control.favoritePositions

    val favoriteButtons: ObservableArrayList<ControlFavoriteButtonInflatable> = ObservableArrayList()

    fun updateDeskState(deskState: DeskState) {
        this.deskState = deskState
        releaseFavoritePositions(deskState)
        // Stored heights are shifted by deskOffset before they are compared with deskHeight, and a
        // null slot stays null. Example: 70 cm stored with a 2 cm offset gives 72 cm.
        updateFavoritePositions(
                favoritePositions = deskState.deskConfiguration.favoritePositions.map { it?.plus(deskState.deskConfiguration.deskOffset) },
                unitSystem = deskState.deskConfiguration.units
        )
    }

    fun releaseFavoritePositions() {
        favoriteButtons.forEach { it.releaseButton() }
    }

    /**
     * Releases a button with a height when the desk is within 0.1 cm of it either way, has stopped
     * (speed not above zero), or reports an error. Empty slots are skipped. Example: desk at 72.05
     * and button at 72 gives 0.05, in bounds, so it releases even while moving.
     */
    private fun releaseFavoritePositions(deskState: DeskState) {
        favoriteButtons.forEach {
            val favoritePosition = it.favoritePosition.position
            if(favoritePosition != null) {
                val lowerBound = Cm(-0.1f)
                val upperBound = Cm(0.1f)
                val difference = deskState.deskHeight - favoritePosition
                val inBounds = difference >= lowerBound && difference <= upperBound
                val deskIsMoving = deskState.deskSpeed.value > 0

                if (inBounds || !deskIsMoving || deskState.deskError != null) {
                    it.releaseButton()
                }
            }

        }
    }

    private fun updateFavoritePositions(
            favoritePositions: List<Cm?>,
            unitSystem: UnitSystem
    ) {
        // Compared as a whole list in slot order, so a change in length also triggers a rebuild.
        val allCurrentValues = favoriteButtons.map { it.favoritePosition.position }

        // Buttons are rebuilt only when some height or the unit system changed, so unchanged states
        // keep the existing buttons and their presses.
        if (allCurrentValues != favoritePositions || favoriteButtons.any { it.unitSystem != unitSystem }) {
            favoriteButtons.clear()
            favoriteButtons.addAll(
                    elements = favoritePositions.mapIndexed { index, cm ->
                        ControlFavoriteButtonInflatable(
                                context = context,
                                favoritePosition = UiControl.FavoritePosition(index, cm),
                                unitSystem = unitSystem,
                                onControlFirstTouch = this::onControlFirstTouch,
                                onControlHoldEvent = onControlHoldEvent,
                                onControlRelease = onControlRelease,
                                onEmptyFavoriteClick = onEmptyFavoriteClick
                        )
                    }
            )
        }
    }

    private fun onControlFirstTouch(control: UiControl) {
        onControlFirstTouch.invoke(control)

        // If any button already reads as pressed, every button is released instead.
        if (!favoriteButtons.any { it.isPressed }) {
            val item = favoriteButtons.firstOrNull { it.favoritePosition == control } ?: return

            deskState?.let {
                val deskState = it

                val position = item.favoritePosition.position ?: return

                val lowerBound = Cm(-0.1f)
                val upperBound = Cm(0.1f)
                // Favorite minus desk height. Example: favorite 80 and desk 72 give 8, so the
                // button latches only with automaticDriveUp. Favorite 72.05 gives 0.05, which is
                // in bounds, so the button is not sticky.
                val difference = position - deskState.deskHeight

                when {
                    //Desk is already at the favorite position, so the button is not sticky
                    difference >= lowerBound && difference <= upperBound -> item.setSticky(sticky = false)

                    //Favorite height is higher than current height: sticky only if automatic drive up is enabled
                    position > deskState.deskHeight -> item.setSticky(sticky = deskState.deskConfiguration.automaticDriveUp)

                    //Favorite height is lower than current height: sticky only if automatic drive down is enabled
                    position < deskState.deskHeight -> item.setSticky(sticky = deskState.deskConfiguration.automaticDriveDown)

                    else -> item.setSticky(sticky = false)
                }
            }
        } else {
            releaseFavoritePositions()
        }
    }
}
