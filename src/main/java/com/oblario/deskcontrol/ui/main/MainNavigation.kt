/*
 * Lists the bottom-bar tabs with icon selectors; declaration order sets the items' order.
 */
package com.oblario.deskcontrol.ui.main

import com.oblario.deskcontrol.R

enum class MainNavigation(val iconResource: Int) {
    CONTROL(R.drawable.ic_control_selector),
    YOU(R.drawable.ic_you_selector),
    MORE(R.drawable.ic_more_selector)
}
