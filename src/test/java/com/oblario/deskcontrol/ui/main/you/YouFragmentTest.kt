/*
 * Tests how the You tab reports standing time. The first test raises the desk above 80.5 cm,
 * waits, lowers it under 80 cm, and compares the clock-measured stand time with the tab's day
 * progress times the daily goal, allowing 1.5 s. The second writes desk-move events for a day in
 * the previous month straight into the tracking database. That day's overview cell must get
 * progress, its daily page must show 30, the earliest listed day and Today must show 0. Challenge
 * setup is marked completed before each test, and the user is closed after it.
 */
package com.oblario.deskcontrol.ui.main.you

import android.os.SystemClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.logic.repositories.UserPreferences
import com.oblario.deskcontrol.service.tracking.TrackingManager
import com.oblario.deskcontrol.service.tracking.entities.DeskMoveEvent
import com.oblario.deskcontrol.ui.main.AppUser
import com.oblario.deskcontrol.ui.main.you.overview.YouOverviewDayBindable
import com.oblario.deskcontrol.ui.widgets.DayProgressDetailView
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class YouFragmentTest {

    private val user = AppUser()
    private val main get() = user.main

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Before
    fun challengeSetUp() = UserPreferences(user.app).markChallengeSetupCompleted()

    @After
    fun close() = user.close()

    @Test
    fun aStretchStoodAtTheDeskShowsInTheYouTabsMinutesAndProgress() {
        user.openConnected()
        user.tap("Control")

        // The hold lasts until the height passes 80.5 cm, and the clock is read only after the
        // release.
        user.hold(main.findViewById(R.id.upButton)) { user.desk.heightCm > 80.5f }
        val raised = SystemClock.uptimeMillis()
        user.activities.pass(6000)
        user.hold(main.findViewById(R.id.downButton)) { user.desk.heightCm < 80f }
        // stood is in seconds, from the end of the raising hold to the end of the lowering hold,
        // so it includes the 6 s pass and the time taken to come down.
        val stood = (SystemClock.uptimeMillis() - raised) / 1000f
        // the tracked desk events are written in batches every 5 s
        user.activities.pass(6000)
        user.tap("You")
        // the tab recomputes every 10 s while shown
        val progressView = main.findViewById<DayProgressDetailView>(R.id.progressView)
        user.waitUntil { progressView.progress > 0f }

        val goal = UserPreferences(user.app).getActiveChallenge().dailyGoal
        // progress is a fraction of the daily goal: with a 60-minute goal, a progress of 0.002
        // stands for 7.2 s.
        val shown = progressView.progress * goal.seconds
        assertTrue("stood $stood s, shown $shown s", abs(shown - stood) < 1.5f)
        // The few seconds stood here still show "0" achieved.
        assertEquals("0", text(R.id.achievedText))
        assertEquals(goal.toMinutes().toString(), text(R.id.goalText))
    }

    @Test
    fun aPastDayWithDeskEventsShowsInTheOverviewAndOpensOnTheDailyPage() {
        // late in last month, so the overview and the daily page's day strip must start alike
        val day = LocalDate.now().minusMonths(1).withDayOfMonth(20)
        // The instant is built in the system zone, the same zone LocalDate.now uses, so the events
        // fall on the chosen day.
        val raised = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant()
        // The insert runs on the io scheduler and blockingAwait holds the test until it is done,
        // so the rows exist before the app opens.
        Completable.fromAction {
            TrackingManager.db.trackingEventDao().insertDeskMoveEvents(
                DeskMoveEvent(raised, 110f, 80f),
                DeskMoveEvent(raised.plusSeconds(30 * 60), 109.6f, 80f),
                DeskMoveEvent(raised.plusSeconds(30 * 60 + 10), 72f, 80f)
            )
        }.subscribeOn(Schedulers.io()).blockingAwait()
        user.openConnected()

        user.tap("Overview")
        val days = main.findViewById<RecyclerView>(R.id.days)
        // The adapter's items are read directly, so cells that are not on screen count too.
        fun cells() = (days.adapter as BindingRecyclerViewAdapter<*>).let { adapter -> (0 until adapter.itemCount).map { adapter.getAdapterItem(it) } }
        // Gives -1 when no cell has that date, which makes the following index lookups throw.
        fun cell(date: LocalDate) = cells().indexOfFirst { (it as? YouOverviewDayBindable)?.date == date }
        fun open(date: LocalDate) {
            // The list is scrolled first because findViewHolderForAdapterPosition returns null for
            // a position that is not laid out, which would make the !! fail.
            days.scrollToPosition(cell(date))
            user.activities.settle()
            days.findViewHolderForAdapterPosition(cell(date))!!.itemView.performClick()
            user.activities.settle()
        }
        // past days are summarised while the tab shows
        user.waitUntil { (cells()[cell(day)] as YouOverviewDayBindable).progress > 0f }
        open(day)
        assertEquals("30", text(R.id.achievedText))

        // the earliest day listed opens as well
        user.tap("Overview")
        // minOf takes the earliest date among the day cells, skipping any other kind of item.
        open(cells().filterIsInstance<YouOverviewDayBindable>().minOf { it.date })
        assertEquals("0", text(R.id.achievedText))

        user.tap("Overview")
        user.tap("Today")
        assertEquals("0", text(R.id.achievedText))
    }
}
