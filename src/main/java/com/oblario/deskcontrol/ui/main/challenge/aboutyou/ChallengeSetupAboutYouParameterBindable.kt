/*
 * A bindable row that shows a labelled profile value. The raw value is kept typed, turned into
 * display text whenever it is assigned, and handed back to the caller on click.
 */
package com.oblario.deskcontrol.ui.main.challenge.aboutyou

import android.view.View
import androidx.databinding.ObservableField
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.Bindable

class ChallengeSetupAboutYouParameterBindable<T>(
        val label: CharSequence,
        private val valueFormatter: (T) -> CharSequence,
        private val onClick: (T?) -> Unit,
        currentValue: T? = null
): Bindable {
    override val layoutResource = R.layout.challenge_setup_about_you_parameter_bindable

    val valueText = ObservableField<CharSequence>()

    var value: T? = currentValue
        set(value) {
            field = value
            updateTextField(value)
        }

    /**
     * The property initializer skips the custom setter, so without this call an initial value
     * would leave the text unset.
     */
    init {
        updateTextField(currentValue)
    }

    private fun updateTextField(value: T?) {
        // A null value shows empty text, so the formatter is never called with null.
        if (value == null) valueText.set("") else valueText.set(valueFormatter(value))
    }

    fun onClick(view: View) {
        onClick.invoke(value)
    }
}
