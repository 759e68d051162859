/*
 * Holds fixed texts for the placeholder shown while no desk is connected, and passes a click on
 * its one button to the constructor's onButtonClick.
 */
package com.oblario.deskcontrol.ui.main.control

import android.content.Context
import android.view.View

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ControlNotConnectedInflatableBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable

/**
 * Shown on the control page instead of the desk controls while no desk is connected.
 */
class ControlNotConnectedInflatable(
        context: Context,
        private val onButtonClick: () -> Unit
) : Inflatable(context) {

    override val binding: ControlNotConnectedInflatableBinding by bindingProvider(R.layout.control_not_connected_inflatable, BR.binding to this)

    val title: CharSequence = Translation.demo.title
    val body: CharSequence = Translation.demo.subtitle
    val buttonText: CharSequence = Translation.demo.connect

    /**
     * The layout calls this with the clicked view, which is ignored; the constructor's lambda of
     * the same name is what runs.
     */
    fun onButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onButtonClick.invoke()
    }
}
