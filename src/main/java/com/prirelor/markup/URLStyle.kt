package com.prirelor.markup

import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import java.util.regex.Pattern

class URLStyle : Markup.Style {
    override val pattern: String

        get() {
            // In order for urls to be recognized, they must:
            // - have the following form: [alias](protocol://address.example)
            // - start with whitespace, start of sentence, symbol, or \
            // - have the opening square bracket and closing paren not escaped
            // - have whitespace, a symbol, or the end of the sentence

            // In order for the alias, or url text to be read, they must:
            // - must have above characters not escaped
            // - may not contain new lines (in order to foster multi line markdown)

            val alias = "\\[(.*?[^\\n][^\\\\])\\]"
            // The address must contain "://" with no whitespace, and may not end with a backslash
            // or newline.
            val reallyString = "([^\\s]+\\:\\/\\/[^\\s]+)(?<!\\\\|\\n)"
            // The whole link must be followed by whitespace, a symbol or the end of the text, so
            // text running straight on after ")" is not a link.
            return "(?<!\\\\)(?<=^|\\s|\\W|\\\\)" + "$alias" + "\\(" + "$reallyString" + "\\)"+"(?=\\s|\\W|$)"
        }

    // The intermediate group pattern allows for there to be escape characters
    // (excluding new line escape characters) inside the markup

    /**
     * Create a url
     * `[alias]({protocol}://address.example/here)`
     * `Protocol` cannot be empty, and the url may not contain whitespace,
     * The text between `[]` and the url will be used for the clickable text the url
     * Also, escape characters are acceptable
     */
    override fun format(chain: Markup.Chain, text: CharSequence, config: Markup.Config): SpannableStringBuilder {
        // The input is the slice matched by this same pattern in formatChildren, so find normally
        // succeeds; if it fails, the text is returned unstyled.
        val matcher = Pattern.compile(pattern).matcher(text)

        // It's expected that the matcher will always be able to match the input
        if (!matcher.find()) {
            return SpannableStringBuilder(text)
        }

        // Extract the url elements
        val alias = matcher.group(1) ?: ""
        val url = matcher.group(2) ?: ""

        // The alias is formatted recursively, so it may hold bold or italic markup; the URL is
        // used as-is.
        val aliasNode = chain.format(alias)

        val builder = SpannableStringBuilder(aliasNode)

        // With links disabled only the alias text is kept, and no URLSpan is added, so applyMarkup
        // will not set a link movement method.
        if (config.enableLinks)
            builder.setSpan(URLSpan(url), 0, builder.length, 0)

        return builder
    }

    override fun stripEscapeCharacters(text: SpannableStringBuilder) {
        // Each escaped bracket or parenthesis is reduced to its bare character in the result.
        Utils.removeSequence("\\(", "(", text)
        Utils.removeSequence("\\)", ")", text)
        Utils.removeSequence("\\[", "[", text)
        Utils.removeSequence("\\]", "]", text)
    }

    private fun find(text: CharSequence, find: String): Int {
        val s = text.toString()
        return s.indexOf(find)
    }

}
