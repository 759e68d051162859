/*
 * Base for objects built from a data binding layout that is inflated lazily from an optionally
 * themed context. Subclasses feed bindingProvider into binding; it inflates on first access, sets
 * the variable pairs, then calls onInflate.
 */
package com.oblario.deskcontrol.ui.util.binding

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@Suppress("MemberVisibilityCanBePrivate", "LeakingThis")
abstract class Inflatable(context: Context, @StyleRes themeResId: Int? = null) {

    /**
     * Wraps the context when themeResId is given, so inflated views pick up that style.
     */
    val context: Context = themeResId?.let { ContextThemeWrapper(context, it) } ?: context

    abstract val binding: ViewDataBinding

    protected fun <BINDING : ViewDataBinding> bindingProvider(
        @LayoutRes layoutRes: Int,
        vararg bindings: Pair<Int, Any>,
        onInflate: (BINDING) -> Unit = {}
    ) = lazy {
        DataBindingUtil.inflate<BINDING>(LayoutInflater.from(context), layoutRes, null, false).also {
            bindings.forEach { variable -> it.setVariable(variable.first, variable.second) }
            onInflate(it)
        }
    }
}
