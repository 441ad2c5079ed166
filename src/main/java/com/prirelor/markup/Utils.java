/*
 * Static text helpers: counting runs of a repeated character at either end of a sequence, and
 * rewriting a SpannableStringBuilder in place by swapping one literal sequence for another.
 */
package com.prirelor.markup;

import android.text.SpannableStringBuilder;

class Utils {

    /**
     * Returns the index of the first character that differs from c. For "##Title" and '#' it
     * returns 2.
     */
    static int findStartOffset(CharSequence text, char c) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != c) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Counts how many trailing characters equal c by walking from the end. For "ab--" and '-' it
     * returns 2.
     */
    static int findEndOffset(CharSequence text, char c) {
        for (int i = 0, count = 0, len = text.length()-1; i <= len; i++, count++) {
            if (text.charAt(len-i) != c) {
                return count;
            }
        }
        return text.length()-1;
    }


    /**
     * Works on str itself rather than a copy. The loop re-reads str.length() on every pass because
     * each replacement can lengthen or shorten the text.
     */
    static void removeSequence(final String search, final String replace, final SpannableStringBuilder str) {
        int searchLen = search.length();
        int i = 0;
        while (i < str.length()) {
            if (matches(search, str, i)) {
                str.replace(i, i + searchLen, replace);
            }
            i++;
        }
    }

    static boolean matches(final String search, final SpannableStringBuilder str, int i) {
        // Bounds check before subSequence, so a match running past the end returns false instead
        // of throwing. For example, search "**", str length 5 and i 4 gives 6 > 5.
        if (search.length() + i > str.length()) {
            return false;
        }
        return search.equals(str.subSequence(i, i + search.length()).toString());
    }
}
