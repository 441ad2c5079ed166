/*
 * Maps recruit type strings for Gson and keeps each one as key. determineType looks up an exact,
 * case-sensitive match and returns null for null or unknown text.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * How the scouts of a quick task are recruited.
 */
enum class RecruitType(val key: String) {
    @SerializedName("AUTO_RECRUIT")
    Auto("AUTO_RECRUIT"),

    @SerializedName("BRING_YOUR_OWN_SCOUT")
    BYOS("BRING_YOUR_OWN_SCOUT"),

    @SerializedName("MANUAL_RECRUIT")
    Manual("MANUAL_RECRUIT");

    companion object {
        @JvmStatic
        fun determineType(key: String?): RecruitType? = entries.find { it.key == key }
    }
}
