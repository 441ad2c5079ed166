/*
 * Checks the markup renderer in two ways. The first is the TextView.applyMarkup extension, which
 * sets the styled text and a LinkMovementMethod; the second is Markup.applyMarkup, which returns
 * spanned text. The cases covered are asterisk bold, auto-links that leave out a trailing full
 * stop, alias links of the form [text](url), and Config(enableLinks = false).
 */
package com.prirelor.markup

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarkupTest {

    @Test
    fun topLevelApplyMarkupStylesTextAndMakesLinksClickable() {
        val view = TextView(RuntimeEnvironment.getApplication())

        view.applyMarkup("Read *this* at https://example.com/a.")

        val text = view.text as android.text.Spanned
        // The asterisks are removed from the text; only the span marks the bold word.
        assertEquals("Read this at https://example.com/a.", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("this", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString())
        // The sentence's full stop is left out of the auto-link.
        assertEquals("https://example.com/a", text.getSpans(0, text.length, URLSpan::class.java).single().url)
        // Without this movement method the URL spans would be shown but would not respond to taps.
        assertTrue(view.movementMethod is LinkMovementMethod)
    }

    @Test
    fun aliasLinkWinsOverAutoLinkAndLinksCanBeTurnedOff() {
        // The alias form shows only its label, and its URL gets a single span rather than also
        // being auto-linked.
        val linked = Markup.applyMarkup("[site](https://example.com)")
        assertEquals("site", linked.toString())
        assertEquals("https://example.com", linked.getSpans(0, linked.length, URLSpan::class.java).single().url)

        val plain = Markup.applyMarkup("go to https://example.com", Markup.Config(enableLinks = false))
        // With links off, even a bare URL gets no URLSpan.
        assertEquals(0, plain.getSpans(0, plain.length, URLSpan::class.java).size)
    }
}
