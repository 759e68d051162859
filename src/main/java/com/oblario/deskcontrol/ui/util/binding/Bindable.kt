package com.oblario.deskcontrol.ui.util.binding

import com.oblario.deskcontrol.BR

interface Bindable {
    // Default data binding variable id
    val bindingId: Int get() = BR.binding

    /**
     * Layout inflated for this item; paired with bindingId as the item's variable.
     */
    val layoutResource: Int
}
