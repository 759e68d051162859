package com.oblario.deskcontrol.ui.main.control

import android.content.Context
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ControlInflatableBinding
import com.oblario.deskcontrol.logic.models.DeskState
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.distanceUnit
import com.oblario.deskcontrol.ui.util.binding.format
import com.oblario.deskcontrol.ui.util.holdEvents
import com.oblario.deskcontrol.ui.util.ignoreValue

/**
 * The desk's height with the up and down buttons; while a desk error is reported the error text
 * takes the place of the height.
 */
class ControlInflatable(
        context: Context,
        private val onControlFirstTouch: (UiControl) -> Unit,
        private val onControlHoldEvent: (UiControl) -> Unit,
        private val onControlRelease: (UiControl) -> Unit
) : Inflatable(context) {

    /**
     * The up and down buttons report press, hold and release for their own control through the
     * three constructor callbacks.
     */
    override val binding: ControlInflatableBinding by bindingProvider(R.layout.control_inflatable, BR.binding to this) {
        it.upButton.bindHoldEvents(UiControl.Up)
        it.downButton.bindHoldEvents(UiControl.Down)
    }

    val heightText = ObservableField<CharSequence>()
    val unitsText = ObservableField<CharSequence>()
    /**
     * Null while the desk reports no error.
     */
    val errorText = ObservableField<CharSequence>()
    val isStanding = ObservableBoolean(false)

    /**
     * The height is shown in the unit system the desk is set to, like the favourite positions.
     */
    fun updateDeskState(deskState: DeskState) {
        val unitSystem = deskState.deskConfiguration.units
        heightText.set(deskState.deskHeight.format(unitSystem))
        unitsText.set(unitSystem.distanceUnit)
        // A code of 0 is shown when the error has no type; an error type value of 12 puts "12" in
        // place of [[errorCode]].
        errorText.set(deskState.deskError?.let { error ->
            Translation.control.error.replace("[[errorCode]]", (error.errorType?.value ?: 0).toString())
        })
        isStanding.set(deskState.isStanding)
    }

    private fun View.bindHoldEvents(control: UiControl) {
        // Pairs each hold event with the previous one, starting from "not pressed", so the press,
        // each repeat while held and the release are told apart.
        holdEvents().scan(false to false) { previous, current ->
            previous.second to current
        }.subscribe { (wasPressed, isNowPressed) ->
            when {
                isNowPressed && !wasPressed -> onControlFirstTouch(control)
                isNowPressed && wasPressed -> onControlHoldEvent(control)
                // Two not-pressed events in a row report nothing, so a release is reported once
                // per press.
                !isNowPressed && wasPressed -> onControlRelease(control)
            }
        }.ignoreValue
    }
}
