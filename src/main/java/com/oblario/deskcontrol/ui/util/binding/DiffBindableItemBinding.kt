/*
 * Same as BindableItemBinding but typed for DiffBindable, so diffing lists can set each item's
 * variable id and layout.
 */
package com.oblario.deskcontrol.ui.util.binding

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

object DiffBindableItemBinding : OnItemBind<DiffBindable> {
    override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: DiffBindable) {
        itemBinding.set(item.bindingId, item.layoutResource)
    }
}
