package com.prirelor.markup

import android.graphics.Typeface
import android.text.style.StyleSpan

/**
 * Regions are delimited by single asterisks; the lookarounds reject a doubled asterisk on either
 * side, so "**x**" does not become bold.
 */
class BoldStyle : SimpleStyle() {
    override val pattern: String

        // In order for bolded regions to be recognized, they must:
        // - start with * character without a preceding \ or * character
        // - start with the beginning of the sentence, whitespace, a symbol
        // - have text between them which ends with a non-whitespace character
        // - end with a * character without a preceding \ character
        // - end with whitespace, a symbol, or the end of the sentence
        get() = "((?<!\\\\|\\*)(?<=^|\\s|\\W|\\\\)\\*(?!\\s))" + "(.*?[^\\s])" + "(?<!\\\\)(\\*(?=\\s|\\W|$)(?!\\*))"

    override val openingMarkup: Char
        get() = '*'

    override val closingMarkup: Char
        get() = '*'

    /**
     * The span does not depend on the text or config, so every bold region gets the same weight.
     */
    override fun createSpan(subText: CharSequence, config: Markup.Config): Any {
        return StyleSpan(Typeface.BOLD)
    }
}
