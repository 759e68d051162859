/*
 * Switches a TextView between bold and normal text style.
 */
package com.oblario.deskcontrol.ui.util.binding.adapters

import android.graphics.Typeface
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("bold")
fun TextView.setBold(bold: Boolean){
    if(bold){
        // With a null typeface the style applies to the default typeface, so any font family set
        // earlier is not kept.
        setTypeface(null, Typeface.BOLD)
    } else {
        setTypeface(null, Typeface.NORMAL)
    }
}
