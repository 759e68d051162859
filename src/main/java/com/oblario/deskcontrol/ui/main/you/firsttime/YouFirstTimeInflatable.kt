/*
 * Builds the data-bound view shown on the You tab before a goal is set: it inflates its layout,
 * passes itself to that layout as its variable, and exposes fixed translated texts plus a click
 * handler that forwards to the callback given at construction.
 */
package com.oblario.deskcontrol.ui.main.you.firsttime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.YouFirstTimeInflatableBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class YouFirstTimeInflatable(
    context: Context,
    private val onButtonClick: () -> Unit
) : Inflatable(context) {

    /**
     * Inflated on first access; the root has no parent and is not attached, so whoever shows it
     * must add binding.root to a view.
     */
    override val binding: YouFirstTimeInflatableBinding by lazy {
        DataBindingUtil.inflate<YouFirstTimeInflatableBinding>(
            LayoutInflater.from(context),
            R.layout.you_first_time_inflatable,
            null,
            false
        ).also {
            // Bind this inflatable as the layout's variable
            it.setVariable(BR.binding, this)
        }
    }

    val toolbarTitle: CharSequence = Translation.home.you

    val headlineText: CharSequence = Translation.youNoGoal.header
    val bodyText: CharSequence = Translation.youNoGoal.descriptionText2
    val buttonText: CharSequence = Translation.youNoGoal.pickChallenge

    /**
     * The view argument is unused and only lets the layout bind this as a click handler; the call
     * goes to the constructor's callback property, not back into this method.
     */
    fun onButtonClick(view: View) {
        onButtonClick.invoke()
    }

}
