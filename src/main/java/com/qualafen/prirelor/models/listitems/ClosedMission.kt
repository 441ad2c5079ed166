package com.qualafen.prirelor.models.listitems

import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.MissionableType
import java.util.Date

/**
 * One row of the closed missions list: a diary mission, a live panel or a finished quick task.
 */
data class ClosedMission(
    val id: Long,
    val missionable: MissionableType,
    val name: String,
    val billboardUrl: String?,
    val appearance: Appearance?,
    val closedAt: Date?,
    val isSanitized: Boolean,
)
