/*
 * Inflated view for the last challenge setup step. It exposes translated header, circle and button
 * texts to its layout through the binding variable and forwards button clicks to the callback it
 * was given.
 */
package com.oblario.deskcontrol.ui.main.challenge.finalstep

import android.content.Context
import android.view.View
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ChallengeSetupFinalStepInflatableBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class ChallengeSetupFinalStepInflatable(
        context: Context,
        private val onClick: () -> Unit
): Inflatable(context) {
    /**
     * Registers this object as the layout's binding variable, so layout expressions read the text
     * properties below.
     */
    override val binding by bindingProvider<ChallengeSetupFinalStepInflatableBinding>(
            R.layout.challenge_setup_final_step_inflatable,
            BR.binding to this)

    val headerText = Translation.setGoal.challengeFinalStepHeader

    val circleText = Translation.setGoal.challengeFinalStepGetStarted

    val circleTextSubtitle = Translation.setGoal.challengeFinalStepOnYourFeet

    val buttonText = Translation.setGoal.challengeFinalStepGetMoving

    /**
     * The View parameter matches the layout click signature and is ignored.
     */
    fun onClick(view: View) {
        onClick.invoke()
    }
}
