/*
 * Connects a CirclePageIndicator to a ViewPager through data binding, calling setViewPager at once
 * if the pager already has an adapter, or else when one is set later.
 */
package com.oblario.deskcontrol.ui.util.binding.adapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.oblario.deskcontrol.ui.widgets.CirclePageIndicator

@BindingAdapter("viewPager")
fun CirclePageIndicator.updateViewPager(pager: ViewPager) {
    if(pager.adapter == null){
        // Without an adapter, the listener calls setViewPager on each later change to a non-null
        // adapter. A change to null is ignored.
        pager.addOnAdapterChangeListener(
            object : ViewPager.OnAdapterChangeListener {
                override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
                    newAdapter?.let {
                        setViewPager(pager)
                    }
                }
            })
    } else {
        setViewPager(pager)
    }
}
