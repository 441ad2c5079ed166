/*
 * Turns simple HTML markup into spans and provides a coloured clickable span for links in that
 * text.
 */
package com.garsavex.sdk.internal

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.text.HtmlCompat

internal object TextFormatter {

    /** The text with its simple HTML markup (bold, italics, line breaks) turned into spans. */
    fun toSpannable(text: CharSequence): SpannableString =
        SpannableString(HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY))
}

/** A link in [color] that runs [onClick] when tapped. */
internal class LinkSpan(private val onClick: () -> Unit, private val color: Int) : ClickableSpan() {

    override fun onClick(widget: View) = onClick()

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the default link look, such as the underline, and then the colour
        // is overridden.
        super.updateDrawState(ds)
        ds.color = color
    }
}
