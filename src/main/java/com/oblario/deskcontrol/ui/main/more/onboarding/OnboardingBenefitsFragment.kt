package com.oblario.deskcontrol.ui.main.more.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.fragment.app.Fragment

import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.ui.onboarding.OnboardingBenefitsInflatable
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations

/**
 * The onboarding benefits pages as a page of the More tab; up returns to the settings.
 */
class OnboardingBenefitsFragment : Fragment() {
    /**
     * Built with the application context, so it exists before the fragment is attached.
     */
    private val transitionAnimations = FragmentTransitionAnimations(
        App.instance.applicationContext, FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM
    )

    companion object {
        fun newInstance(): OnboardingBenefitsFragment {
            return OnboardingBenefitsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A fresh inflatable per view, so the binding belongs to the current view.
        return OnboardingBenefitsInflatable(inflater.context) {
            // Finishing the pages pops this fragment off the back stack, back to the page below
            // it.
            parentFragmentManager.popBackStack()
        }.binding.root
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // nextAnim is not used; the animation depends only on transit and enter.
        return transitionAnimations.onCreateAnimation(transit, enter)
    }
}
