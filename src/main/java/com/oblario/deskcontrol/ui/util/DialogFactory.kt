package com.oblario.deskcontrol.ui.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.oblario.deskcontrol.R

object DialogFactory {

    /**
     * A dialog builder in the app's dialog theme showing [message]; callers add the buttons.
     */
    @JvmStatic
    fun createDialog(context: Context, message: String): AlertDialog.Builder =
        AlertDialog.Builder(context, R.style.DialogTheme).setMessage(message)
}
