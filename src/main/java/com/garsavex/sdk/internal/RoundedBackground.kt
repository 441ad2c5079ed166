/*
 * Draws a filled speech-bubble shape with one anti-aliased paint, rebuilding its single path from
 * the current bounds on every draw. Alpha and colour filter go to that paint and trigger a redraw.
 */
package com.garsavex.sdk.internal

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A speech bubble: a rounded rectangle with a pointer of [pointerWidth] x [pointerHeight] centred on
 * its top edge. The pointer takes the top [pointerHeight] pixels of the bounds.
 */
internal class RoundedBackground(
    color: Int,
    private val cornerRadius: Float,
    private val pointerWidth: Int,
    private val pointerHeight: Int
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()

    /**
     * With bounds 0..200 wide, pointerWidth 20 and pointerHeight 10, the body starts at y 10 and
     * the pointer runs through (90,10), (100,0) and (110,10).
     */
    override fun draw(canvas: Canvas) {
        val b = bounds
        val top = (b.top + pointerHeight).toFloat()
        // Reset first, since the path field is reused across draws and the bounds may have
        // changed.
        path.reset()
        path.addRoundRect(RectF(b.left.toFloat(), top, b.right.toFloat(), b.bottom.toFloat()), cornerRadius, cornerRadius, Path.Direction.CW)
        path.moveTo(b.exactCenterX() - pointerWidth / 2f, top)
        path.lineTo(b.exactCenterX(), b.top.toFloat())
        path.lineTo(b.exactCenterX() + pointerWidth / 2f, top)
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Translucent because the corners and the area beside the pointer are left undrawn.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
