/*
 * Wraps one favorite-height button for data binding and turns its press stream into first-touch,
 * hold and release callbacks for the slot's UiControl.FavoritePosition. The layout is inflated
 * lazily on first access to binding. That inflation also sets up the event subscriptions, so
 * setSticky, releaseButton and isPressed each inflate the layout if nothing has done so yet.
 */
package com.oblario.deskcontrol.ui.main.control

import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.databinding.ControlFavoriteButtonBinding
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.format
import com.oblario.deskcontrol.ui.util.ignoreValue

class ControlFavoriteButtonInflatable(
        context: Context,
        val favoritePosition: UiControl.FavoritePosition,
        val unitSystem: UnitSystem,
        private val onControlFirstTouch: (UiControl) -> Unit,
        private val onControlHoldEvent: (UiControl) -> Unit,
        private val onControlRelease: (UiControl) -> Unit,
        private val onEmptyFavoriteClick: (UiControl.FavoritePosition) -> Unit
) : Inflatable(context) {

    /**
     * Null for an empty slot, because the safe call skips format.
     */
    val text: String? = favoritePosition.position?.format(unitSystem)

    override val binding: ControlFavoriteButtonBinding by lazy {
        DataBindingUtil.inflate<ControlFavoriteButtonBinding>(
                LayoutInflater.from(context), R.layout.control_favorite_button, null, false
        ).also {
            // Bind this inflatable to the layout's variable
            it.setVariable(BR.binding, this)
            onInflate(it)
        }
    }

    internal fun onInflate(binding: ControlFavoriteButtonBinding) {
        var previousEventWasPress = false
        // Pairs each pressed flag with the one before it, starting from (false, false). A first
        // true becomes (false, true), a first touch; a later true becomes (true, true), a hold; a
        // false then becomes (true, false), a release. Two falses in a row match no branch.
        binding.button.holdEvents().scan(previousEventWasPress to previousEventWasPress) { previous, current ->
            previous.second to current
        }.subscribe { (wasPressed, isNowPressed) ->
            when {
                isNowPressed && !wasPressed -> onControlFirstTouch(favoritePosition)
                isNowPressed && wasPressed -> onControlHoldEvent(favoritePosition)
                !isNowPressed && wasPressed -> onControlRelease(favoritePosition)
            }
        }.ignoreValue

        // Clicks are forwarded only for empty slots.
        binding.button.clickEvents().subscribe {
            if (favoritePosition.position == null) {
                onEmptyFavoriteClick(favoritePosition)
            }
        }.ignoreValue
    }

    fun setSticky(sticky: Boolean) {
        binding.button.setSticky(sticky)
    }

    fun releaseButton() {
        binding.button.releaseSticky()
    }

    val isPressed: Boolean
        get() = binding.button.isPressed

}
