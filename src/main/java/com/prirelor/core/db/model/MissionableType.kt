/*
 * Names each kind of missionable by its lowercase type string. determineType needs an exact match,
 * so null, unknown or differently cased input gives null.
 */
package com.prirelor.core.db.model

enum class MissionableType(val type: String) {
    Mission("mission"),
    Screener("screener"),
    Scooter("scooter"),
    Panel("panel");

    companion object {
        @JvmStatic
        fun determineType(type: String?): MissionableType? = entries.find { it.type == type }
    }
}
