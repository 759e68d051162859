package com.oblario.deskcontrol.ui.util

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.oblario.deskcontrol.R

/**
 * Animations for a fragment's own entrance and exit, returned from its onCreateAnimation.
 */
class FragmentTransitionAnimations(private val context: Context, private val type: OpenCloseType) {

    enum class OpenCloseType {
        // Slides in from the bottom on enter and out to the bottom on exit
        IN_OUT_BOTTOM
    }

    /**
     * transit is ignored; only enter decides. The when is exhaustive, so a new type must add its
     * animations here.
     */
    fun onCreateAnimation(transit: Int, enter: Boolean): Animation? = when (type) {
        OpenCloseType.IN_OUT_BOTTOM ->
            AnimationUtils.loadAnimation(context, if (enter) R.anim.slide_in_bottom else R.anim.slide_out_bottom)
    }
}
