/*
 * Provides the onboarding benefits view: two pages, each with a title and four icon-and-text rows.
 * It inflates its own layout through data binding and sets itself as the binding variable. The
 * layout can then read pages, pageBinding and upVisible, and send up clicks to the optional
 * callback.
 */
package com.oblario.deskcontrol.ui.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.OnboardingBenefitsInflatableBinding
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class OnboardingBenefitsInflatable(context: Context, private val onUpClick: (() -> Unit)? = null) : Inflatable(context) {
    /**
     * Fixed at construction: true only when a callback was passed.
     */
    val upVisible = onUpClick != null

    // Binding variable id 1 receives this inflatable
    override val binding: OnboardingBenefitsInflatableBinding by lazy { DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.onboarding_benefits_inflatable, null, false).apply { setVariable(BR.binding, this@OnboardingBenefitsInflatable) } as OnboardingBenefitsInflatableBinding }
    /**
     * The order of the list is the page order. Each page turns its pairs into
     * OnboardingItemBindable rows.
     */
    val pages = listOf(
            OnboardingPageBindable(
                Translation.benefits.healthierYouTitle,
                listOf(
                    R.drawable.ic_onboarding_challenge to Translation.benefits.personalChallenge,
                    R.drawable.ic_onboarding_reminders to Translation.benefits.remindersToStand,
                    R.drawable.ic_onboarding_favorites to Translation.benefits.saveFavouritePosition,
                    R.drawable.ic_onboarding_calories to Translation.benefits.trackCalories)
            ),
            OnboardingPageBindable(
                Translation.benefits.title,
                listOf(
                    R.drawable.ic_onboarding_heart to Translation.benefits.obesity,
                    R.drawable.ic_onboarding_scale to Translation.benefits.weight,
                    R.drawable.ic_onboarding_pizza to Translation.benefits.calories,
                    R.drawable.ic_onboarding_happy to Translation.benefits.happy)
            ))
    /**
     * The same BindableItemBinding object that OnboardingPageBindable and TermsSummaryActivity
     * expose for their lists.
     */
    val pageBinding = BindableItemBinding

    fun onUpClick(view: View) {
        // When no callback was given, this does nothing.
        onUpClick?.invoke()
    }

}
