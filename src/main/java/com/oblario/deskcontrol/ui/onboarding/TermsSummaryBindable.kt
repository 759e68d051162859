/*
 * One terms summary row, made of a drawable resource id and its text, shown with the terms item
 * layout.
 */
package com.oblario.deskcontrol.ui.onboarding

import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.Bindable

class TermsSummaryBindable(val iconRes: Int, val text: String) : Bindable {
    override val layoutResource = R.layout.terms_summary_item
}
