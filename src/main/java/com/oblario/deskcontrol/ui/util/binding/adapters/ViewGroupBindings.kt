/*
 * Fills a ViewGroup from bound data and replaces all of its children on each call. For a Bindable,
 * its layout is inflated into the group and the item is set as that layout's binding variable. An
 * Inflatable already owns a binding, and its root view is moved into the group.
 */
package com.oblario.deskcontrol.ui.util.binding.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.oblario.deskcontrol.ui.util.binding.Bindable
import com.oblario.deskcontrol.ui.util.binding.Inflatable

@BindingAdapter("bindable")
fun ViewGroup.setBindable(bindable: Bindable?){
    removeAllViews()
    // A null bindable leaves the group empty.
    bindable?.let {
        val inflater = LayoutInflater.from(context)
        DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            it.layoutResource,
            this,
            true
        ).setVariable(it.bindingId, it)
    }
}

@BindingAdapter("bindables")
fun ViewGroup.setBindables(bindables: Iterable<Bindable>){
    removeAllViews()
    val inflater = LayoutInflater.from(context)
    bindables.forEach { bindable ->
        DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            bindable.layoutResource,
            this,
            true
        ).setVariable(bindable.bindingId, bindable)
    }
}

@BindingAdapter("inflatable")
fun ViewGroup.setInflatable(inflatable: Inflatable?){
    removeAllViews()
    inflatable?.let {
        val view = it.binding.root
        // A view that has a parent cannot be added again, so it is detached first. This runs after
        // removeAllViews, so a view already in this group has no parent by then and is simply
        // added back.
        view.parent?.let { parent -> (parent as ViewGroup).removeView(view) }
        addView(view)
    }
}

@BindingAdapter("inflatables")
fun ViewGroup.setInflatables(inflatables: Iterable<Inflatable>){
    removeAllViews()
    inflatables.forEach { inflatable ->
        val view = inflatable.binding.root
        // If the same Inflatable appears twice, its view is detached and added again, so it ends
        // up once, at its later position.
        view.parent?.let { parent -> (parent as ViewGroup).removeView(view) }
        addView(view)
    }
}
