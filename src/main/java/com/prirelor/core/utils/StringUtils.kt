package com.prirelor.core.utils

import android.content.Context
import com.prirelor.core.R

object StringUtils {

    /**
     * Builds and returns a String list, where each item is separated by a
     * bullet point, similar to a Java implementation of [Iterable.joinToString].
     */
    fun buildBulletList(context: Context, strings: List<String>): String {
        // Spaces surround the bullet, so ["a", "b"] becomes "a • b" when the bullet resource is
        // "•"; an empty list gives "".
        val separator = " ${context.getString(R.string.bullet)} "
        return strings.joinToString(separator)
    }
}
