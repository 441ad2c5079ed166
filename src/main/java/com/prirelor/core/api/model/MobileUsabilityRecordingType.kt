/*
 * Recording types with wire strings; find matches exactly and returns null for null or for
 * unrecognized text such as "app".
 */
package com.prirelor.core.api.model

enum class MobileUsabilityRecordingType(val type: String) {
    App("APP"),
    External("EXTERNAL"),
    Legacy("LEGACY");

    companion object {
        fun find(str: String?): MobileUsabilityRecordingType? {
            if (str == null) return null
            values().forEach {
                if (it.type == str) return it
            }
            return null
        }
    }
}
