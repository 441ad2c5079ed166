/*
 * Defines the flag lookup contract. The second form also names the asking missionable and its id,
 * which Features ignores.
 */
package com.prirelor.core.features

interface IFeatures {
    enum class Missionable { Mission, Screener, Scooter, LiveMission }

    fun isEnabled(flag: FeatureFlag): Boolean

    fun isEnabled(flag: FeatureFlag, missionable: Missionable, missionableId: Long): Boolean
}
