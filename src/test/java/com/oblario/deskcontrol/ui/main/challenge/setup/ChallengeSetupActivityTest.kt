/*
 * Walks the challenge set-up wizard as a user, through AppUser, on an app already connected to the
 * simulated desk. It checks each place the answers land: UserPreferences, the desk's stored
 * payload, the goal shown on the main screen and the tracking database. The second test checks
 * that "Use default" clears stored biometrics. AppUser.close runs after each test.
 */
package com.oblario.deskcontrol.ui.main.challenge.setup

import android.widget.TextView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.Kg
import com.oblario.deskcontrol.logic.models.UserBiometrics
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.service.tracking.TrackingManager
import com.oblario.deskcontrol.ui.main.AppUser
import com.oblario.deskcontrol.ui.main.challenge.finalstep.ChallengeSetupFinalStepInflatable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
class ChallengeSetupActivityTest {

    private val user = AppUser()
    /**
     * Reads the same application's stored preferences that the app under test writes.
     */
    private val prefs = UserPreferences(user.app)

    @After
    fun close() = user.close()

    @Test
    fun settingUpTheChallengeStoresTheAnswersAndPutsTheLevelOnTheDesk() {
        user.openConnected()
        user.tap("Pick Challenge")
        assertTrue(user.activities.top is ChallengeSetupActivity)

        // This level's choice is later expected to come back as ChallengeLevel.MIDDLE.
        user.tap("Up for a challenge")
        user.tap("Next")
        user.tap("Gender")
        user.tap("Female")
        user.tap("Weight")
        user.type("70")
        user.tap("Done")
        user.tap("Height")
        user.type("175")
        user.tap("Done")
        user.tap("Next")
        user.tap("Let's get moving")

        assertTrue(prefs.isChallengeSetupCompleted())
        // The constructor takes height, then weight, then gender, so the typed 175 and 70 must
        // come back in that order.
        assertEquals(UserBiometrics(175f, 70f, Gender.FEMALE), prefs.getUserBiometrics())
        // the level goes to the desk and comes back from it into the preferences
        user.waitUntil { prefs.getChallengeLevelChoice() == ChallengeLevel.MIDDLE }
        // The low two bits of the first byte hold the level, and MIDDLE is expected as 2.
        assertEquals(2, user.desk.dpgPayload(0x88)[0].toInt() and 0x03)
        user.waitUntil { user.main.findViewById<TextView>(R.id.goalText)?.text?.toString() == "70" }

        val dao = TrackingManager.db.trackingEventDao()
        // Querying one second after now makes sure the events written during this test fall before
        // the cut-off.
        val later = Instant.now().plusSeconds(1)
        // blockingGet waits for the query, which is subscribed on the io scheduler instead of the
        // test thread.
        assertEquals(prefs.getChallenge(ChallengeLevel.MIDDLE), dao.findLastChallengeBeforeTime(later).subscribeOn(Schedulers.io()).blockingGet().challenge)
        assertEquals(UserBiometrics(175f, 70f, Gender.FEMALE), dao.findLastUserBiometricsBeforeTime(later).subscribeOn(Schedulers.io()).blockingGet().biometrics)
    }

    @Test
    fun useDefaultStoresNoBiometrics() {
        // Storing a weight and gender first shows that "Use default" removes existing values, not
        // just leaves them unset.
        prefs.persistWeight(Kg(82f))
        prefs.persistGender(Gender.MALE)
        user.openConnected()
        user.tap("Pick Challenge")
        user.tap("Next")

        user.tap("Use default")

        // "Use default" skips straight to the final step.
        assertTrue((user.activities.top as ChallengeSetupActivity).currentPage.get() is ChallengeSetupFinalStepInflatable)
        assertNull(prefs.getWeight())
        assertNull(prefs.getHeight())
        assertNull(prefs.getGender())
    }
}
