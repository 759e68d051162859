/*
 * One selectable challenge level card. The icon and title are fixed by the level. The two
 * descriptions fill their placeholders with the challenge goals in minutes and are refreshed by
 * updateChallenge. An observable flag drives the selected state in the layout, and a click reports
 * the level.
 */
package com.oblario.deskcontrol.ui.main.challenge.levelchoice

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.ui.util.binding.Bindable

class ChallengeSetupLevelChoiceBindable(
        val level: ChallengeLevel,
        private var challenge: Challenge,
        private val onClick: (ChallengeLevel) -> Unit
): Bindable {
    override val layoutResource = R.layout.challenge_setup_level_choice_bindable

    val icon = level.icon

    /**
     * The when has no else branch, so a new ChallengeLevel constant needs a branch here.
     */
    val title = when(level) {
        ChallengeLevel.LOW -> Translation.setGoal.easyTitle
        ChallengeLevel.MIDDLE -> Translation.setGoal.mediumTitle
        ChallengeLevel.HIGH -> Translation.setGoal.hardTitle
    }

    /**
     * These initializers read the getters below, which use the challenge constructor property,
     * already set at this point.
     */
    val descriptionHour = ObservableField<String>(hourDescription)
    val descriptionDaily = ObservableField<String>(dailyDescription)

    /**
     * Setting both fields notifies the layout, so the card's texts change without rebinding.
     */
    fun updateChallenge(update: Challenge) {
        challenge = update
        descriptionHour.set(hourDescription)
        descriptionDaily.set(dailyDescription)
    }

    /**
     * For example, if hourlyGoal.toMinutes() is 15, "[hour_goal]" in the template becomes "15".
     */
    private val hourDescription get() =
        Translation.setGoal.challengeLevelHourDescription.replace("[hour_goal]", challenge.hourlyGoal.toMinutes().toString())

    private val dailyDescription get() =
        Translation.setGoal.challengeLevelDailyDescription.replace("[daily_goal]", challenge.dailyGoal.toMinutes().toString())

    val selected = ObservableBoolean(false)

    /**
     * A plain Boolean view over selected, so code can toggle the card while the layout observes
     * the same state.
     */
    var isSelected: Boolean
        get() = selected.get()
        set(value) = selected.set(value)

    fun onClick(view: View) {
        onClick.invoke(level)
    }
}
