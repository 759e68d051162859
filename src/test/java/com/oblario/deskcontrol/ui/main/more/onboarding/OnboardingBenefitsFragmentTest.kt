/*
 * Opens the benefits pages from the More list and returns. MoreFragment hosts its pages in its
 * child fragment manager under R.id.content, so the shown page is looked up there. The page must
 * carry the benefit title and the stand-reminder text, and after "Back" SettingsFragment must be
 * in that container again.
 */
package com.oblario.deskcontrol.ui.main.more.onboarding

import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.main.more.MoreFragment
import com.oblario.deskcontrol.ui.main.more.MoreTab
import com.oblario.deskcontrol.ui.main.more.settings.SettingsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.phone.PhoneActivities

@RunWith(RobolectricTestRunner::class)
class OnboardingBenefitsFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)
    private val moreTab = MoreTab(app, activities)

    @Test
    fun theBenefitPagesOpenFromTheMoreListAndUpReturnsToIt() {
        val main = moreTab.open()
        // single() fails unless exactly one MoreFragment is attached to the main activity.
        val more = main.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()

        moreTab.tap(Translation.settings.benefits)
        val page = more.childFragmentManager.findFragmentById(R.id.content) as OnboardingBenefitsFragment
        assertTrue(moreTab.texts(page.requireView()).containsAll(listOf(Translation.benefits.healthierYouTitle, Translation.benefits.remindersToStand)))

        moreTab.tap("Back")
        assertTrue(more.childFragmentManager.findFragmentById(R.id.content) is SettingsFragment)
    }
}
