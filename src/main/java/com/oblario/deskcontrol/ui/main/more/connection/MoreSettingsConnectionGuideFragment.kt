/*
 * Shows a fixed pairing-guide screen whose only action is navigating back. onCreateView builds a
 * MoreSettingsConnectionGuideInflatable and hands it onUpClick. That click pops this fragment off
 * the parent fragment manager's back stack. Enter and exit animations come from
 * FragmentTransitionAnimations with the bottom in/out type.
 */
package com.oblario.deskcontrol.ui.main.more.connection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

import androidx.fragment.app.Fragment

import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.ui.util.FragmentTransitionAnimations

class MoreSettingsConnectionGuideFragment : Fragment() {
    /**
     * Built from the application context at construction, so it does not need the fragment to be
     * attached.
     */
    private val transitionAnimations = FragmentTransitionAnimations(
        App.instance.applicationContext, FragmentTransitionAnimations.OpenCloseType.IN_OUT_BOTTOM
    )
    private lateinit var inflatable: MoreSettingsConnectionGuideInflatable

    companion object {
        fun newInstance(): MoreSettingsConnectionGuideFragment {
            return MoreSettingsConnectionGuideFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val context: Context = inflater.context
        // Only the up action is wired; the guide has no other callbacks.
        inflatable = MoreSettingsConnectionGuideInflatable(context, ::onUpClick)
        return inflatable.binding.root
    }

    /**
     * nextAnim is ignored; the animation depends only on transit and enter.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return transitionAnimations.onCreateAnimation(transit, enter)
    }

    /**
     * Public and passed as a function reference, so the inflatable can trigger it from its layout
     * click.
     */
    fun onUpClick() {
        parentFragmentManager.popBackStack()
    }
}
