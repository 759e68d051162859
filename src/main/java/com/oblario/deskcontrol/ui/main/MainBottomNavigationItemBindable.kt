/*
 * Backs one bottom-bar entry: its icon, translated label and an observable selected flag the
 * layout can follow; a click forwards the entry's navigation to the callback.
 */
package com.oblario.deskcontrol.ui.main

import android.view.View
import androidx.databinding.ObservableBoolean
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.Translation
import com.oblario.deskcontrol.ui.util.binding.Bindable

class MainBottomNavigationItemBindable(
        val navigation: MainNavigation,
        private val onClick: (MainNavigation) -> Unit
) : Bindable {

    override val layoutResource = R.layout.main_bottom_navigation_item

    val iconRes = navigation.iconResource

    val label = when(navigation) {
        MainNavigation.CONTROL -> Translation.home.control
        MainNavigation.YOU -> Translation.home.you
        MainNavigation.MORE -> Translation.home.more
    }

    val selected = ObservableBoolean(false)

    fun setSelected(selected: Boolean) {
        this.selected.set(selected)
    }

    /**
     * The View argument is ignored; only this item's navigation is passed on.
     */
    fun onClick(view: View) {
        onClick.invoke(navigation)
    }
}
