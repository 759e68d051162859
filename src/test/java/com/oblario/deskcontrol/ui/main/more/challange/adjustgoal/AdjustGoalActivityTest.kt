/*
 * Robolectric tests for the goal-adjusting screen. Each test stores a challenge through
 * UserPreferences, builds the activity, drives its arrow buttons through AppUser and reads the
 * minute labels back as integers. The first test checks where held arrows stop, and that reset
 * followed by done returns 45 and 15 through getResult. The second checks that a cancelled touch
 * stops the repeating change.
 */
package com.oblario.deskcontrol.ui.main.more.challange.adjustgoal

import android.view.MotionEvent
import android.widget.TextView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.ui.main.AppUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdjustGoalActivityTest {

    private val user = AppUser()

    /**
     * The challenge must be persisted before buildActivity, because setup() runs the lifecycle and
     * the test relies on the screen reading the stored minutes at that point; the level is HIGH in
     * both tests.
     */
    private fun open(sitMinutes: Int, standMinutes: Int): AdjustGoalActivity {
        UserPreferences(user.app).persistChallenge(ChallengeLevel.HIGH, Challenge.from(sitMinutes, standMinutes))
        return Robolectric.buildActivity(AdjustGoalActivity::class.java).setup().get()
    }

    /**
     * Only the digits of the label are kept, so a label such as "3 min" reads as 3; a label with
     * no digit would make toInt throw.
     */
    private fun AdjustGoalActivity.minutes(id: Int) = findViewById<TextView>(id).text.toString().filter(Char::isDigit).toInt()

    @Test
    fun heldArrowsStayWithinTheLimitsAndResetAndDoneGiveTheDefaults() {
        val activity = open(sitMinutes = 3, standMinutes = 2)

        // standing never above sitting
        user.hold(activity.findViewById(R.id.stand_up_ib), 700)
        // From sit 3 and stand 2, holding stand-up for 700 ms lifts standing only to 3, the
        // sitting value.
        assertEquals(3, activity.minutes(R.id.stand_value_tv))
        // Holding sit-down then leaves sitting at 3, since it may not drop under the standing
        // value, which is now 3.
        user.hold(activity.findViewById(R.id.sit_down_ib), 700)
        assertEquals(3, activity.minutes(R.id.sit_value_tv))
        // and never below 1
        user.hold(activity.findViewById(R.id.stand_down_ib), 700)
        assertEquals(1, activity.minutes(R.id.stand_value_tv))

        // ButterKnife takes one click per main looper turn
        activity.findViewById<TextView>(R.id.reset_tv).performClick()
        user.activities.settle()
        activity.findViewById<TextView>(R.id.done_btn).performClick()
        user.activities.settle()

        // After reset, getResult yields 45 sitting and 15 standing, whatever the holds had set
        // before.
        val result = AdjustGoalActivity.getResult(shadowOf(activity).resultIntent)
        assertEquals(listOf(45, 15), listOf(result.first, result.second))
    }

    @Test
    fun aCancelledHoldStopsChangingTheValue() {
        val activity = open(sitMinutes = 45, standMinutes = 15)

        // The hold ends with ACTION_CANCEL instead of a release. The value read right after it is
        // the reference, and 600 ms more must leave it unchanged.
        user.hold(activity.findViewById(R.id.stand_up_ib), 300, MotionEvent.ACTION_CANCEL)
        val afterCancel = activity.minutes(R.id.stand_value_tv)
        user.activities.pass(600)

        assertEquals(afterCancel, activity.minutes(R.id.stand_value_tv))
    }
}
