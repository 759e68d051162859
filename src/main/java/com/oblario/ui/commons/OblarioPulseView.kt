/*
 * Draws a dot at the view's center with concentric stroked rings spaced waveGap apart that fade
 * toward the corners. An endless linear animator, started on attach and cancelled on detach,
 * sweeps an offset from 0 to waveGap every 800 ms and requests a redraw on each step, so the rings
 * drift outward. onSizeChanged sets the center and outer bound that onDraw reads.
 */
package com.oblario.ui.commons

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.hypot
import kotlin.math.pow

class OblarioPulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr) {

    private var center: PointF = PointF(0f, 0f)
    private var maxRadius: Float = 0.0f
    private var initialRadius: Float = 0.0f
    private val dotRadius: Float
    private val wavePaint:Paint
    private val waveGap: Float
    private var waveAnimator: ValueAnimator? = null
    private var waveRadiusOffset: Float = 0f

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OblarioPulseView,
            defStyleAttr,
            0
        )
        dotRadius = typedArray.getDimension(R.styleable.OblarioPulseView_dotRadius, dp(1.5f))
        wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = typedArray.getDimension(R.styleable.OblarioPulseView_waveStrokeWidth, dp(3f))
            style = Paint.Style.STROKE
            color = getColorFromAttribute(R.attr.colorPrimary)
        }
        waveGap = typedArray.getDimension(R.styleable.OblarioPulseView_waveGap, dp(18f))
        typedArray.recycle()
    }

    fun getColorFromAttribute(resId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(resId, typedValue, true)
        return typedValue.data
    }

    private fun setWaveRadiusOffset(value: Float) {
        waveRadiusOffset = value
        postInvalidateOnAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rings are waveGap apart, so restarting the offset at 0 reproduces the last frame and the
        // loop shows no jump.
        waveAnimator = ValueAnimator.ofFloat(0f, waveGap).apply {

            addUpdateListener {
                setWaveRadiusOffset(it.animatedValue as Float)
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
        center.apply {
            x = w / 2f
            y = h / 2f
        }
        // Half the diagonal, the distance from the center to a corner: a 200 by 100 px view gives
        // about 111.8.
        maxRadius = hypot(center.x, center.y)
        initialRadius = 0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The dot is fully opaque and uses the stroke paint, so it draws as a small ring.
        wavePaint.alpha = 255
        canvas.drawCircle(center.x, center.y, dotRadius, wavePaint)

        var radius = initialRadius + waveRadiusOffset
        while (radius < maxRadius) {
            // Alpha falls quadratically to zero at maxRadius: a ring halfway out gets 255 × 0.25,
            // about 63.
            wavePaint.alpha = (255 * (1f - radius / maxRadius).pow(2f)).toInt()
            // Caps the drawn radius so the stroke stays inside half the width: a 200 px wide view
            // with a 3 px stroke caps at 98.5.
            canvas.drawCircle(center.x, center.y, radius.coerceAtMost(measuredWidth / 2f - wavePaint.strokeWidth / 2), wavePaint)
            radius += waveGap
        }
    }

}
