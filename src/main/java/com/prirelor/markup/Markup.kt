package com.prirelor.markup

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Pair
import android.widget.TextView
import java.util.regex.Matcher
import java.util.regex.Pattern

object Markup {

    data class Config(val enableLinks: Boolean = true)

    interface Style {
        fun format(chain: Chain, text: CharSequence, config: Config): SpannableStringBuilder
        val pattern: String

        fun stripEscapeCharacters(text: SpannableStringBuilder)
    }

    interface Chain {
        fun format(text: CharSequence): SpannableStringBuilder
    }

    /**
     * Order matters only on ties: when two styles match at the same start, the earlier entry here
     * wins, since findNextMatch replaces a candidate only on a strictly smaller start.
     */
    private val STYLES = arrayOf(BoldStyle(), ItalicStyle(), AutoLinkStyle(), URLStyle())

    /**
     * Apply markup to an existing text view
     */
    @JvmOverloads
    @JvmStatic
    fun applyMarkup(view: TextView, text: CharSequence?, config: Config = Config()) {
        val str = applyMarkup(text, config)
        view.text = str

        if (containsUrl(str)) {
            view.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Mark down and return a markup version of the text
     */
    @JvmOverloads
    @JvmStatic
    fun applyMarkup(text: CharSequence?, config: Config = Config()): SpannableStringBuilder {
        // Null and empty input both yield an empty builder, so callers never receive null.
        if (text == null || text.isEmpty()) {
            return SpannableStringBuilder("")
        }

        return formatChildren(text, config)
    }

    /**
     * Each call builds fresh matchers over its own text, so the recursive calls made through the
     * chain never disturb the outer matchers' positions.
     */
    internal fun formatChildren(text: CharSequence, config: Config): SpannableStringBuilder {
        // Build up matchers for each type of style we have
        val matchers = buildStylesList(text)

        val result = SpannableStringBuilder()
        var cursor = 0
        while (true) {
            val nextMatch = findNextMatch(matchers, cursor)

            val preText: CharSequence
            var tokenToFormat: CharSequence?
            val nextCursor: Int
            // If we exhausted all of our matchers then only the remaining text is left
            if (nextMatch == null) {
                // With no match left, everything from the cursor to the end is copied as plain
                // text.
                preText = text.subSequence(cursor, text.length)
                nextCursor = 0
                tokenToFormat = null
            } else {
                val match = nextMatch.first
                val style = nextMatch.second

                val matchStart = match.start()
                nextCursor = match.end()

                // Extract the text preceding this match and append it to the result before the match
                preText = text.subSequence(cursor, matchStart)
                // Only the matched slice is handed to the style, which may call back into
                // formatChildren for its inner text, giving nested markup such as bold inside a
                // link alias.
                tokenToFormat = style.format(object : Markup.Chain {
                    // Set up a chain to be able to recursively format a set of markup items
                    override fun format(text: CharSequence): SpannableStringBuilder {
                        return formatChildren(text, config)
                    }
                    // Extract the text within this match and pass it off.
                }, text.subSequence(matchStart, nextCursor), config)
            }

            result.append(preText)
            if (tokenToFormat != null) {
                result.append(tokenToFormat)
            }
            // No more matches. We're done
            if (nextMatch == null) {
                break
            }
            // The cursor advances past the whole match, so text already consumed by one style is
            // never matched again by another.
            cursor = nextCursor
        }
        // Reduces backslashes used for escaping unneeded chars
        removeEscapedCharacters(matchers, result)
        return result
    }

    /**
     * Find the next match, starting at [cursor], for any of the available [matchers].
     *
     * Returns the match and associated style as a [Pair], or null if no such match exists
     */

    private fun findNextMatch(matchers: List<Pair<Matcher, Style>>, cursor: Int): Pair<Matcher, Style>? {
        var nextMatch: Pair<Matcher, Style>? = null
        // Find the closest matcher.
        for (matcher in matchers) {
            val match = matcher.first
            // find(cursor) resets the matcher and searches from the cursor; a matcher that found
            // nothing keeps no state that affects later calls.
            if (match.find(cursor)
                && (nextMatch == null || nextMatch.first.start() > match.start())) {
                nextMatch = matcher
            }
        }
        return nextMatch
    }

    private fun removeEscapedCharacters(matchers: List<Pair<Matcher, Style>>, result: SpannableStringBuilder) {
        for (matcher in matchers) {
            val style = matcher.second
            style.stripEscapeCharacters(result)
        }
    }

    /**
     * Patterns are recompiled on every call, one matcher per style, all over the same text.
     */
    private fun buildStylesList(text: CharSequence): List<Pair<Matcher, Style>> {
        return STYLES.map { Pair(Pattern.compile(it.pattern).matcher(text), it) }
    }

    private fun containsUrl(stringBuilder: SpannableStringBuilder): Boolean {
        if (stringBuilder.isEmpty()) {
            return false
        }
        val isEmpty = stringBuilder.getSpans(0, stringBuilder.length, URLSpan::class.java).isEmpty()
        return !isEmpty
    }
}
