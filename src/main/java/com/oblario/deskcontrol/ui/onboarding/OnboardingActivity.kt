/*
 * Shows the first onboarding screen and sends the user on from it. The layout is bound with this
 * activity as its binding variable, so it reads inflatable and secondaryButtonTitle and calls the
 * two click handlers. Continue opens the terms summary, and the demo button opens the device list
 * in its demo form.
 */
package com.oblario.deskcontrol.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.OnboardingActivityBinding
import com.oblario.deskcontrol.ui.connection.DevicesActivity
import com.oblario.deskcontrol.ui.util.underlined
import com.oblario.deskcontrol.ui.util.binding.bindingProvider

class OnboardingActivity : AppCompatActivity() {

    private val binding: OnboardingActivityBinding by bindingProvider(R.layout.onboarding_activity, BR.binding to this)
    /**
     * Built on first use, with no up callback, so its upVisible is false here.
     */
    val inflatable by lazy { OnboardingBenefitsInflatable(this) }
    val secondaryButtonTitle = Translation.onboarding.buttonTryDemo.underlined()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, after super.onCreate has run.
        setContentView(binding.root)
    }

    fun onContinueClick(view: View) {
        // Brand check; this build always shows the terms summary first
        startActivity(if ("oblario" == "oblario") {
            TermsSummaryActivity.getIntent(this)
        } else {
            DevicesActivity.getIntent(this)
        })
        // Called right after startActivity so the slide applies to that transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    fun onDemoClick(view: View) {
        // Passes true as the extra argument that onContinueClick's other branch leaves out.
        startActivity(DevicesActivity.getIntent(this, true))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    companion object {
        fun getIntent(conext: Context) = Intent(conext, OnboardingActivity::class.java)
    }

}
