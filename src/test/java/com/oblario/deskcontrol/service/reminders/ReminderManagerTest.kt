package com.oblario.deskcontrol.service.reminders

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.models.Challenge
import com.oblario.deskcontrol.logic.models.ChallengeLevel
import com.oblario.deskcontrol.logic.models.UserMode
import com.oblario.deskcontrol.logic.repositories.RecentDevicesRepository
import com.oblario.deskcontrol.ui.main.ConnectionViewModel
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Duration
import stubs.desk.SimulatedDesk
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
class ReminderManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)

    private fun reminder(): Notification? =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.firstOrNull { it.channelId == "reminders" }

    private fun tap(activity: Activity, text: String) {
        var view: View? = views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        activities.settle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun hold(view: View, millis: Long) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        activities.pass(millis)
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun sittingPastAOneMinuteReminderPostsItAMoveBelowTheStandingPointKeepsItAndStandingUpRemovesIt() {
        val desk = PhoneHardware.switchOn(app)!!
        RecentDevicesRepository(app).logDeviceUsage(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(SimulatedDesk.ADDRESS), UserMode.OWNER)
        activities.launch()
        activities.pass(3000)
        val main = activities.top as MainActivity
        val model = ViewModelProvider(main).get("${ConnectionViewModel::class.java.canonicalName}:", ConnectionViewModel::class.java)
        model.pushChallengeToDesk(ChallengeLevel.HIGH, Challenge(Duration.ofMinutes(1), Duration.ofMinutes(1)))
        model.pushChallengeLevelToDesk(ChallengeLevel.HIGH)
        activities.pass(1000)
        assertNull(reminder())

        PhoneHardware.waitUntil(90_000) { reminder() != null }
        assertTrue(reminder()!!.extras.getCharSequence(Notification.EXTRA_TEXT)!!.isNotBlank())

        tap(main, "Control")
        val up = main.findViewById<View>(R.id.upButton)!!
        hold(up, 1000)
        activities.pass(4000)
        assertTrue(desk.heightCm < 80)
        assertNotNull(reminder())

        hold(up, 2000)
        assertTrue(desk.heightCm > 80)
        PhoneHardware.waitUntil { reminder() == null }
    }
}
