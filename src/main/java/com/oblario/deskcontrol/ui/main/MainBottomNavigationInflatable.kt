/*
 * Holds the bottom bar's binding and one item per MainNavigation value. A click on an item calls
 * back into onNavigationClick here, which animates the change, marks only the clicked item
 * selected and then passes the tab to the activity's callback.
 */
package com.oblario.deskcontrol.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.transition.TransitionManager
import com.oblario.deskcontrol.BR
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.databinding.MainBottomNavigationBinding
import com.oblario.deskcontrol.ui.util.binding.Inflatable

class MainBottomNavigationInflatable(
        context: Context,
        private val onNavigationClick: (MainNavigation) -> Unit
) : Inflatable(context) {

    override val binding: MainBottomNavigationBinding by lazy {
        DataBindingUtil.inflate<MainBottomNavigationBinding>(LayoutInflater.from(context), R.layout.main_bottom_navigation, null, false).apply {
            setVariable(BR.inflatable, this@MainBottomNavigationInflatable)
        }
    }

    /**
     * Inside the lambda the call resolves to the member function, not the constructor callback, so
     * item clicks also update selection.
     */
    val navigations = MainNavigation.values().map { MainBottomNavigationItemBindable(it) { onNavigationClick(it) } }

    fun onNavigationClick(navigation: MainNavigation) {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        navigations.forEach { it.setSelected(it.navigation == navigation) }
        onNavigationClick.invoke(navigation)
    }
}
