/*
 * Reduces text to its digits and dots and parses what remains as a Float.
 */
package com.prirelor.dkcore.utils

object RewardUtils {
    fun onlyNumeric(str: String?): String {
        str ?: return ""
        return str.replace("[^\\d.]".toRegex(), "")
    }

    fun convertAmountToFloat(amount: String?): Float {
        return amount?.let {
            // For example, "$12.50" becomes "12.50" and then 12.5; text with no digits or dots
            // falls back to 0.
            onlyNumeric(it).ifEmpty { null }?.toFloat()
        } ?: 0f
    }
}
