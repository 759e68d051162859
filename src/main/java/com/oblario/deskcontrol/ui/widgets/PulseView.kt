/*
 * Draws a small dot with rings that move outward without end and fade toward the corners. An
 * animator started on attach moves an offset from 0 to the wave gap and restarts. Because the
 * rings are spaced exactly one gap apart, each wrap looks like continuous motion. Sizes come from
 * styled attributes in init, and onSizeChanged sets how far the rings may reach.
 */
package com.oblario.deskcontrol.ui.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.dp
import kotlin.math.hypot
import kotlin.math.pow

class PulseView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {
    private var dotRadius: Float = 0f
    private var wavePaint: Paint
    private var waveGap: Float = 0f
    private var waveAnimator: ValueAnimator? = null
    private var waveRadiusOffset = 0f
        set(value) {
            field = value
            postInvalidateOnAnimation()
        }

    private fun getColorFromAttribute(attr: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    private var center = PointF(0f, 0f)
    private var maxRadius = 0f
    private var initialRadius = 0f

    /**
     * Defaults apply when an attribute is missing: a 1.5 dp dot, a 3 dp ring stroke and an 18 dp
     * gap. The typed array is recycled once all three are read.
     */
    init {
        context.obtainStyledAttributes(
                attrs,
                R.styleable.PulseView,
                defStyleAttr,
                0
        ).apply {
            dotRadius = getDimension(
                    R.styleable.PulseView_dot_radius,
                    1.5f.dp
            )

            wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = getColorFromAttribute(R.attr.colorPrimary)
                strokeWidth = getDimension(
                        R.styleable.PulseView_wave_stroke_width,
                        3f.dp
                )
                style = Paint.Style.STROKE
            }

            waveGap = getDimension(
                    R.styleable.PulseView_wave_gap, 18f.dp
            )
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new animator is created on each attach, and the stored one is cancelled on detach.
        waveAnimator = ValueAnimator.ofFloat(0f, waveGap).apply {
            addUpdateListener {
                waveRadiusOffset = animatedValue as Float
            }
            duration = 800
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDetachedFromWindow() {
        waveAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        center.set(w / 2f, h / 2f)
        // Half the diagonal, which is the distance from the center to a corner; a 300 by 400 view
        // gives 250.
        maxRadius = hypot(center.x, center.y)
        initialRadius = 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Reset because the loop below leaves the paint at its last faded alpha. The paint
        // strokes, so with the default sizes the 3 dp stroke on a 1.5 dp radius covers the center
        // and reads as a solid dot.
        wavePaint.alpha = 255
        canvas.drawCircle(center.x, center.y, dotRadius, wavePaint)
        // Waves are spaced by waveGap and fade out towards the corners
        var waveRadius = initialRadius + waveRadiusOffset
        while (waveRadius < maxRadius) {
            // Fades quadratically: a ring halfway to the corner gets 255 times 0.25, which is 63.
            wavePaint.alpha = (255 * (1 - waveRadius / maxRadius).pow(2)).toInt()
            // The radius is capped so the stroke stays within half the width, and rings past the
            // cap are drawn at it; a 300 px width with a 3 px stroke caps at 148.5.
            canvas.drawCircle(
                    center.x, center.y,
                    waveRadius.coerceAtMost(measuredWidth / 2f - wavePaint.strokeWidth / 2),
                    wavePaint
            )
            waveRadius += waveGap
        }
    }
}
