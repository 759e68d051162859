/*
 * Rebuilds a ConstraintLayout's children from Bindable items and links them into a spread chain
 * along one axis. Each item's layout is inflated into the layout, bound to the item and given a
 * fresh id. A new ConstraintSet then positions the views by those ids and is applied, and a layout
 * pass is requested.
 */
package com.oblario.deskcontrol.ui.util.binding.adapters

import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.oblario.deskcontrol.ui.util.binding.Bindable

@BindingAdapter(value = ["chainBindables", "chainOrientation"], requireAll = false)
fun ConstraintLayout.chainBindables(bindables: Iterable<Bindable>, orientation: Int = ConstraintSet.HORIZONTAL) {
    // Earlier children are dropped, so each call replaces the content rather than adding to it.
    removeAllViews()
    val inflater = LayoutInflater.from(context)

    for(bindable in bindables) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            bindable.layoutResource,
            this,
            true
        )
        binding.setVariable(bindable.bindingId, bindable)
        // The ConstraintSet finds views only by id, and inflated roots may share an id or have
        // none, so each root gets a unique one.
        binding.root.id = View.generateViewId()
    }

    // The set starts empty rather than cloned from the layout, so these children get only the
    // constraints set below.
    val set = ConstraintSet()

    // A chain needs at least two views. With zero children nothing is constrained. With one child,
    // that view is centred along the chain's axis instead.
    if(childCount < 2){
        children.forEach {
            if(orientation == ConstraintSet.VERTICAL) set.centerVertically(it.id, PARENT_ID)
            else set.centerHorizontally(it.id, PARENT_ID)
        }
    } else if(orientation == ConstraintSet.VERTICAL){
        // Any orientation other than VERTICAL takes the horizontal branch. Every child gets the
        // same weight, 1f / childCount, for example 0.25 each with four children.
        set.createVerticalChain(
            PARENT_ID,
            ConstraintSet.TOP,
            PARENT_ID,
            ConstraintSet.BOTTOM,
            children.map { it.id }.toList().toIntArray(),
            children.map { 1f / childCount }.toList().toFloatArray(),
            ConstraintSet.CHAIN_SPREAD
        )
    } else {
        set.createHorizontalChain(
            PARENT_ID,
            ConstraintSet.LEFT,
            PARENT_ID,
            ConstraintSet.RIGHT,
            children.map { it.id }.toList().toIntArray(),
            children.map { 1f / childCount }.toList().toFloatArray(),
            ConstraintSet.CHAIN_SPREAD
        )
    }

    // Children are also centred across the chain's axis, so a vertical chain's children are
    // centred horizontally and a horizontal chain's children vertically.
    children.forEach {
        if(orientation == ConstraintSet.VERTICAL) set.centerHorizontally(it.id, PARENT_ID)
        else set.centerVertically(it.id, PARENT_ID)
    }
    set.applyTo(this)
    requestLayout()
}
