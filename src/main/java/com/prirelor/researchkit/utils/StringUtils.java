/*
 * Formats a resource string that may contain styling, without letting the arguments inject markup.
 */
package com.prirelor.researchkit.utils;

import android.content.Context;
import android.text.Html;
import android.text.SpannedString;
import android.text.TextUtils;

public class StringUtils {

    /**
     * String arguments are HTML-escaped in the caller's own array, so that text like a less-than
     * sign shows as typed; other arguments pass through unchanged. The resource text goes to HTML,
     * is formatted, and is parsed back into styled text.
     */
    public static CharSequence getText(Context context, int resId, Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            final Object argument = objects[i];
            Object formatted = argument;
            if (argument instanceof String) {
                formatted = TextUtils.htmlEncode((String) argument);
            }
            objects[i] = formatted;
        }

        final String template = Html.toHtml(new SpannedString(context.getText(resId)), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        final String formatted = String.format(template, objects);
        return removeTrailingLineFeed(Html.fromHtml(formatted, Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * Converting to HTML and back leaves trailing newlines; this strips all of them, so "Hi\n\n"
     * becomes "Hi", and empty text stays empty.
     */
    private static CharSequence removeTrailingLineFeed(CharSequence text) {
        while(text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = text.subSequence(0, text.length() - 1);
        }
        return text;
    }
}
