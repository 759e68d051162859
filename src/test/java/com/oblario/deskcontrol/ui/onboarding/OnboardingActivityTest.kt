/*
 * Follows a new user from launch. After 1.5 s the onboarding pager shows with the first dot
 * highlighted, and moving to page 1 moves the highlight. Get started leads to the terms summary,
 * whose secondary button opens the full terms. Up closes them with the slide-out-bottom exit
 * animation and returns to the same summary, and its primary button opens the device search.
 * highlightedDots reads the indicator by drawing it onto a recording canvas.
 */
package com.oblario.deskcontrol.ui.onboarding

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.connection.DevicesActivity
import com.oblario.deskcontrol.ui.main.more.terms.TermsActivity
import com.oblario.deskcontrol.ui.widgets.CirclePageIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.phone.PhoneActivities
import stubs.phone.PhoneHardware

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)

    @Test
    fun aNewUserGoesFromTheBenefitPagesThroughTheTermsToTheDeskSearch() {
        // The hardware is switched on with its default desk before the launch.
        PhoneHardware.switchOn(app)
        activities.launch()
        activities.pass(1500)
        val onboarding = activities.top as OnboardingActivity

        val pager = onboarding.findViewById<ViewPager>(R.id.pager)
        val indicator = onboarding.findViewById<CirclePageIndicator>(R.id.pageIndicator)
        assertEquals(listOf(true, false), highlightedDots(indicator))
        pager.currentItem = 1
        activities.settle()
        assertEquals(listOf(false, true), highlightedDots(indicator))

        onboarding.findViewById<TextView>(R.id.getStartedButton).performClick()
        activities.settle()
        val summary = activities.top as TermsSummaryActivity
        summary.findViewById<TextView>(R.id.secondaryButton).performClick()
        activities.settle()
        val terms = activities.top as TermsActivity
        val toolbar = terms.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(Translation.terms.title, toolbar.title)
        assertEquals(Translation.terms.content, terms.findViewById<TextView>(R.id.content_tv).text.toString())

        // The up button is found by the toolbar's navigation content description, and single()
        // fails unless exactly one view matches.
        val up = ArrayList<View>().apply { toolbar.findViewsWithText(this, toolbar.navigationContentDescription, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        up.single().performClick()
        activities.settle()
        assertEquals(R.anim.slide_out_bottom, shadowOf(terms).pendingTransitionExitAnimationResourceId)
        assertSame(summary, activities.top)
        summary.findViewById<TextView>(R.id.primaryButton).performClick()
        activities.settle()
        assertTrue(activities.top is DevicesActivity)
    }

    /** Draws the indicator and tells, dot by dot from the left, which one is in the full colour. */
    private fun highlightedDots(indicator: CirclePageIndicator): List<Boolean> {
        val dots = mutableListOf<Pair<Float, Int>>()
        // Only drawCircle is overridden: for each dot it records the centre x and the colour's top
        // byte, its alpha, taken with ushr 24.
        indicator.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                dots += cx to (paint.color ushr 24)
            }
        })
        // Sorting by x puts the dots left to right, whatever order they were drawn in; a dot
        // counts as highlighted only at alpha 0xFF, so 0xFF2196F3 gives true and 0x802196F3 gives
        // false.
        return dots.sortedBy { it.first }.map { it.second == 0xFF }
    }
}
