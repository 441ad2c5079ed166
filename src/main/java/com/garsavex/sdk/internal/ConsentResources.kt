/*
 * Builds drawables and loads typefaces for the SDK's views from a ColorPalette and a Context. Each
 * call returns a new drawable, so views never share drawable state. A typeface may arrive at once
 * or after the font loads, so it is handed over through a callback.
 */
package com.garsavex.sdk.internal

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * Drawables and typefaces built from a [ColorPalette] for the SDK's views.
 */
class ConsentResources(private val context: Context, private val palette: ColorPalette) {

    /**
     * colors() and palette() return the same palette.
     */
    fun colors(): ColorPalette = palette

    fun palette(): ColorPalette = palette

    fun backgroundDrawable(): Drawable = ColorDrawable(palette.backgroundColor())

    fun defaultBackground(): Drawable = outlined(palette.outlineColor)

    fun errorBackground(): Drawable = outlined(palette.error)

    /**
     * Started before it is returned, so it is already animating when a view first shows it.
     */
    fun loadingDrawable(): Drawable = CircularProgressDrawable(context).apply {
        setColorSchemeColors(palette.linkColor())
        start()
    }

    /**
     * Hands the branded font for [style] (bold or regular) to [setter] once it is loaded, or the
     * system typeface of that style when no font is branded.
     */
    fun addTypefaceSetter(style: Int, setter: (Typeface) -> Unit) {
        // Only Typeface.BOLD picks the bold font. Any other style, italic included, loads the
        // regular font, while the fallbacks still use the style that was asked for.
        val fontRes = if (style == Typeface.BOLD) palette.font?.bold else palette.font?.regular
        if (fontRes == null) {
            setter(Typeface.defaultFromStyle(style))
            return
        }
        ResourcesCompat.getFont(context, fontRes, object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) = setter(typeface)
            // A failed load also falls back to the system typeface, so the setter is still called.
            override fun onFontRetrievalFailed(reason: Int) = setter(Typeface.defaultFromStyle(style))
        }, null)
    }

    private fun outlined(strokeColor: Int): Drawable = GradientDrawable().apply {
        val density = context.resources.displayMetrics.density
        setColor(palette.backgroundColor())
        cornerRadius = palette.buttonRadius * density
        // The stroke width is the density rounded down, but at least 1 px. Density 0.75 gives 0,
        // which is raised to 1, and density 2.625 gives 2.
        setStroke((1 * density).toInt().coerceAtLeast(1), strokeColor)
    }
}
