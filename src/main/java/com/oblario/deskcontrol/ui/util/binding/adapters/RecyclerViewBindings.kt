/*
 * Replaces a RecyclerView's item decoration or snap helper when the bound value changes. Data
 * binding passes the previous value first, so the old one is detached before the new one is
 * attached.
 */
package com.oblario.deskcontrol.ui.util.binding.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.SnapHelper

@BindingAdapter("itemDecoration")
fun RecyclerView.setItemDecoration(
    oldItemDecoration: ItemDecoration? = null,
    itemDecoration: ItemDecoration? = null
) {
    // An unchanged value returns early, so the same decoration is not removed and added again.
    if(itemDecoration == oldItemDecoration) return
    oldItemDecoration?.let {
        removeItemDecoration(it)
    }
    itemDecoration?.let {
        addItemDecoration(it)
    }
}

@BindingAdapter("snapHelper")
fun RecyclerView.setSnapHelper(
    oldSnapHelper: SnapHelper? = null,
    snapHelper: SnapHelper? = null
) {
    if(snapHelper == oldSnapHelper) return
    // Attaching to null detaches the old helper from this list.
    oldSnapHelper?.attachToRecyclerView(null)
    snapHelper?.attachToRecyclerView(this)
}
