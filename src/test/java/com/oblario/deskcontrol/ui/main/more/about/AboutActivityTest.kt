/*
 * Checks the About screen reached from the More tab: its title, content text, link list, outside
 * link opening and up navigation. MoreTab shares this test's application and PhoneActivities, so
 * activities.top and the intents sent outside the app reflect what MoreTab taps. The second test
 * blanks the manual link in the shared Translation object and restores it afterwards.
 */
package com.oblario.deskcontrol.ui.main.more.about

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.main.more.MoreTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.phone.PhoneActivities

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)
    /**
     * Passing the same activities keeps MoreTab's taps and this test's reads on one activity
     * stack.
     */
    private val moreTab = MoreTab(app, activities)

    @Test
    fun aboutShowsItsLinksOpensThemOutsideAndGoesUpToTheMainScreen() {
        val main = moreTab.open()

        moreTab.tap(Translation.settings.about)
        val about = activities.top as AboutActivity
        assertEquals(Translation.about.title, about.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue(moreTab.texts(about.window.decorView).contains(Translation.about.content))
        // Links are listed in the order manual, website, troubleshooting.
        assertEquals(listOf(Translation.about.manual, Translation.about.website, Translation.about.troubleshooting), links(about))

        moreTab.tap(Translation.about.website)
        // single() also checks that exactly one intent left the app.
        assertEquals(Intent.ACTION_VIEW, activities.outside.single().action)
        assertEquals(Translation.about.websiteLink, activities.outside.single().dataString)

        // "Navigate up" matches the toolbar button through its content description.
        moreTab.tap("Navigate up")
        assertSame(main, activities.top)
    }

    @Test
    fun aLinkLeftBlankIsNotListed() {
        moreTab.open()
        val manualLink = Translation.about.manualLink
        try {
            // A link holding only a space counts as blank and must drop out of the list.
            Translation.about.manualLink = " "
            moreTab.tap(Translation.settings.about)
            assertEquals(listOf(Translation.about.website, Translation.about.troubleshooting), links(activities.top as AboutActivity))
        } finally {
            Translation.about.manualLink = manualLink
        }
    }

    /**
     * texts lists the shown texts of the links list in layout order.
     */
    private fun links(about: AboutActivity) = moreTab.texts(about.findViewById<RecyclerView>(R.id.list))
}
