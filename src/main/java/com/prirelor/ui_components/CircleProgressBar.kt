/*
 * Draws a track circle and a progress arc over it; setProgress clamps the value and invalidates,
 * and onDraw recomputes the bounds from the current size and padding on every pass.
 */
package com.prirelor.ui_components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A ring that fills clockwise from the top as the progress, a percentage, goes from 0 to 100.
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Four density-independent pixels: 8 px on a 2.0 density screen.
     */
    private val strokeWidth = resources.displayMetrics.density * 4
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressBar.strokeWidth
        color = ContextCompat.getColor(context, R.color.black_12)
    }
    /**
     * Copies the track's stroke style and width, then adds round ends and its own colour.
     */
    private val progressPaint = Paint(trackPaint).apply {
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.bk_alert)
    }
    private val bounds = RectF()

    /** Percentage shown, kept within 0 to 100. */
    var progress: Float = 0f
        private set

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the path, so an inset of half its width keeps the ring inside
        // the view.
        val inset = strokeWidth / 2
        bounds.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawOval(bounds, trackPaint)
        // Starts at -90 degrees, the top; progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, progressPaint)
    }
}
