/*
 * A missing key and a JSON null both give null, so absence differs from 0 or "".
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

/** Optional fields of a stored JSON object; an absent or null field gives null. */
internal object JsonFields {
    /**
     * A present non-string value is returned as its text form.
     */
    @JvmStatic
    fun optStringValue(key: String, json: JSONObject): String? = if (json.isNull(key)) null else json.optString(key)

    /**
     * A string holding a number, such as "12", reads as 12.
     */
    @JvmStatic
    fun optIntValue(key: String, json: JSONObject): Int? = if (json.isNull(key)) null else json.optInt(key)

    @JvmStatic
    fun optLongValue(key: String, json: JSONObject): Long? = if (json.isNull(key)) null else json.optLong(key)
}
