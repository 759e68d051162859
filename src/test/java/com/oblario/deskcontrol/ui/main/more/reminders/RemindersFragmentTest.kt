/*
 * Checks the reminders page. Switching the light off clears bit 0x40 in the first byte of the
 * desk's 0x88 payload, and switching notifications off clears the app setting. A one-minute
 * challenge is then pushed through ConnectionViewModel so that a reminder falls due, yet nothing
 * is posted on the "reminders" channel. "Try it out" still posts exactly one notification, and up
 * returns to the More list.
 */
package com.oblario.deskcontrol.ui.main.more.reminders

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.ui.main.AppUser
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Duration
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class RemindersFragmentTest {

    private val user = AppUser()
    private val app = user.app
    private val activities = user.activities
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Notifications on other channels are left out, so only reminders are counted.
     */
    private fun reminders() = shadowOf(notificationManager).allNotifications.filter { it.channelId == "reminders" }

    @Test
    fun theSwitchesTurnTheDeskLightAndTheRemindersOffWhileTryItOutStillPostsOne() {
        user.launchForKnownDesk()
        val desk = user.desk
        activities.pass(3000)
        // ViewModelProvider.get with a key returns the instance stored under that key or creates a
        // new one, so the model is the activity's only if it was created under this exact key: the
        // canonical class name followed by a colon.
        val model = ViewModelProvider(activities.top as MainActivity)
            .get("${ConnectionViewModel::class.java.canonicalName}:", ConnectionViewModel::class.java)
        user.tap("More")
        user.tap("Set reminders")

        // Each switch is found inside the parent of its row label, since every row has its own
        // reminderSwitch with the same id.
        user.tap((user.find("Light")!!.parent as View).findViewById<View>(R.id.reminderSwitch)!!)
        assertEquals(0, desk.dpgPayload(0x88)[0].toInt() and 0x40)
        user.tap((user.find("Notification")!!.parent as View).findViewById<View>(R.id.reminderSwitch)!!)
        assertFalse(UserPreferences(app).getAppNotificationsEnabled())

        model.pushChallengeToDesk(ChallengeLevel.HIGH, Challenge(Duration.ofMinutes(1), Duration.ofMinutes(1)))
        model.pushChallengeLevelToDesk(ChallengeLevel.HIGH)
        // Polls, with a limit of 90_000, until the device state's reminder time is zero, which the
        // one-minute sit and stand durations are meant to bring about; 3 s more then give a
        // notification time to be posted.
        PhoneHardware.waitUntil(90_000) { model.deviceState.value?.reminderTime?.isZero == true }
        activities.pass(3000)
        assertEquals(0, reminders().size)

        user.tap("Try it out")
        assertEquals(1, reminders().size)

        user.tap("Navigate up")
        assertTrue(user.find("Set reminders") != null)
    }
}
