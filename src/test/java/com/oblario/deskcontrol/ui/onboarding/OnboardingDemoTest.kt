/*
 * Runs the onboarding demo with no desk present. The demo button opens the main activity, and on
 * the control tab the height reads 0. Holding up raises it, the first favourite slot is saved
 * through a confirm dialog and shows the raised height. After lowering, holding the favourite
 * drives back until the desk's raw height equals its raw favourite position 1 and the label again
 * shows the saved height. Touches are synthesised by hold and touch, and viewWithText with
 * clickable locates the control tab.
 */
package com.oblario.deskcontrol.ui.onboarding

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.service.ConnectionService
import com.oblario.deskcontrol.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware
import stubs.phone.PhoneServices

@RunWith(RobolectricTestRunner::class)
class OnboardingDemoTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)

    @Test
    fun theDemoDeskIsRaisedByHoldingUpAndDrivenBackToASavedFavourite() {
        // With withDesk = false the demo desk is used, taken later from the running
        // ConnectionService.
        PhoneHardware.switchOn(app, withDesk = false)
        activities.launch()
        activities.pass(1500)
        activities.top!!.requireViewById<View>(R.id.demoButton).performClick()
        activities.pass(2000)
        val main = activities.top as MainActivity
        // The tab's label may lack its own listener, so clickable climbs to the nearest ancestor
        // that has one.
        clickable(viewWithText(main.window.decorView, Translation.home.control)).performClick()
        activities.settle()
        val height = main.requireViewById<TextView>(R.id.heightText)
        assertEquals("0", height.text.toString())

        hold(main.requireViewById(R.id.upButton), 1000)
        val raised = height.text.toString().toInt()
        assertTrue(raised > 0)

        // requireViewById returns the first R.id.button inside the favourites group, and the
        // dialog's positive button confirms saving the current height to it.
        main.requireViewById<ViewGroup>(R.id.favoritesButtons).requireViewById<View>(R.id.button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activities.settle()
        val favourite = main.requireViewById<ViewGroup>(R.id.favoritesButtons).requireViewById<View>(R.id.button)
        assertEquals("$raised", favourite.requireViewById<TextView>(R.id.text).text.toString())

        hold(main.requireViewById(R.id.downButton), 500)
        assertTrue(height.text.toString().toInt() < raised)
        // The favourite is held for 3 s, during which the desk must reach the saved position.
        hold(favourite, 3000)
        val desk = PhoneServices.running(ConnectionService::class.java)!!.desk!!
        assertEquals(desk.getRawFavoritePosition(1), desk.rawDeskHeight)
        assertEquals("$raised", height.text.toString())
    }

    /**
     * Presses for the given time, releases, then settles so that work posted by the release is run
     * before the next check.
     */
    private fun hold(view: View, millis: Long) {
        touch(view, MotionEvent.ACTION_DOWN)
        activities.pass(millis)
        touch(view, MotionEvent.ACTION_UP)
        activities.settle()
    }

    private fun touch(view: View, action: Int) {
        val time = SystemClock.uptimeMillis()
        // The event is placed at the view's centre in its own coordinates, with down time equal to
        // event time, and is recycled after dispatch because obtain takes it from a shared pool.
        val event = MotionEvent.obtain(time, time, action, view.width / 2f, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the given one exactly,
     * or null if none does.
     */
    private fun viewWithText(view: View, text: String): View? =
        if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { viewWithText(group.getChildAt(it), text) } }

    /**
     * Walks up the parents from the given view to the first one with a click listener; the !!
     * throws if there is none.
     */
    private fun clickable(view: View?): View {
        var current = view
        while (current != null && !current.hasOnClickListeners()) current = current.parent as? View
        return current!!
    }
}
