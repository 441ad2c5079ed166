/*
 * The three fixed rows are singleton objects; only MissionItem carries data, and it compares by
 * its mission.
 */
package com.qualafen.prirelor.lists

import com.qualafen.prirelor.models.listitems.ClosedMission

/**
 * Rows of the closed missions list.
 */
sealed class ClosedItem {
    object SectionDivider : ClosedItem()
    object SectionHeader : ClosedItem()
    object EmptyList : ClosedItem()
    data class MissionItem(val mission: ClosedMission) : ClosedItem()
}
