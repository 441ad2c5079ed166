package com.prirelor.core.utils

import android.text.InputFilter

/**
 * Factory class for creating input filters.
 */
class InputFilters {

    companion object {
        /**
         * Creates new email InputFilter that prevents users from adding whitespace.
         */
        fun email(): InputFilter {
            return InputFilter { source, start, end, _, _, _ ->
                for (index in start until end) {
                    val c = source[index]
                    // Trying to insert a whitespace character so we
                    // need to filter the entire string.
                    if (Character.isWhitespace(c)) {
                        // Only the inserted range is rebuilt, so existing text is untouched;
                        // pasting "a b" inserts "ab".
                        return@InputFilter source.subSequence(start, end).toString()
                            .replace("[\\s]".toRegex(), "")
                    }
                }
                // Returning null accepts the input unchanged when no whitespace was found.
                null
            }
        }
    }
}
