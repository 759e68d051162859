/*
 * Three challenge intensities, each paired with the drawable selector resource shown for it.
 */
package com.oblario.deskcontrol.logic.models

import androidx.annotation.DrawableRes
import com.oblario.deskcontrol.R

enum class ChallengeLevel(
    @DrawableRes val icon: Int
) {
    LOW(R.drawable.ic_challenge_setup_level_low_selector),
    MIDDLE(R.drawable.ic_challenge_setup_level_middle_selector),
    HIGH(R.drawable.ic_challenge_setup_level_high_selector)
}
