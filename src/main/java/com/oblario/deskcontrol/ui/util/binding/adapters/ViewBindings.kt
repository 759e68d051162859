/*
 * Turns a boolean into view visibility. "visible" hides with GONE, which frees the view's space,
 * while "visibleOrInvisible" hides with INVISIBLE, which keeps it.
 */
package com.oblario.deskcontrol.ui.util.binding.adapters

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean){
    if(visible){
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean){
    if(visible){
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}
