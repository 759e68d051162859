/*
 * Provides a data-bound screen for typing a desk height and picking centimetres or inches, with
 * state kept in observable fields that the layout binds to. Entered text is parsed with the
 * locale's number format and converted to `Cm` when inches are selected. From the save button or
 * the keyboard's done action, it is then handed to `onHeightUpdated`. A
 * `DeskOffsetOutOfRangeException` from that callback is shown as a dialog with the allowed limits.
 * Changing the selected unit id updates `unitSystem`, reports it through `onUnitSystemUpdated` and
 * rewrites the current text in the new unit. Values coming from the desk enter through
 * `onHeightUpdateFromDesk` and `onUnitUpdateFromDesk`.
 */
package com.oblario.deskcontrol.ui.main.more.desk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.MoreChangeDeskHeightInflatableBinding
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.DeskOffsetOutOfRangeException
import com.oblario.deskcontrol.logic.models.Inch
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.ui.util.binding.format
import com.oblario.deskcontrol.ui.util.binding.formatWithUnit
import com.oblario.deskcontrol.ui.util.binding.Inflatable

import java.text.NumberFormat
import java.text.ParsePosition

/**
 * UI for changing the desk height.
 * Values passed to/from UI are delegated to the external functions. UI actually just
 * formats the incoming data and delegates to the provided functions.
 */
