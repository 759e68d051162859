package com.oblario.deskcontrol.ui.widgets

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Posted, so it also works on a view that is not attached yet (a dialog just shown, a page being
 * built): the view takes focus and the soft keyboard opens for it once it is in a window.
 */
fun View.requestFocusAndShowKeyboard() {
    post {
        // Focus first, since showSoftInput is for the view that has focus.
        requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
