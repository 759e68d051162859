/*
 * Extension helpers for the UI layer: dp-to-pixel conversion, unit-aware formatting of weights and
 * lengths with translated labels, lazy ViewModel and data-binding creation, lazy reading of
 * fragment arguments and intent extras, and building an alert dialog around an Inflatable's
 * binding. The lazy helpers do their work only on first access. The fragment or activity must
 * therefore already have its host, arguments or intent by then.
 */
package com.oblario.deskcontrol.ui.util.binding

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.TypedValue

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.oblario.deskcontrol.App
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.logic.models.Cm
import com.oblario.deskcontrol.logic.models.Kg
import com.oblario.deskcontrol.logic.models.UnitSystem

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The value is scaled by the display density of App.instance's resources, so App.instance must be
 * set before first use. For example, 8f at density 2.0 gives 16f.
 */
inline val Float.dp get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        App.instance.resources.displayMetrics
)

/**
 * toInt truncates rather than rounds: 3 dp at density 1.5 gives 4.5, then 4.
 */
inline val Int.dp get() = toFloat().dp.toInt()

fun Kg.formatWithUnit(unitSystem: UnitSystem) = format(unitSystem) + " ${unitSystem.weightUnit}"

fun Kg.format(unitSystem: UnitSystem) = when(unitSystem) {
    UnitSystem.IMPERIAL -> toLb().toString()
    UnitSystem.METRIC -> toString()
}

/**
 * showFeets only has an effect for IMPERIAL. Each part is shown only when positive, so a length
 * whose feet and inches are both zero yields an empty string instead of "0".
 */
fun Cm.formatWithUnit(unitSystem: UnitSystem, showFeets: Boolean = false) =
    if (showFeets && unitSystem == UnitSystem.IMPERIAL) {
        val feetInchPair = toInch().toFeetInchPair();
        when {
            (feetInchPair.first.value > 0) && (feetInchPair.second.value > 0) -> "${feetInchPair.first} ${Translation.defaultSection.ft} ${feetInchPair.second} ${Translation.defaultSection.`in`}"
            (feetInchPair.first.value > 0) -> "${feetInchPair.first} ${Translation.defaultSection.ft}"
            (feetInchPair.second.value > 0) -> "${feetInchPair.second} ${Translation.defaultSection.`in`}"
            else -> ""
        }
    } else {
        "${format(unitSystem)} ${unitSystem.distanceUnit}"
    }

val UnitSystem.distanceUnit get() = when(this) {
    UnitSystem.IMPERIAL -> Translation.defaultSection.`in`
    UnitSystem.METRIC -> Translation.defaultSection.cm
}

val UnitSystem.weightUnit get() = when(this) {
    UnitSystem.IMPERIAL -> Translation.defaultSection.lbs
    UnitSystem.METRIC -> Translation.defaultSection.kg
}

val UnitSystem.unitSystemInfo get() = when(this) {
    UnitSystem.IMPERIAL -> Translation.settings.imperialUnitSystemDescription
    UnitSystem.METRIC -> Translation.settings.metricUnitSystemDescription
}

/**
 * Imperial shows inches to one decimal; metric rounds to whole centimetres, so 180.6 cm gives
 * "181". String.format uses the default locale, so the decimal separator may be a comma.
 */
fun Cm.format(unitSystem: UnitSystem) = when(unitSystem) {
    UnitSystem.IMPERIAL -> "%.1f".format(toInch().value)
    UnitSystem.METRIC -> "%.0f".format(value)
}

fun getDrawable(@DrawableRes drawableId: Int): Drawable? =
    ContextCompat.getDrawable(App.instance, drawableId)

/**
 * As an infix function it reads as `disposable addTo composite`, so clearing or disposing the
 * composite also disposes this subscription.
 */
infix fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

/**
 * The store key is the canonical class name, a colon and key(), so the default key gives "Name:".
 * Different keys give separate instances of the same class. provider runs only when the activity's
 * store lacks that key. Local and anonymous classes have no canonical name and throw.
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(
    noinline key: () -> String = { "" },
    noinline provider: () -> VM
) = lazy {
    ViewModelProvider(
        this,
        (object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>) = provider() as T
        })
    ).get("${VM::class.java.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")}:${key()}", VM::class.java)

}



// Scoped to the hosting activity, so fragments of the same activity share the instance.
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(
    noinline key: () -> String = { "" },
    noinline provider: () -> VM
) = lazy {
    ViewModelProvider(
        requireActivity(),
        (object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>) = provider() as T
        })
    ).get("${VM::class.java.canonicalName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")}:${key()}", VM::class.java)

}

/**
 * Forwards the layout and the variable pairs to FragmentBindingDelegate unchanged.
 */
fun <T : ViewDataBinding> bindingProvider(
    @LayoutRes layoutId: Int,
    vararg bindings: Pair<Int, Any>
): FragmentBindingDelegate<T> {
    return FragmentBindingDelegate(layoutId, *bindings)
}

fun <BINDING : ViewDataBinding> Activity.bindingProvider(
    @LayoutRes layoutId: Int,
    vararg bindings: Pair<Int, Any>
): Lazy<BINDING> = lazy {
    // Inflates without a parent. Each pair's first value is the binding variable id and its second
    // is the value bound to it.
    DataBindingUtil.inflate<BINDING>(layoutInflater, layoutId, null, false).also { binding ->
        bindings.forEach {
            binding.setVariable(it.first, it.second)
        }
    }
}

/**
 * arguments!! throws if the fragment has no arguments bundle when the value is first read; a
 * bundle without the key gives defaultValue.
 */
fun Fragment.lazyIntExtra(key: String, defaultValue: Int = 0) = lazy {
    arguments!!.getInt(key, defaultValue)
}

fun Fragment.lazyBooleanExtra(key: String, defaultValue: Boolean = false) = lazy {
    arguments!!.getBoolean(key, defaultValue)
}

/**
 * A missing key or null value fails on the second !!.
 */
inline fun <reified T : Parcelable> Fragment.lazyParcelableExtra(key: String) = lazy {
    arguments!!.getParcelable<T>(key)!!
}

/**
 * The enum is stored by name; an unknown name makes enumValueOf throw, and a missing key fails on
 * !!.
 */
inline fun <reified T : Enum<T>> Fragment.lazyEnumExtra(key: String) = lazy {
    arguments!!.getString(key, null)?.let { enumValueOf<T>(it) }!!
}

fun Activity.lazyIntExtra(key: String, defaultValue: Int = 0) = lazy {
    intent.extras!!.getInt(key, defaultValue)
}

inline fun <reified T : Parcelable> Activity.lazyParcelableExtra(key: String) = lazy {
    intent.extras!!.getParcelable<T>(key)!!
}

inline fun <reified T : Enum<T>> Activity.lazyEnumExtra(key: String) = lazy {
    intent.extras!!.getString(key, null)?.let { enumValueOf<T>(it) }!!
}

/**
 * The negative button is added only when negativeText is non-null. Both buttons share the
 * listener, which tells them apart by its which argument.
 */
internal fun Inflatable.createDialog(context: Context, cancelable: Boolean, listener: DialogInterface.OnClickListener, positiveText: CharSequence, negativeText: CharSequence? = null): AppCompatDialog {
    return AlertDialog.Builder(context, R.style.DialogTheme)
        .setView(binding.root)
        .setCancelable(cancelable)
        .setPositiveButton(positiveText, listener)
        .also { builder ->
            negativeText?.let { builder.setNegativeButton(it, listener) }
        }
        .create()
}
