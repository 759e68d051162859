/*
 * Draws a divider under list rows and reserves room for it. getItemOffsets adds
 * divider.intrinsicHeight below each qualifying row, and onDraw paints into that gap, from the
 * row's bottom to its decorated bottom. Both methods apply the same rule. Rows in skipIndices get
 * neither space nor divider, and neither does the last row unless dividerAfterLastElement is set.
 */
package com.oblario.deskcontrol.ui.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ListItemDecoration(
    private val divider: Drawable,
    var leftMargin: Int = 0,
    var rightMargin: Int = 0,
    val fillDividerMarginColorSameAsChild: Boolean = false,
    val skipIndices: Set<Int> = mutableSetOf(), // index starts with 0
    val dividerAfterLastElement: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * A copy of the first ColorDrawable row background seen. It is cached once, so later
     * background colour changes are not picked up.
     */
    private var dividerMarginColorSameAsChild: ColorDrawable? = null

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items this is 4, so rows 0 to 3 get dividers. With dividerAfterLastElement it is
        // 5, and row 4 gets one too.
        val maxIndex = if (dividerAfterLastElement) {
            parent.adapter?.itemCount ?: 0
        } else {
            (parent.adapter?.itemCount ?: 0) - 1
        }
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val index = parent.getChildAdapterPosition(view)
            if (index !in skipIndices && index < maxIndex) {
                // The margins inset only the divider. The background fill spans the row's full
                // width, so the margin areas match the row colour.
                val left = view.left + leftMargin
                val top = view.bottom
                val right = view.right - rightMargin
                val bottom = parent.layoutManager?.getDecoratedBottom(view) ?: 0

                if (fillDividerMarginColorSameAsChild) {
                    if (dividerMarginColorSameAsChild == null) {
                        dividerMarginColorSameAsChild = (view.background as? ColorDrawable)?.let {
                            ColorDrawable(it.color)
                        }
                    }
                    dividerMarginColorSameAsChild?.setBounds(view.left, top, view.right, bottom)
                    dividerMarginColorSameAsChild?.draw(canvas)
                }

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val maxIndex = if (dividerAfterLastElement) {
            parent.adapter?.itemCount ?: 0
        } else {
            (parent.adapter?.itemCount ?: 0) - 1
        }
        val index = parent.getChildAdapterPosition(view)
        outRect.setEmpty()
        if (index < maxIndex && index !in skipIndices) {
            outRect.bottom = divider.intrinsicHeight
        }
    }
}
