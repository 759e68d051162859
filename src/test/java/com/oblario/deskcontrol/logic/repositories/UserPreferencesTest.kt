/*
 * Checks UserPreferences under Robolectric: which challenge is active for the chosen level, how
 * biometrics fall back to defaults, that a guest desk configuration survives a fresh instance, and
 * that notifications default to on. Several tests compare the one-shot getter with the first value
 * of its observable, so both ways of reading agree.
 */
package com.oblario.deskcontrol.logic.repositories

import org.robolectric.RuntimeEnvironment
import com.oblario.deskcontrol.constants.DEFAULT_HEIGHT
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.DeskConfiguration
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.Kg
import com.oblario.deskcontrol.logic.models.UserBiometrics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Duration

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {

    private val prefs = UserPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun theChosenLevelsStoredChallengeIsTheActiveOne() {
        val custom = Challenge(Duration.ofMinutes(20), Duration.ofMinutes(40))
        prefs.persistChallenge(ChallengeLevel.HIGH, custom)
        prefs.persistChallengeLevelChoice(ChallengeLevel.HIGH)

        assertEquals(custom, prefs.getActiveChallenge())
        assertEquals(custom, prefs.observeActiveChallenge().blockingFirst())
    }

    @Test
    fun withNoLevelChosenTheLowChallengeIsActive() {
        // With nothing stored, the LOW level's built-in challenge is active: 5 minutes standing
        // and 55 minutes sitting.
        assertEquals(Challenge(Duration.ofMinutes(5), Duration.ofMinutes(55)), prefs.getActiveChallenge())
    }

    @Test
    fun biometricsAreStoredAndAMissingValueFallsBackToItsDefault() {
        prefs.persistGender(Gender.MALE)
        prefs.persistWeight(Kg(90f))
        prefs.persistHeight(null)

        // Height was stored as null, so the biometrics use DEFAULT_HEIGHT while getHeight still
        // returns null.
        assertEquals(UserBiometrics(DEFAULT_HEIGHT.value, 90f, Gender.MALE), prefs.getUserBiometrics())
        assertEquals(prefs.getUserBiometrics(), prefs.observeUserBiometrics().blockingFirst())
        assertEquals(null, prefs.getHeight())
    }

    @Test
    fun theGuestDeskConfigurationReadsBackWithItsHeights() {
        val config = DeskConfiguration(favoritePositions = listOf(Cm(72f), null, Cm(110f), null), deskOffset = Cm(62f))
        prefs.setGuestDeskConfiguration(config)

        // A new UserPreferences on the same application reads the value back, so it is persisted
        // and not only held in the first instance.
        assertEquals(config, UserPreferences(RuntimeEnvironment.getApplication()).getGuestDeskConfiguration())
    }

    @Test
    fun notificationsAreOnByDefaultWhetherReadOrObserved() {
        assertEquals(true, prefs.getAppNotificationsEnabled())
        assertEquals(true, prefs.observeAppNotificationsEnabled().blockingFirst())
    }
}
