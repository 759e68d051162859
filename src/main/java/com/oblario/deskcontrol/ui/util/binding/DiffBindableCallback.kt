/*
 * Hands DiffUtil's identity and content checks to the old item, so each DiffBindable type defines
 * its own equality.
 */
package com.oblario.deskcontrol.ui.util.binding

import androidx.recyclerview.widget.DiffUtil

object DiffBindableCallback : DiffUtil.ItemCallback<DiffBindable>() {
    override fun areItemsTheSame(oldItem: DiffBindable, newItem: DiffBindable): Boolean =
        oldItem.isItemTheSame(newItem)

    override fun areContentsTheSame(oldItem: DiffBindable, newItem: DiffBindable): Boolean =
        oldItem.isContentTheSame(newItem)
}
