package com.oblario.deskcontrol.ui.main.more.terms

import com.oblario.deskcontrol.Translation

/**
 * The privacy policy, shown the same way as the terms.
 */
class PrivacyPolicyActivity : TermsActivity() {
    /**
     * Only title and text differ; layout, navigation and close animation come from TermsActivity.
     */
    override val toolbarTitle: CharSequence get() = Translation.settings.privacyPolicySetting
    override val content: CharSequence get() = Translation.privacyPolicy.privacyPolicyContent
}
