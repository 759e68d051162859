/*
 * Shows a summary of the terms before the device list opens. The layout is bound with this
 * activity as its variable and reads the headline, three icon rows, two button texts and the click
 * handlers. Agree goes on to the devices screen, the underlined button opens the full terms, and
 * up goes back.
 */
package com.oblario.deskcontrol.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.TermsSummaryBinding
import com.oblario.deskcontrol.ui.connection.DevicesActivity
import com.oblario.deskcontrol.ui.main.more.terms.TermsActivity
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.bindingProvider

class TermsSummaryActivity : AppCompatActivity() {

    companion object {
        fun getIntent(context: Context) = Intent(context, TermsSummaryActivity::class.java)
    }

    /**
     * The layout reads the public vals below through this activity.
     */
    private val binding: TermsSummaryBinding by bindingProvider(R.layout.terms_summary, BR.binding to this)
    val headline: CharSequence = Translation.onboardingTerms.titleTermsSummary
    val itemBinding = BindableItemBinding
    /**
     * Three icon-and-text pairs become TermsSummaryBindable rows, shown in this order.
     */
    val items = listOf(
        R.drawable.ic_terms_automatic_drive to Translation.onboardingTerms.titleTermsSummaryAutomaticDrive,
        R.drawable.ic_terms_terms to Translation.onboardingTerms.titleTermsSummaryTermsAccordance,
        R.drawable.ic_terms_analytics to Translation.onboardingTerms.titleTermsSummaryAnalytics
    ).map { TermsSummaryBindable(it.first, it.second) }
    val primaryButtonText: CharSequence = Translation.onboardingTerms.buttonTermsSummaryAgree
    /**
     * The underline span covers the whole appended label.
     */
    val secondaryButtonText = buildSpannedString {
        val span = UnderlineSpan()
        inSpans(span) {
            append(Translation.onboardingTerms.buttonTermsSummaryReadFull)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    fun onUpClick(view: View) {
        // Runs the same back handling as the system back button.
        onBackPressed()
    }

    fun onPrimaryButtonClick(view: View) {
        // This activity is not finished, so back from the device list returns here.
        startActivity(DevicesActivity.getIntent(this))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun onSecondaryButtonClick(view: View) {
        startActivity(TermsActivity.getIntent(this))
        // The full terms use a bottom slide and fade, unlike the sideways slide used for forward
        // steps.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
    }

}
