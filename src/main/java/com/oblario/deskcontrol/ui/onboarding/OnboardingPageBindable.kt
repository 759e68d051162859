/*
 * One onboarding page, made of a title and rows built from icon-and-text pairs.
 */
package com.oblario.deskcontrol.ui.onboarding

import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.Bindable
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding

class OnboardingPageBindable(val title: String, items: List<Pair<Int, String>>) : Bindable {
    override val layoutResource = R.layout.onboarding_page_bindable
    /**
     * Mapped once at construction, in input order. An empty list gives a page with no rows.
     */
    val items: List<Bindable> = items.map { OnboardingItemBindable(it.first, it.second) }
    val itemBinding = BindableItemBinding
}
