/*
 * Holds the data binding for the pairing-guide layout and exposes the texts that layout reads. The
 * inflated binding receives this object as its binding variable, so the XML can read the text
 * properties and call onUpClick(View). That click is forwarded to the callback supplied by the
 * fragment.
 */
package com.oblario.deskcontrol.ui.main.more.connection

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.MoreSettingsConnectionGuideInflatableBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class MoreSettingsConnectionGuideInflatable(
    context: Context,
    private val onUpClick: () -> Unit
) : Inflatable(context) {
    /**
     * Inflated on first access of binding, with no parent and no attach. The cast throws if the
     * layout's generated binding class differs.
     */
    override val binding: MoreSettingsConnectionGuideInflatableBinding by lazy {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.more_settings_connection_guide_inflatable,
            null, false
        ).apply {
            // Binding variable id 1 receives this inflatable
            setVariable(BR.binding, this@MoreSettingsConnectionGuideInflatable)
        } as MoreSettingsConnectionGuideInflatableBinding
    }
    /**
     * Translation values are read once, when the inflatable is constructed.
     */
    val toolbarTitle: CharSequence = Translation.settings.pairingGuide
    val bluetoothInstructionsText: CharSequence = Translation.guide.buttonSubtitle
    val dongleInstructionsText: CharSequence = Translation.guide.dongleSubtitle

    /**
     * The View parameter fits a layout click-handler signature and is ignored. Inside, onUpClick
     * refers to the constructor callback, not this method.
     */
    @Suppress("unused")
    fun onUpClick(view: View) {
        onUpClick.invoke()
    }
}
