/*
 * Converts an HTML string to styled text with compact block spacing.
 */
package com.prirelor.ui_components

import android.text.Html

object HtmlCompat {

    @JvmStatic
    fun fromHtml(source: String): CharSequence {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)
    }
}
