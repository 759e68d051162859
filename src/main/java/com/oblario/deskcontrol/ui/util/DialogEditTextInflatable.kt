/*
 * Backs a data-bound dialog with an LSD number field that is always shown and an MSD field whose
 * visibility starts from showMsd. Both values are held as observable strings for the layout to
 * bind to. The callbacks in init rewrite a field after each change: empty text becomes null, and
 * the LSD text is also parsed and passed through lsdCoerceIn. The binding is inflated on first
 * access and receives this object as its binding variable.
 */
package com.oblario.deskcontrol.ui.util

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.databinding.DialogEditTextInflatableBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class DialogEditTextInflatable (context: Context,
                                showMsd: Boolean,
                                valueLsd: Int?,
                                val labelLsd: CharSequence,
                                lsdCoerceIn: (Int?) -> Int?,
                                valueMsd: Int? = null,
                                val labelMsd: CharSequence? = null
) : Inflatable(context, R.style.DialogTheme) {

    val valueMsd = ObservableField<String?>(valueMsd?.toString())
    val msdVisible = ObservableBoolean(showMsd)
    val valueLsd = ObservableField<String?>(valueLsd?.toString())

    /**
     * Re-entry guards: calling set() inside a callback triggers that callback again, and the flag
     * makes the nested call do nothing instead of recursing.
     */
    private var adjustingLSD = false
    private var adjustingMSD = false

    init {
        this.valueLsd.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!adjustingLSD) {
                    adjustingLSD = true
                    val value = if (this@DialogEditTextInflatable.valueLsd.get().isNullOrEmpty()) null else this@DialogEditTextInflatable.valueLsd.get()
                    // For example, "007" parses to 7 and the field becomes lsdCoerceIn(7) as text,
                    // while empty text becomes lsdCoerceIn(null).
                    this@DialogEditTextInflatable.valueLsd.set(lsdCoerceIn(value?.toInt()?.toString()?.toInt())?.toString())
                    adjustingLSD = false
                }
            }
        })

        this.valueMsd.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!adjustingMSD) {
                    adjustingMSD = true
                    val value = if (this@DialogEditTextInflatable.valueMsd.get().isNullOrEmpty()) null else this@DialogEditTextInflatable.valueMsd.get()
                    // Only turns empty text into null; the MSD value gets no numeric coercion.
                    this@DialogEditTextInflatable.valueMsd.set(value)
                    adjustingMSD = false
                }
            }
        })
    }

    private val bindingLazy = lazy {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_edit_text_inflatable, null, false).apply {
            // binds this dialog as the layout's data-binding variable with id 1
            setVariable(BR.binding, this@DialogEditTextInflatable)
        }
    }
    /**
     * The first read inflates the layout; later reads return the same instance cast to the
     * generated binding type.
     */
    override val binding: DialogEditTextInflatableBinding get() {
        return bindingLazy.value as DialogEditTextInflatableBinding
    }
}
