/*
 * Builds a screen where the user picks one ChallengeLevel, each shown with its own Challenge, and
 * exposes that state to a data-bound layout. At construction it creates one bindable per level and
 * marks one as selected. Taps on a level go through onLevelClick, which keeps exactly one item
 * selected. The main button then passes that level to the caller, and updateChallenge swaps in a
 * new challenge for a level and selects it.
 */
package com.oblario.deskcontrol.ui.main.challenge.levelchoice

import android.content.Context
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ChallengeSetupLevelChoiceInflatableBinding
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.ui.util.binding.Bindable
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.underlined

class ChallengeSetupLevelChoiceInflatable(
        context: Context,
        private var lowChallenge: Challenge,
        private var middleChallenge: Challenge,
        private var highChallenge: Challenge,
        currentChallengeLevel: ChallengeLevel?,
        val buttonTitle: String,
        private val onButtonClick: (ChallengeLevel) -> Unit,
        private val onUpClick: () -> Unit,
        customizeVisible: Boolean = false,
        private val onCustomizeClick: (() -> Unit)? = null
) : Inflatable(context) {
    //
    // region Binding
    //
    override val binding by lazy {
        // Inflated lazily on first access, with no parent view. The layout gets this object as its
        // variable, so its expressions can read the fields and click methods below.
        DataBindingUtil.inflate<ChallengeSetupLevelChoiceInflatableBinding>(
                LayoutInflater.from(context),
                R.layout.challenge_setup_level_choice_inflatable,
                null,
                false
        ).apply {
            // Variable id 1 holds this inflatable in the layout
            setVariable(BR.binding, this@ChallengeSetupLevelChoiceInflatable)
        }
    }
    //endregion

    //
    // region Templates
    //
    val toolbarTitle = Translation.setGoal.challengeLevelChoiceTitle
    val customizeText: SpannedString = Translation.setGoal.customizedChallenge.underlined()
    /**
     * Observable, so the layout can show or hide the customize link when this value changes.
     */
    val customizeVisible = ObservableBoolean(customizeVisible)
    //endregion

    //
    // region Items
    //
    val items: List<Bindable>
    val itemBinding = BindableItemBinding
    //endRegion

    init {
        // Items follow enum order, so an item's index equals its level's ordinal, which
        // updateChallenge relies on. If currentChallengeLevel is null or matches nothing, the
        // first level is selected instead.
        items = ChallengeLevel.values().map { level ->
            ChallengeSetupLevelChoiceBindable(
                    level = level,
                    challenge = getChallenge(level),
                    onClick = ::onLevelClick
            )
        }.also { bindables ->
            (bindables.firstOrNull { it.level == currentChallengeLevel } ?: bindables.first()).isSelected = true
        }
    }

    //
    // region Click listeners
    //
    fun onCustomizeClick(view: View) {
        // Does nothing when no customize callback was supplied.
        onCustomizeClick?.invoke()
    }

    fun onButtonClick(view: View) {
        // Uses first, which throws if nothing is selected. Construction always selects one item,
        // and onLevelClick keeps exactly one selected.
        val selectedBindable = items.filterIsInstance<ChallengeSetupLevelChoiceBindable>().first { it.isSelected }
        onButtonClick.invoke(selectedBindable.level)
    }

    fun onUpClick(view: View) {
        onUpClick.invoke()
    }
    //endregion

    fun onLevelClick(level: ChallengeLevel) {
        items
                .filterIsInstance<ChallengeSetupLevelChoiceBindable>()
                .forEach { it.isSelected = it.level == level }
    }

    /**
     * Saves the new challenge for the level, pushes it to the matching bindable by ordinal, and
     * then selects that level.
     */
    fun updateChallenge(challengeLevel: ChallengeLevel, update: Challenge) {
        when (challengeLevel) {
            ChallengeLevel.LOW -> lowChallenge = update
            ChallengeLevel.MIDDLE -> middleChallenge = update
            ChallengeLevel.HIGH -> highChallenge = update
        }

        (items[challengeLevel.ordinal] as ChallengeSetupLevelChoiceBindable).updateChallenge(update)
        onLevelClick(challengeLevel)
    }

    private fun getChallenge(level: ChallengeLevel) = when (level) {
        ChallengeLevel.LOW -> lowChallenge
        ChallengeLevel.MIDDLE -> middleChallenge
        ChallengeLevel.HIGH -> highChallenge
    }
}
