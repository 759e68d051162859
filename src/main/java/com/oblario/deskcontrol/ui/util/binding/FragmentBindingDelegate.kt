/*
 * Property delegate that inflates a fragment's data binding on first read, sets the given variable
 * pairs on it, and caches it until the fragment's view lifecycle reaches ON_DESTROY. The first
 * read must come after the fragment's view exists, because it reads viewLifecycleOwner to register
 * the observer. A read after the view is destroyed inflates a fresh binding for the new view
 * lifecycle.
 */
package com.oblario.deskcontrol.ui.util.binding

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<BINDING : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    private vararg val bindings: Pair<Int, Any>
) : ReadOnlyProperty<Fragment, BINDING> {
    private var binding: BINDING? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): BINDING {
        if (binding == null) {
            // Inflated with no parent and not attached, so the caller must place its root view
            // itself.
            val bnd = DataBindingUtil.inflate<BINDING>(thisRef.layoutInflater, layoutId, null, false)
            bindings.forEach { bnd.setVariable(it.first, it.second) }
            binding = bnd

            // Drop the binding once the fragment's view is destroyed
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        binding = null
                        // Removing itself leaves one observer per inflation.
                        thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        return binding!!
    }
}
