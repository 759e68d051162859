/*
 * Opens the terms and the privacy policy from the More list. Each must show its title in the
 * toolbar and its text in content_tv, and closing it must lead back to the same main activity:
 * back for the terms and up for the policy.
 */
package com.oblario.deskcontrol.ui.main.more.terms

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.main.more.MoreTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.phone.PhoneActivities

@RunWith(RobolectricTestRunner::class)
class TermsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = PhoneActivities(app)
    private val moreTab = MoreTab(app, activities)

    @Test
    fun theTermsAndThePrivacyPolicyShowTheirTextsAndClose() {
        val main = moreTab.open()

        moreTab.tap(Translation.settings.termsConditions)
        val terms = activities.top as TermsActivity
        assertEquals(Translation.terms.title to Translation.terms.content, shown(terms))
        terms.onBackPressed()
        // settle lets the finish be processed before the top activity is compared.
        activities.settle()
        assertSame(main, activities.top)

        moreTab.tap(Translation.settings.privacyPolicySetting)
        val privacyPolicy = activities.top as PrivacyPolicyActivity
        // shown accepts PrivacyPolicyActivity, which makes it a TermsActivity, so both pages read
        // the same toolbar and content_tv views.
        assertEquals(Translation.settings.privacyPolicySetting to Translation.privacyPolicy.privacyPolicyContent, shown(privacyPolicy))
        moreTab.tap("Navigate up")
        assertSame(main, activities.top)
    }

    private fun shown(activity: TermsActivity) =
        activity.findViewById<Toolbar>(R.id.toolbar).title to activity.findViewById<TextView>(R.id.content_tv).text.toString()
}