class ChangeDeskHeightInflatable(
    context: Context,
    private val onUpClick: () -> Unit,
    private var unitSystem: UnitSystem,
    private val onUnitSystemUpdated: (UnitSystem) -> (Unit),
    private val onHeightUpdated: (Cm) -> (Unit)) : Inflatable(context) {

    /**
     * Inflated lazily with no parent and not attached, and this instance is set as the layout's
     * `binding` variable so layout expressions can reach the fields and click handlers below.
     */
    override val binding: MoreChangeDeskHeightInflatableBinding by lazy {
        DataBindingUtil.inflate<MoreChangeDeskHeightInflatableBinding>(LayoutInflater.from(context),
            R.layout.more_change_desk_height_inflatable,
            null,
            false).apply {
            setVariable(BR.binding, this@ChangeDeskHeightInflatable)
        }
    }

    /**
     * Uses the default locale, so the accepted decimal separator follows the device settings;
     * shared by every parse in `parseHeight`.
     */
    private val numberFormat: NumberFormat = NumberFormat.getInstance()
    val toolbarTitle: String = Translation.deskHeight.title
    val deskHeightHeadline = Translation.deskHeight.height
    val deskHeightBody = Translation.deskHeight.subtitle
    val deskHeightEdit: ObservableField<String> = ObservableField(Cm(0f).format(unitSystem))

    private val emptyHeightNotAllowedToast = Translation.deskHeight.emptyHeightError
    val saveButton: CharSequence = Translation.defaultSection.save
    val saveButtonEnabled = ObservableBoolean(false)

    val unitSystemResourceId = ObservableInt(currentUnitResourceId())
    val cmText: CharSequence = Translation.deskHeight.cm
    val inchText: CharSequence = Translation.deskHeight.inch
    val graphicsTopText: CharSequence = Translation.deskHeight.top
    val graphicsBottomText: CharSequence = Translation.deskHeight.floor

    init {
        // Seeds the enabled flag once, because the callback below only fires on later changes to
        // the text.
        saveButtonEnabled.set(deskHeightEdit.get()?.isNotEmpty() ?: false)
        deskHeightEdit.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                saveButtonEnabled.set(deskHeightEdit.get()?.isNotEmpty() ?: false)
            }
        })

        unitSystemResourceId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Captured before `unitSystem` is overwritten so the existing text is parsed in
                // the unit it was written in.
                val prevUnitSystem = unitSystem
                // Any id other than the two known buttons falls back to metric.
                unitSystem = when(unitSystemResourceId.get()) {
                    R.id.cm -> UnitSystem.METRIC
                    R.id.inch -> UnitSystem.IMPERIAL
                    else -> UnitSystem.METRIC
                }
                onUnitSystemUpdated(unitSystem)

                // Converts only when there is text and the unit really changed. The `return`
                // inside the `when` abandons the conversion if the text does not parse, leaving it
                // untouched. For example, "30" under imperial becomes `Inch(30).toCm()` and is
                // then reformatted for metric.
                if(deskHeightEdit.get()?.isNotEmpty() == true && prevUnitSystem != unitSystem) {
                    val currentHeight = deskHeightEdit.get()!!
                    val parsedHeight = when(prevUnitSystem) {
                        UnitSystem.IMPERIAL -> Inch(parseHeight(currentHeight) ?: return).toCm()
                        UnitSystem.METRIC -> Cm(parseHeight(currentHeight) ?: return)
                    }
                    deskHeightEdit.set(parsedHeight.format(unitSystem))
                }
            }
        })
    }

    /**
     * The member takes a `View`, so the zero-argument call resolves to the constructor lambda
     * rather than recursing.
     */
    fun onUpClick(@Suppress("UNUSED_PARAMETER") view: View) = onUpClick()

    /**
     * Click handler for the save button.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onSaveClick(view: View) {
        // A null value is ignored, empty text shows a toast, and text with no leading number is
        // dropped silently because `parseHeight` returns null.
        val newDeskHeightRaw = deskHeightEdit.get()
        when {
            newDeskHeightRaw == null -> Unit
            newDeskHeightRaw.isEmpty() -> {
                Toast.makeText(context, emptyHeightNotAllowedToast, Toast.LENGTH_SHORT).show()
            }
            else -> {
                parseHeight(newDeskHeightRaw)?.let { pushHeightToDesk(it) }
            }
        }
    }

    /**
     * Editor action listener; pushes the entered height when the user presses the "done"
     * button on the keyboard.
     */
    val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        when (actionId) {
            // Other actions are not handled; the listener always returns false, so the action is
            // not reported as consumed.
            EditorInfo.IME_ACTION_DONE -> {
                val newDeskHeightRaw = deskHeightEdit.get()
                when {
                    newDeskHeightRaw == null -> Unit
                    newDeskHeightRaw.isEmpty() -> {
                        Toast.makeText(v.context, emptyHeightNotAllowedToast, Toast.LENGTH_SHORT).show()

                    }
                    else -> {
                        parseHeight(newDeskHeightRaw)?.let { pushHeightToDesk(it) }
                    }
                }
            }
        }
        return@OnEditorActionListener false
    }

    /**
     * Shows the height reported by the desk in the current unit system.
     */
    fun onHeightUpdateFromDesk(heightUpdate: Cm) = deskHeightEdit.set(heightUpdate.format(unitSystem))

    /**
     * Selects the unit system reported by the desk.
     */
    fun onUnitUpdateFromDesk(units: UnitSystem) {
        // Setting the id runs the unit callback registered in `init`, which updates `unitSystem`,
        // notifies `onUnitSystemUpdated` and converts the text. Setting the id that is already
        // selected triggers no notification.
        unitSystemResourceId.set(when(units) {
            UnitSystem.METRIC -> R.id.cm
            UnitSystem.IMPERIAL -> R.id.inch
        })
    }

    /**
     * Parsing starts at index 0 and stops at the first character that is not part of a number, so
     * "72 cm" yields 72. Text without a leading number yields null.
     */
    private fun parseHeight(text: String): Float? =
        numberFormat.parse(text, ParsePosition(0))?.toFloat()

    private fun currentUnitResourceId(): Int {
        return when(unitSystem) {
            UnitSystem.METRIC -> R.id.cm
            UnitSystem.IMPERIAL -> R.id.inch
        }
    }

    /**
     * The number is read in the currently selected unit and always sent as `Cm`.
     */
    private fun pushHeightToDesk(height: Float) {
        val convertedHeight: Cm = when(unitSystem) {
            UnitSystem.METRIC -> Cm(height)
            UnitSystem.IMPERIAL -> Inch(height).toCm()
        }

        try {
            onHeightUpdated(convertedHeight)
        } catch (e: DeskOffsetOutOfRangeException) {
            // The lower limit is rounded up and the upper limit down before formatting in the
            // current unit.
            val minText = e.lowLimit
                .ceil()
                .formatWithUnit(unitSystem)

            val maxText = e.highLimit
                .floor()
                .formatWithUnit(unitSystem)

            // Fills the `[min]` and `[max]` placeholders of the translated message.
            val dialogMsg = Translation.deskHeight.outOfRangeError
                .replace("[min]", minText)
                .replace("[max]", maxText)

            // The OK button has no listener, so it only dismisses the dialog.
            AlertDialog.Builder(context, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
                .setMessage(dialogMsg)
                .setPositiveButton(Translation.defaultSection.ok, null)
                .show()
        }
    }
}
