/*
 * Converts string lists to and from JSON array text with org.json.
 */
package com.prirelor.core.utils

import org.json.JSONArray

/**
 * Lists of strings kept as JSON array text, e.g. ["a","b"].
 */
object JSONConverter {
    @JvmStatic
    fun convertListToJSON(list: List<String>): JSONArray = JSONArray(list)

    @JvmStatic
    fun convertJSONToList(json: String): List<String> {
        // Text that is not a JSON array makes the JSONArray constructor throw JSONException.
        val array = JSONArray(json)
        return List(array.length()) { array.getString(it) }
    }

    /**
     * Null or empty text gives an empty array without any parsing.
     */
    @JvmStatic
    fun convertJSONToStringArray(json: String?): Array<String> =
        if (json.isNullOrEmpty()) emptyArray() else convertJSONToList(json).toTypedArray()
}
