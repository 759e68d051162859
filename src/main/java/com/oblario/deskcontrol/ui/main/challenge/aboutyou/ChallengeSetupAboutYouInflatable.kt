/*
 * Runs an "about you" setup screen that collects an optional gender, weight and height. Each value
 * sits in its own parameter row, and each row is given a formatter and a click handler. Gender is
 * picked in a single-choice dialog, while weight and height are typed into a numeric dialog in the
 * user's unit system and converted to Kg or Cm before being stored back in the row. After each
 * weight or height edit, the continue button's enabled flag is recomputed. The continue button
 * passes the three stored values to the caller, and the defaults button clears them and passes
 * nulls.
 */
package com.oblario.deskcontrol.ui.main.challenge.aboutyou

import android.content.Context
import android.content.DialogInterface
import android.text.SpannedString
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.databinding.ObservableBoolean
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.databinding.ChallengeSetupAboutYouInflatableBinding
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.Feet
import com.oblario.deskcontrol.logic.models.Gender
import com.oblario.deskcontrol.logic.models.Inch
import com.oblario.deskcontrol.logic.models.Kg
import com.oblario.deskcontrol.logic.models.Lb
import com.oblario.deskcontrol.logic.models.UnitSystem
import com.oblario.deskcontrol.ui.util.DialogEditTextInflatable
import com.oblario.deskcontrol.ui.util.ListItemDecoration
import com.oblario.deskcontrol.ui.util.binding.Bindable
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable
import com.oblario.deskcontrol.ui.util.binding.bindingProvider
import com.oblario.deskcontrol.ui.util.binding.createDialog
import com.oblario.deskcontrol.ui.util.binding.dp
import com.oblario.deskcontrol.ui.util.binding.formatWithUnit
import com.oblario.deskcontrol.ui.util.binding.weightUnit
import com.oblario.deskcontrol.ui.widgets.requestFocusAndShowKeyboard
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

