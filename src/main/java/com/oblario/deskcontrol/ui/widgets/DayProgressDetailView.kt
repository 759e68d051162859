/*
 * Draws a large progress ring over a faint filled disk, with an optional thumb that rides the end
 * of the arc and shows a percentage. Setting progress starts a ValueAnimator that drives
 * progressAnimated, and each draw call reads only that value, so the arc, the overflow overlay and
 * the thumb label move together. Geometry is set in onSizeChanged and reused on every draw. Values
 * above 1 are kept: the arc wraps around and a translucent full ring marks the overflow.
 */
package com.oblario.deskcontrol.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

class DayProgressDetailView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    /**
     * Only negative values are clamped; anything above 1 is allowed and drawn as over-progress.
     * The animation runs from the value currently on screen, not from the old field value.
     */
    var progress = 0f
        set(value) {
            val clampedValue = value.coerceAtLeast(0f)
            startProgressAnimation(clampedValue)
            field = clampedValue
        }
    var showThumb = false
        set(value) {
            field = value
            // postInvalidate rather than invalidate, so the flag can also be changed off the main
            // thread.
            postInvalidate()
        }

    /**
     * Resolves a theme attribute, following references, and returns its raw data; for a color
     * attribute such as colorPrimary that is the ARGB value.
     */
    fun getColorFromAttribute(attr: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttribute(R.attr.colorPrimary)
        alpha = (255 * 0.15f).toInt()
        style = Paint.Style.FILL
    }

    /**
     * Also scales every shadow below: blur is 0.95, x offset 0.25 and y offset 0.75 of this width.
     */
    private val progressStrokeWidth = 7f.dp

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttribute(R.attr.colorPrimary)
        strokeWidth = progressStrokeWidth
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE

        setShadowLayer(
                progressStrokeWidth * 0.95f,
                progressStrokeWidth * 0.25f,
                progressStrokeWidth * 0.75f,
                ContextCompat.getColor(context, R.color.black_15)
        )
    }

    private val overProgressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttribute(R.attr.colorPrimary)
        // Alpha is 127; this ring is drawn over the whole track once progress passes 100%.
        alpha = (255 * 0.5f).toInt()
        strokeWidth = progressStrokeWidth
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE

        setShadowLayer(
                progressStrokeWidth * 0.95f,
                progressStrokeWidth * 0.25f,
                progressStrokeWidth * 0.75f,
                ContextCompat.getColor(context, R.color.black_10)
        )
    }

    private val thumbBackgroundRadius = 24f.dp

    private val thumbBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttribute(R.attr.colorSurface)
        style = Paint.Style.FILL

        setShadowLayer(
                progressStrokeWidth * 0.95f,
                progressStrokeWidth * 0.25f,
                progressStrokeWidth * 0.75f,
                ContextCompat.getColor(context, R.color.black_15)
        )
    }

    private val thumbStrokeRadius = 21f.dp

    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttribute(R.attr.colorOnSurface)
        alpha = (255 * 0.40f).toInt()
        strokeWidth = 1f.dp
        style = Paint.Style.STROKE
    }

    private val thumbTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColorFromAttribute(R.attr.colorOnSurface)
        textSize = 17f.dp
        textAlign = Paint.Align.CENTER
        letterSpacing = -0.015f
    }

    private val center = PointF(0f, 0f)
    private var maxRadius = 0f
    private val circleRect = RectF()

    private var progressAnimator: ValueAnimator? = null
    /**
     * The value actually drawn; it trails progress while an animation runs, and each change
     * schedules a redraw on the next frame.
     */
    private var progressAnimated = 0f
        set(value) {
            field = value
            postInvalidateOnAnimation()
        }


    private val thumbCenter = PointF()

    override fun onDetachedFromWindow() {
        progressAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        center.set(w / 2f, h / 2f)
        circleRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Shrinks the ring by twice the stroke width plus half the thumb radius on each side; at
        // density 1, a 300 px square gets an inset of 26, a rect from 26 to 274 and a maxRadius of
        // 124.
        circleRect.inset(
                progressStrokeWidth * 2f + thumbBackgroundRadius / 2f,
                progressStrokeWidth * 2f + thumbBackgroundRadius / 2f
        )
        maxRadius = circleRect.width() / 2f
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawTrack(canvas)
        if(showThumb) drawThumb(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawCircle(center.x, center.y, maxRadius, backgroundPaint)
    }

    /**
     * Sweep examples: 0.5 gives 180 degrees, 1.0 gives 360, which stays below 360.001, and 1.25
     * gives 450 mod 360.001, about 90 degrees.
     */
    private fun drawTrack(canvas: Canvas) {
        // A full circle is still drawn at exactly 100%; beyond that the arc starts over
        canvas.drawArc(
                circleRect,
                270f,
                progressAnimated * 360f % 360.001f,
                false,
                progressPaint
        )
        // The translucent overlay covers the whole ring, including the wrapped arc under it.
        if(progressAnimated > 1f) canvas.drawCircle(center.x, center.y, maxRadius, overProgressPaint)
    }

    private fun drawThumb(canvas: Canvas) {
        // Sine for x and negated cosine for y put progress 0 at the top and move clockwise, which
        // matches the arc's 270 degree start; at 0.25 the thumb sits maxRadius to the right of the
        // center.
        thumbCenter.x = maxRadius * sin(progressAnimated * 2 * PI).toFloat()
        thumbCenter.y = maxRadius * cos(progressAnimated * 2.0 * PI).toFloat() * -1
        thumbCenter.offset(measuredWidth / 2f, measuredHeight / 2f)

        canvas.withTranslation(thumbCenter.x, thumbCenter.y) {
            drawCircle(0f, 0f, thumbBackgroundRadius, thumbBackgroundPaint)
            drawCircle(0f, 0f, thumbStrokeRadius, thumbStrokePaint)
            // The label is the rounded percentage, so 1.234 shows 123%. A baseline at minus half
            // of descent plus ascent centers the glyphs vertically on the thumb.
            drawText(
                    (progressAnimated * 100f).roundToInt().toString() + '%', 0f,
                    -(thumbTextPaint.descent() + thumbTextPaint.ascent()) / 2f,
                    thumbTextPaint
            )
        }
    }

    private fun startProgressAnimation(newProgress: Float) {
        // Starting from progressAnimated lets an interrupted animation continue from where the
        // ring is now instead of jumping; each run takes 1200 ms and eases in and out.
        progressAnimator = ValueAnimator.ofFloat(progressAnimated, newProgress).apply {
            addUpdateListener { progressAnimated = animatedValue as Float }
            duration = 1200L
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }
}
