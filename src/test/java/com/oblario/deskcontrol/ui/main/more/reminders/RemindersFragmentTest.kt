package com.oblario.deskcontrol.ui.main.more.reminders

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Duration
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class RemindersFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun reminders() = shadowOf(notificationManager).allNotifications.filter { it.channelId == "reminders" }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun find(text: String): View? =
        views(activities.top!!.window.decorView).firstOrNull { it.isShown && ((it as? TextView)?.text?.toString() ?: it.contentDescription?.toString()) == text }

    private fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
        activities.settle()
    }

    @Test
    fun theSwitchesTurnTheDeskLightAndTheRemindersOffWhileTryItOutStillPostsOne() {
        val desk = PhoneHardware.switchOn(app)!!
        RecentDevicesRepository(app).logDeviceUsage(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS), UserMode.OWNER)
        activities.launch()
        activities.pass(3000)
        val model = ViewModelProvider(activities.top as MainActivity)
            .get("${ConnectionViewModel::class.java.canonicalName}:", ConnectionViewModel::class.java)
        tap(find("More")!!)
        tap(find("Set reminders")!!)

        tap((find("Light")!!.parent as View).findViewById<View>(R.id.reminderSwitch)!!)
        assertEquals(0, desk.dpgPayload(0x88)[0].toInt() and 0x40)
        tap((find("Notification")!!.parent as View).findViewById<View>(R.id.reminderSwitch)!!)
        assertFalse(UserPreferences(app).getAppNotificationsEnabled())

        model.pushChallengeToDesk(ChallengeLevel.HIGH, Challenge(Duration.ofMinutes(1), Duration.ofMinutes(1)))
        model.pushChallengeLevelToDesk(ChallengeLevel.HIGH)
        PhoneHardware.waitUntil(90_000) { model.deviceState.value?.reminderTime?.isZero == true }
        activities.pass(3000)
        assertEquals(0, reminders().size)

        tap(find("Try it out")!!)
        assertEquals(1, reminders().size)

        tap(find("Navigate up")!!)
        assertTrue(find("Set reminders") != null)
    }
}
