/*
 * Spaces a LinearLayout's children by drawing a transparent divider between them.
 */
package com.oblario.deskcontrol.ui.util.binding.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

@BindingAdapter("itemSpacing")
fun LinearLayout.bindItemSpacing(spacing: Float){
    // The divider is spacing long along the layout's axis and 1 across it. For example, horizontal
    // with 8.7f gives 8×1, because the fraction is dropped.
    val horizontal = if(orientation == LinearLayout.HORIZONTAL) spacing.toInt() else 1
    val vertical = if(orientation == LinearLayout.VERTICAL) spacing.toInt() else 1
    dividerDrawable = GradientDrawable().apply {
        setSize(horizontal, vertical)
        setColor(Color.TRANSPARENT)
    }
    // Gaps appear only between children, not before the first or after the last.
    showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
}
