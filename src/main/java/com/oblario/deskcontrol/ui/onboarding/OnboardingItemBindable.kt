/*
 * One onboarding row, made of a drawable resource id and its text, shown with the onboarding item
 * layout.
 */
package com.oblario.deskcontrol.ui.onboarding

import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.Bindable

class OnboardingItemBindable(val iconRes: Int, val text: String) : Bindable {
    override val layoutResource = R.layout.onboarding_item_bindable
}
