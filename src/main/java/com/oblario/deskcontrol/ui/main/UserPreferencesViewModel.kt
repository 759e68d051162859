/*
 * Exposes the user's profile and challenge preferences to UI screens by passing every read and
 * write straight through to one UserPreferences store. The properties are computed getters with no
 * backing fields, so each access reads the store again and never returns a cached value.
 */
package com.oblario.deskcontrol.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.Kg
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.logic.repositories.UserPreferences

class UserPreferencesViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Built from the application context, which lives as long as this AndroidViewModel.
     */
    private val userPreferences = UserPreferences(application.applicationContext)

    fun persistUnitSystem(unitSystem: UnitSystem) = userPreferences.persistUnitSystem(unitSystem)

    /**
     * Nullable, so callers must handle the case where the store returns no chosen level.
     */
    val challengeLevelChoice: ChallengeLevel?
        get() = userPreferences.getChallengeLevelChoice()

    fun getChallenge(challengeLevel: ChallengeLevel): Challenge = userPreferences.getChallenge(challengeLevel)

    fun persistGender(gender: Gender?) = userPreferences.persistGender(gender)
    val gender: Gender? get() = userPreferences.getGender()

    fun persistWeight(weight: Kg?) = userPreferences.persistWeight(weight)
    val weight: Kg? get() = userPreferences.getWeight()

    fun persistHeight(height: Cm?) = userPreferences.persistHeight(height)
    val height: Cm? get() = userPreferences.getHeight()

    fun markChallengeSetupCompleted() = userPreferences.markChallengeSetupCompleted()

    val isChallengeSetupCompleted: Boolean
        get() = userPreferences.isChallengeSetupCompleted()
}
