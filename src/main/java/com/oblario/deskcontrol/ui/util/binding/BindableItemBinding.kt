/*
 * Lets a list adapter take each item's binding variable id and layout from the item itself.
 */
package com.oblario.deskcontrol.ui.util.binding

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object BindableItemBinding : OnItemBind<Bindable> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: Bindable) {
        itemBinding.set(item.bindingId, item.layoutResource)
    }
}
