/*
 * Converts dp values to pixels using the view's display density.
 */
package com.oblario.ui.commons

import android.util.TypedValue
import android.view.View

fun View.dp(value: Float): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}

fun View.dp(value: Int): Int {
    // The pixel result is truncated toward zero.
    return dp(value.toFloat()).toInt()
}
