/*
 * Tests choosing a challenge level from the More tab and from the You tab, and setting a custom
 * goal. Each test starts with set-up marked completed and the desk connected, and AppUser.close
 * runs after it. Each check follows the level to UserPreferences, the low two bits of the desk's
 * first payload byte, and the goal text on the You tab.
 */
package com.oblario.deskcontrol.ui.main.more.challange

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.ui.main.AppUser
import com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeLevelChoiceActivity
import com.oblario.deskcontrol.ui.main.more.challange.adjustgoal.AdjustGoalActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeLevelChoiceFragmentTest {

    private val user = AppUser()
    private val prefs = UserPreferences(user.app)

    /**
     * The low two bits of the first byte hold the level: 1 for LOW, 2 for MIDDLE, 3 for HIGH, as
     * the assertions expect.
     */
    private fun deskLevel() = user.desk.dpgPayload(0x88)[0].toInt() and 0x03

    private fun youTabGoal() = user.main.findViewById<TextView>(R.id.goalText).text.toString()

    /**
     * Switches from Control to You so the You tab is shown again and its goal is read fresh.
     */
    private fun showYouTab() {
        user.tap("Control")
        user.tap("You")
    }

    @Before
    fun open() {
        // Marking set-up completed before opening lets the level be changed without the set-up
        // wizard.
        prefs.markChallengeSetupCompleted()
        user.openConnected()
    }

    @After
    fun close() = user.close()

    @Test
    fun aLevelChosenInMoreOrOnTheYouTabReachesTheDeskAndTheYouTab() {
        user.tap("More")
        user.tap("Change challenge")
        user.tap("Up for a challenge")
        user.tap("Save")

        user.waitUntil { prefs.getChallengeLevelChoice() == ChallengeLevel.MIDDLE }
        assertEquals(2, deskLevel())
        showYouTab()
        // MIDDLE shows a goal of 70, and LOW below shows 35.
        user.waitUntil { youTabGoal() == "70" }

        user.tap("Challenge: Stand for 10 min. every hour")
        assertTrue(user.activities.top is ChallengeLevelChoiceActivity)
        user.tap("A good beginning")
        user.tap("Save")

        user.waitUntil { prefs.getChallengeLevelChoice() == ChallengeLevel.LOW }
        assertEquals(1, deskLevel())
        user.waitUntil { youTabGoal() == "35" }
    }

    @Test
    fun aCustomizedGoalIsWrittenToTheDeskAsTheHighLevel() {
        user.tap("More")
        user.tap("Change challenge")
        user.tap("Customized challenge")
        val adjust = user.activities.top as AdjustGoalActivity
        // 15 stand and 45 sit; held, the stand arrow adds one at once and one every 200 ms: 20 stand
        user.hold(adjust.findViewById(R.id.stand_up_ib), 900)
        user.tap("Done")

        // Bytes 5 and 6 carry the custom goal; the held arrow should give 45 sit and 20 stand.
        user.waitUntil { user.desk.dpgPayload(0x88).let { it[5].toInt() == 45 && it[6].toInt() == 20 } }
        // Scrolling to the HIGH row's position lays that row out, so the tap below can find its
        // text.
        user.main.findViewById<RecyclerView>(R.id.challengeLevels).scrollToPosition(ChallengeLevel.HIGH.ordinal)
        user.activities.settle()
        user.tap("Stand for 18 min. every hour")
        user.tap("Save")

        user.waitUntil { prefs.getChallengeLevelChoice() == ChallengeLevel.HIGH }
        assertEquals(3, deskLevel())
        showYouTab()
        // With the custom goal saved as the HIGH level, the You tab shows 126.
        user.waitUntil { youTabGoal() == "126" }
    }
}
