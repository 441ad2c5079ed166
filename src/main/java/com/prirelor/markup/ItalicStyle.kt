package com.prirelor.markup

import android.graphics.Typeface
import android.text.style.StyleSpan

/**
 * Regions are delimited by single underscores; an underscore directly after the closing one blocks
 * the match.
 */
class ItalicStyle : SimpleStyle() {
    override val pattern: String

        // In order for italicized regions to be recognized, they must:
        // - start with _ character without a preceding \ character
        // - start with the beginning of the sentence, whitespace, a symbol
        // - have text between them which ends with a non-whitespace character
        // - end with a _ character without a preceding \ character
        // - end with whitespace, a symbol, or the end of the sentence
        get() = "((?<!\\\\)(?<=^|\\s|\\W|\\\\)_(?!\\s))" + "(.*?[^\\s])" + "(?<!\\\\)(_(?=\\s|\\W|$)(?!_))"

    override val openingMarkup: Char
        get() = '_'

    override val closingMarkup: Char
        get() = '_'

    /**
     * Both arguments are ignored; the result is always the same italic span.
     */
    override fun createSpan(subText: CharSequence, config: Markup.Config): Any {
        return StyleSpan(Typeface.ITALIC)
    }
}
