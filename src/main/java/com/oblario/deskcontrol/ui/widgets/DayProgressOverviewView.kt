/*
 * Draws a small white progress ring whose arc grows clockwise from the top as progress rises. At
 * completion it switches to a filled white disk with a check icon. The check drawable's bounds are
 * fixed in onSizeChanged, so drawing needs only the current progress.
 */
package com.oblario.deskcontrol.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.oblario.deskcontrol.R
import com.oblario.deskcontrol.ui.util.binding.dp

class DayProgressOverviewView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Float = 0f
        set(value) {
            // Clamped to 0..1, so the completed state in onDraw is reached only at exactly 1.
            // invalidate has to be called on the main thread.
            field = value.coerceIn(0f..1f)
            invalidate()
        }

    private val circleStrokeWidth = 2f.dp

    private val backgroundCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = circleStrokeWidth
        color = ContextCompat.getColor(context, android.R.color.white)
        alpha = (255 * .2).toInt()
        style = Paint.Style.STROKE
    }

    private val progressCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = circleStrokeWidth
        color = ContextCompat.getColor(context, android.R.color.white)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    private val completeCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, android.R.color.white)
        style = Paint.Style.FILL
    }

    private var center: PointF = PointF()

    private var maxRadius: Float = 0f

    private val checkDrawableRect = Rect()
    private val checkDrawable: Drawable = ContextCompat.getDrawable(
            context, R.drawable.ic_daily_progress_check
    )!!

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        center.set(w / 2f, h / 2f)
        // Taken from the width alone; subtracting half the stroke keeps the stroke inside the
        // view.
        maxRadius = w / 2f - circleStrokeWidth / 2f
        checkDrawableRect.set(
                w / 2, h / 2, w / 2, h / 2
        )
        // Negative insets grow the empty center rect by 6 dp on each side and 4.5 dp up and down,
        // for example 24 by 18 px at density 2. The offset below then shifts it down by 1 dp.
        checkDrawableRect.inset(
                (-6).dp, (-4.5f).dp.toInt()
        )
        checkDrawableRect.offset(0, 1.dp)
        checkDrawable.bounds = checkDrawableRect
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(center.x, center.y, maxRadius, backgroundCirclePaint)
        canvas.drawArc(
                center.x - maxRadius, center.y - maxRadius, center.x + maxRadius, center.y + maxRadius,
                270f, 360 * progress,
                false, progressCirclePaint
        )
        // The filled disk hides the ring under it, and the check is drawn on top of the disk.
        if (progress >= 1f) {
            canvas.drawCircle(center.x, center.y, maxRadius, completeCirclePaint)
            checkDrawable.draw(canvas)
        }
    }
}