class ChallengeSetupAboutYouInflatable(
    context: Context,
    private val unitSystem: UnitSystem,
    currentGender: Gender?,
    currentWeight: Kg?,
    currentHeight: Cm?,
    val buttonTitle: String,
    private val onButtonClick: (Gender?, Kg?, Cm?) -> Unit,
    private val onUpClick: () -> Unit
) : Inflatable(context) {

    // data binding variable 1 receives this inflatable
    override val binding: ChallengeSetupAboutYouInflatableBinding by bindingProvider(
        R.layout.challenge_setup_about_you_inflatable,
        BR.binding to this
    )

    //view strings
    val toolbarTitle = Translation.aboutYou.title
    val subtitle = Translation.aboutYou.subtitle
    val tellMore = Translation.aboutYou.tellMore
    private val male = Translation.aboutYou.male
    private val female = Translation.aboutYou.female
    private val other = Translation.aboutYou.none
    private val dialogNegativeText = Translation.defaultSection.cancel
    private val dialogPositiveText = Translation.aboutYou.done

    /**
     * The rule throughout is that weight and height must both be set, while gender stays optional;
     * the weight and height dialogs reapply the same check after each edit.
     */
    val buttonEnabled = ObservableBoolean(false).apply {
        set(currentWeight != null && currentHeight != null)
    }

    val defaultsButtonText: SpannedString = buildSpannedString {
        underline { append(Translation.aboutYou.useDefault) }
    }

    /**
     * Each row holds its current value, which starts from the constructor argument and may be null
     * until the user picks one.
     */
    private val genderBindable =
        ChallengeSetupAboutYouParameterBindable<Gender>(
            Translation.aboutYou.gender,
            this::formatGenderText,
            this::onGenderClick,
            currentGender
        )

    private val weightBindable: ChallengeSetupAboutYouParameterBindable<Kg> =
        ChallengeSetupAboutYouParameterBindable(
            Translation.aboutYou.weight,
            this::formatWeightText,
            this::onWeightClick,
            currentWeight
        )

    private val heightBindable: ChallengeSetupAboutYouParameterBindable<Cm> =
        ChallengeSetupAboutYouParameterBindable(
            Translation.aboutYou.height,
            this::formatHeightText,
            this::onHeightClick,
            currentHeight
        )

    /**
     * The when is exhaustive over Gender, so adding a constant forces a new label here.
     */
    private fun formatGenderText(gender: Gender): String = when (gender) {
        Gender.MALE -> male
        Gender.FEMALE -> female
        Gender.OTHER -> other
    }

    private fun formatWeightText(weight: Kg): String = weight.formatWithUnit(unitSystem)
    private fun formatHeightText(height: Cm): String = height.formatWithUnit(unitSystem, true)

    /**
     * The list order is the order the rows are shown in.
     */
    val items: List<Bindable> = listOf(
        genderBindable,
        weightBindable,
        heightBindable
    )

    val itemBinding = BindableItemBinding

    val itemDecoration = ListItemDecoration(
        ContextCompat.getDrawable(context, R.drawable.divider_middle)!!,
        16.dp
    )

    private fun onGenderClick(currentGender: Gender?) {
        // The checked index is the gender's ordinal, or -1 for no selection.
        AlertDialog.Builder(context, R.style.Theme_MaterialComponents_Light_Dialog_Alert)
            .setSingleChoiceItems(arrayOf<CharSequence>(male, female, other), currentGender?.ordinal ?: -1) { di, i ->
                val newGender = Gender.values()[i]
                genderBindable.value = newGender
                di.dismiss()
            }
            .setNegativeButton(dialogNegativeText, null)
            .setCancelable(true)
            .show()
    }

    private fun onWeightClick(currentWeight: Kg?) {
        val weightUnitLabel = unitSystem.weightUnit
        // The prefill is a whole number in the displayed unit, so in metric 72.6 kg shows as 73;
        // in imperial the weight is first converted to Lb and then rounded.
        val initialValue = when (unitSystem) {
            UnitSystem.METRIC -> currentWeight?.value?.roundToInt() // Kg
            UnitSystem.IMPERIAL -> currentWeight?.toLb()?.value?.roundToInt()
        }
        val et = DialogEditTextInflatable(
            context,
            showMsd = false,
            valueLsd = initialValue,
            labelLsd = weightUnitLabel,
            lsdCoerceIn = this::lsdWeightcoerceAtLeast
        )
        et.createDialog(
            context,
            true,
            DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // An empty field gives null, which clears the stored weight and disables the
                    // button; otherwise the number is read in the displayed unit and stored as Kg.
                    val newWeight = et.valueLsd.get()?.toFloat()?.let { value ->
                        when(unitSystem) {
                            UnitSystem.METRIC -> Kg(value)
                            UnitSystem.IMPERIAL -> Lb(value).toKg()
                        }
                    }
                    weightBindable.value = newWeight
                    buttonEnabled.set(weightBindable.value != null && heightBindable.value != null)
                }
            },
            dialogPositiveText,
            dialogNegativeText
        ).show()
        // Focus and the keyboard are requested only after the dialog has been shown.
        et.binding.valueLsd.requestFocusAndShowKeyboard()
    }

    /**
     * Clamps negative entries to zero, for example -5 becomes 0, and passes null through
     * unchanged.
     */
    private fun lsdWeightcoerceAtLeast(weight: Int?): Int? = weight?.coerceAtLeast(0)

    private fun onHeightClick(currentHeight: Cm?) {
        val et = when (unitSystem) {
            UnitSystem.METRIC -> DialogEditTextInflatable(
                context,
                showMsd = false,
                valueLsd = currentHeight?.value?.roundToInt(),
                labelLsd = Translation.defaultSection.cm,
                lsdCoerceIn = this::lsdHeightcoerceIn
            )
            UnitSystem.IMPERIAL -> {
                // In imperial, the height is split into feet for the upper field and remaining
                // inches for the lower field; the inches are truncated, so 5.7 in is prefilled as
                // 5.
                val feetInch = currentHeight?.toInch()?.toFeetInchPair()
                DialogEditTextInflatable(
                    context,
                    showMsd = true,
                    valueMsd = feetInch?.first?.value,
                    labelMsd = Translation.defaultSection.ft,
                    valueLsd = feetInch?.second?.value?.toInt(),
                    labelLsd = Translation.defaultSection.`in`,
                    lsdCoerceIn = this::lsdHeightcoerceIn
                )
            }
        }
        et.createDialog(
            context,
            true,
            DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    heightBindable.value = when (unitSystem) {
                        // In metric, the value goes through an Int, so the stored Cm is always a
                        // whole number.
                        UnitSystem.METRIC -> et.valueLsd.get()?.toInt()?.toFloat()?.let { value ->
                            Cm(value)
                        }
                        UnitSystem.IMPERIAL -> {
                            val feet = et.valueMsd.get()?.toInt()?.let { value -> Feet(value).toInch() }
                            val inches = et.valueLsd.get()?.toFloat()?.let { value -> Inch(value) }
                            when {
                                // Either imperial field may be left empty. Only feet or only
                                // inches is converted alone, both are added in inches before one
                                // conversion to Cm, and neither gives null.
                                feet == null && inches != null -> inches.toCm()
                                feet != null && inches == null -> feet.toCm()
                                feet != null && inches != null -> (feet + inches).toCm()
                                else -> null
                            }
                        }
                    }
                    // A cleared height also disables the continue button.
                    buttonEnabled.set(weightBindable.value != null && heightBindable.value != null)
                }
            },
            dialogPositiveText,
            dialogNegativeText
        ).show()
        et.binding.valueLsd.requestFocusAndShowKeyboard()
    }

    // imperial: inches within a foot; metric: any non-negative cm value
    private fun lsdHeightcoerceIn(height: Int?): Int? = when (unitSystem) {
        // An inches entry of 14 is clamped to 11.
        UnitSystem.IMPERIAL -> height?.coerceIn(0..11)
        UnitSystem.METRIC -> height?.coerceAtLeast(0)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onButtonClick(view: View) {
        onButtonClick.invoke(
            genderBindable.value,
            weightBindable.value,
            heightBindable.value
        )
    }

    @Suppress("UNUSED_PARAMETER")
    fun onUpClick(view: View) {
        onUpClick.invoke()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onUseDefaultButtonClick(view: View) {
        genderBindable.value = null
        weightBindable.value = null
        heightBindable.value = null
        onButtonClick.invoke(null, null, null)
    }
}
