package com.prirelor.markup

import android.text.SpannableStringBuilder

abstract class SimpleStyle : Markup.Style {

    /**
     * The text is the full match including its delimiters. For "*ab*", spanText is "ab", spanStart
     * is 1 and spanEnd is 3.
     */
    override fun format(chain: Markup.Chain, text: CharSequence, config: Markup.Config): SpannableStringBuilder {
        val openChar = openingMarkup
        val closeChar = closingMarkup

        val spanStart = 1
        val spanEnd = text.length - 1
        val spanText = text.subSequence(spanStart, spanEnd)

        // Find how far the inner text is offset within the markup tag
        val startOffset = Utils.findStartOffset(spanText, openChar)
        val endOffset = Utils.findEndOffset(spanText, closeChar)

        // The offsets trim extra markup characters from each side of the inner text before it is
        // formatted recursively.
        val inText = spanText.subSequence(startOffset, spanText.length - endOffset)

        // Format the internal text, and add a span of the correct style
        val formattedChild = chain.format(inText)
        val inTextEnd = spanText.length - endOffset

        val span = SpannableStringBuilder(spanText)

        val flag = 0

        // Set the correct span style
        span.setSpan(createSpan(spanText, config), spanStart - 1, spanEnd - 1, flag)
        // Swap the raw inner text for its formatted version
        span.replace(startOffset, inTextEnd, formattedChild)

        return span
    }

    /**
     * Turns an escaped delimiter such as "\*" back into the bare character in the final text.
     */
    override fun stripEscapeCharacters(text: SpannableStringBuilder) {
        val openChar = openingMarkup
        val closeChar = closingMarkup
        var escapeChar = "" + openChar
        var nonEscape = "" + openChar
        Utils.removeSequence("\\" + escapeChar, nonEscape, text)
        escapeChar = "" + closeChar
        nonEscape = "" + closeChar
        Utils.removeSequence("\\" + escapeChar, nonEscape, text)
    }

    protected abstract val openingMarkup: Char
    protected abstract val closingMarkup: Char
    protected abstract fun createSpan(subText: CharSequence, config: Markup.Config): Any
}
