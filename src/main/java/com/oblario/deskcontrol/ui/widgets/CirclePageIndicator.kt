/*
 * Draws a row of dots, one per page of the attached ViewPager, with the current page highlighted.
 * setViewPager moves the listener from any earlier pager to the new one and reads its current
 * item. From then on the listener keeps currentPage in step and redraws. onMeasure and onDraw
 * compute the same content width from pageCount, so the measured size fits the drawn row.
 */
package com.oblario.deskcontrol.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.viewpager.widget.ViewPager

import com.oblario.deskcontrol.R

/**
 * One dot per page of the pager's adapter, in a row; the current page's dot is drawn in the full
 * primary colour, the others faded.
 */
class CirclePageIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Dot radius of 4dp and gap of 8dp, in pixels. At density 2 these are 8 and 16.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val gap = 8 * resources.displayMetrics.density

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.setAlphaComponent(selectedPaint.color, 0x4D)
    }

    private var viewPager: ViewPager? = null
    private var currentPage = 0

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    /**
     * Zero while no pager or adapter is set. The view then measures to its padding only and draws
     * nothing.
     */
    private val pageCount get() = viewPager?.adapter?.count ?: 0

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageChangeListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageChangeListener)
        currentPage = viewPager.currentItem
        // The new pager may have a different page count, so the width is measured again.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // With 3 pages at density 2, the width is 3 * 16 + 2 * 16 = 80 pixels.
        val contentWidth = if (count > 0) count * 2 * radius + (count - 1) * gap else 0f
        setMeasuredDimension(
            resolveSize((contentWidth + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        // The row is centred in the space left by the padding.
        val contentWidth = count * 2 * radius + (count - 1) * gap
        // Centre of the first dot: left padding, plus half the free space, plus one radius. With
        // width 100, no padding and content 80, this is 10 + 8 = 18, and each next dot is 32
        // further right.
        val startX = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2 + radius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (page in 0 until count) {
            val paint = if (page == currentPage) selectedPaint else unselectedPaint
            canvas.drawCircle(startX + page * (2 * radius + gap), centerY, radius, paint)
        }
    }
}
