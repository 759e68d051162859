package com.oblario.deskcontrol.ui.util.binding

interface Bindable {
    // Default data binding variable id
    val bindingId: Int get() = 1

    /**
     * Layout inflated for this item; paired with bindingId as the item's variable.
     */
    val layoutResource: Int
}
