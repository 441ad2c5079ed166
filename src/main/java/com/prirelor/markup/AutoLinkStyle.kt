/*
 * Wraps each matched web address in a URLSpan spanning all the text given to format.
 */
package com.prirelor.markup

import android.text.SpannableStringBuilder
import android.text.style.URLSpan

/**
 * A bare web address such as "https://example.com/a" becomes a link to itself. It must start the
 * text or follow whitespace, and trailing sentence punctuation is left out of the link.
 */
class AutoLinkStyle : Markup.Style {
    override val pattern: String
        get() = "(?<=^|\\s)(?<!\\\\)(https?://[^\\s<>\\[\\]()]*[^\\s<>\\[\\]().,;:!?'\"])"

    override fun format(chain: Markup.Chain, text: CharSequence, config: Markup.Config): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        // With links disabled the address stays plain text.
        if (config.enableLinks)
            builder.setSpan(URLSpan(text.toString()), 0, builder.length, 0)
        return builder
    }

    override fun stripEscapeCharacters(text: SpannableStringBuilder) {
        // An address has no delimiters of its own to unescape.
    }
}
