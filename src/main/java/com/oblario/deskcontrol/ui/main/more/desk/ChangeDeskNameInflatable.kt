/*
 * Backs the rename form. The lazily inflated data binding receives this object as its variable, so
 * the layout reads the titles, the save label and both observables from here. deskNameEdit starts
 * with the current name, and a callback keeps saveButtonEnabled true exactly when that text is
 * non-empty. The save click and the keyboard's Done action both hand a name to onNameUpdated. The
 * Done path shows a toast instead when the text is null or empty.
 */
package com.oblario.deskcontrol.ui.main.more.desk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.MoreChangeDeskNameInflatableBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.widgets.requestFocusAndShowKeyboard

class ChangeDeskNameInflatable(
    context: Context,
    private val onUpClick: () -> Unit,
    currentDeskName: String?,
    private val onNameUpdated: (String) -> Unit
)
    : Inflatable(context) {
    /**
     * First accessed in init, after every property declared above it has been set, so the layout
     * sees fully initialised values.
     */
    override val binding: MoreChangeDeskNameInflatableBinding by lazy {
        DataBindingUtil.inflate<MoreChangeDeskNameInflatableBinding>(
            LayoutInflater.from(context), R.layout.more_change_desk_name_inflatable, null, false).apply {
            // binding variable id 1 receives this inflatable
            setVariable(BR.binding, this@ChangeDeskNameInflatable)
        }
    }

    val toolbarTitle = Translation.deskName.title
    val deskNameHeadline = Translation.deskName.name
    val deskNameBody = Translation.deskName.subtitle

    private val emptyNameNotAllowedToast = Translation.deskName.emptyNameError

    val saveButton: CharSequence = Translation.defaultSection.save
    val saveButtonEnabled = ObservableBoolean(false)
    val deskNameEdit = ObservableField(currentDeskName)

    /**
     * Returns false for every action, including Done, so the event is never reported as consumed.
     */
    val editorActionListener = TextView.OnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val name = deskNameEdit.get()
            // Both null and "" take this branch, and onNameUpdated is not called.
            if (name.isNullOrEmpty()) {
                Toast.makeText(view.context, emptyNameNotAllowedToast, Toast.LENGTH_SHORT).show()
            }
            else {
                onNameUpdated(name)
            }
        }
        false
    }

    init {
        // Sets the starting state, because the callback below only reacts to later sets. For
        // example, a null name gives false and "Desk 1" gives true.
        saveButtonEnabled.set(!deskNameEdit.get().isNullOrEmpty())

        // Recomputes the flag each time deskNameEdit is set to a different value.
        deskNameEdit.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                saveButtonEnabled.set(!deskNameEdit.get().isNullOrEmpty())
            }
        })

        // This access also triggers the lazy inflation above.
        binding.deskNameEdit.requestFocusAndShowKeyboard()
    }

    /**
     * The View argument is ignored, and the call goes to the constructor's callback.
     */
    fun onUpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onUpClick()
    }

    fun onSaveClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Only a null value is skipped here, so an empty string is passed on, unlike the Done
        // path.
        deskNameEdit.get()?.also { onNameUpdated(it) }
    }
}
