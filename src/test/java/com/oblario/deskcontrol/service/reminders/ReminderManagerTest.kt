/*
 * Follows a sit-stand reminder end to end. AppUser launches the app for a known simulated desk,
 * and the test pushes a one-minute HIGH challenge through ConnectionViewModel. It then watches the
 * notification manager for a notification on the reminders channel while the desk is moved with
 * the up button.
 */
package com.oblario.deskcontrol.service.reminders

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.ui.main.AppUser
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Duration
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
class ReminderManagerTest {

    private val user = AppUser()
    private val app = user.app
    private val activities = user.activities

    /**
     * The first posted notification on the reminders channel, or null when none is showing.
     */
    private fun reminder(): Notification? =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.firstOrNull { it.channelId == "reminders" }

    @Test
    fun sittingPastAOneMinuteReminderPostsItAMoveBelowTheStandingPointKeepsItAndStandingUpRemovesIt() {
        user.launchForKnownDesk()
        val desk = user.desk
        activities.pass(3000)
        val main = activities.top as MainActivity
        val model = ViewModelProvider(main).get("${ConnectionViewModel::class.java.canonicalName}:", ConnectionViewModel::class.java)
        model.pushChallengeToDesk(ChallengeLevel.HIGH, Challenge(Duration.ofMinutes(1), Duration.ofMinutes(1)))
        model.pushChallengeLevelToDesk(ChallengeLevel.HIGH)
        activities.pass(1000)
        // Checked one second after the push, before the one-minute sitting time has run out.
        assertNull(reminder())

        PhoneHardware.waitUntil(90_000) { reminder() != null }
        assertTrue(reminder()!!.extras.getCharSequence(Notification.EXTRA_TEXT)!!.isNotBlank())

        user.tap("Control")
        val up = main.findViewById<View>(R.id.upButton)!!
        user.hold(up, 1000)
        activities.pass(4000)
        // The test uses 80 cm as the line. One second of up keeps the desk below it and the
        // reminder stays. Two more seconds lift it above, and the reminder must then disappear.
        assertTrue(desk.heightCm < 80)
        assertNotNull(reminder())

        user.hold(up, 2000)
        assertTrue(desk.heightCm > 80)
        PhoneHardware.waitUntil { reminder() == null }
    }
}
