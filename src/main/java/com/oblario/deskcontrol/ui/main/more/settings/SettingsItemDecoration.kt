/*
 * Adds a divider below each settings row whose next item is also a settings row. It reserves space
 * for the divider in getItemOffsets and paints it in onDraw, and both use the same position check
 * against the shared items list. Adapter positions index into that list, so it must match what the
 * adapter shows, in the same order. The header, the section titles and the last row before a title
 * or at the end get no offset and no line.
 */
package com.oblario.deskcontrol.ui.main.more.settings

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.Bindable

/**
 * Draws a divider between two setting rows that follow each other, so a section's rows are
 * separated while the header and the section titles get none above or below.
 */
class SettingsItemDecoration(context: Context, private val items: List<Bindable>) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider_middle)!!
    /**
     * 16dp in pixels. At density 2.75 this is 44.
     */
    private val leftMargin = (16 * context.resources.displayMetrics.density).toInt()

    /**
     * getOrNull turns NO_POSITION (-1) or the last position into false instead of throwing. For
     * items [header, section, itemA, itemB, section], only position 2 is true.
     */
    private fun hasDividerBelow(position: Int): Boolean =
        items.getOrNull(position) is SettingsItemBindable && items.getOrNull(position + 1) is SettingsItemBindable

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Starts from zero offsets so a row that does not qualify gets no space.
        outRect.setEmpty()
        if (hasDividerBelow(parent.getChildAdapterPosition(view))) {
            outRect.bottom = divider.intrinsicHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            if (hasDividerBelow(parent.getChildAdapterPosition(view))) {
                val top = view.bottom
                // The line is inset by leftMargin from the row's left edge and runs to its right
                // edge, filling the gap that getItemOffsets reserved just below the row.
                divider.setBounds(view.left + leftMargin, top, view.right, top + divider.intrinsicHeight)
                divider.draw(canvas)
            }
        }
    }
}
