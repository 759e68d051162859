/*
 * Sets an ImageView's image from a drawable resource id bound in layout XML.
 */
package com.oblario.deskcontrol.ui.util.binding.adapters

import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("resId")
fun ImageView.setImageFromResourceId(@DrawableRes resId: Int) {
    setImageResource(resId)
}
