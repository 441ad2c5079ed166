/*
 * Models the rows of the open-missions list as a sealed hierarchy in which every row carries an
 * id. Single rows use fixed negative ids that differ from one another, and SectionDivider uses
 * NO_ID. Section headers take their sectionId, and each mission item takes its id from its card.
 */
package com.qualafen.prirelor.lists

import com.qualafen.prirelor.models.cards.ExpressV2InProgressCard
import com.qualafen.prirelor.models.cards.LiveCard
import com.qualafen.prirelor.models.cards.MissionCard

sealed class OpenItem(
    val id: Long
) {
    companion object {
        const val NO_ID = -1L
    }
    data class SectionHeader(val sectionId: Long, val title: String, val open: Boolean, val empty: Boolean) : OpenItem(sectionId)
    object SectionDivider : OpenItem(NO_ID)
    object MissionsTabBanner : OpenItem(-10)
    data class EmptyInvitesList(val showScreenersDescription: Boolean) : OpenItem(-20)
    object EmptyInProgressList : OpenItem(-30)

    sealed class MissionItem(
        id: Long,
        type: MissionType
    ) : OpenItem(id) {
        /**
         * Each kind reads its id from a different card field: missionID, panelId or scooterId.
         */
        data class Diary(val mission: MissionCard) : MissionItem(mission.missionID, type = MissionType.Diary)
        data class Live(val mission: LiveCard) : MissionItem(mission.panelId, type = MissionType.Live)
        data class Express(val mission: ExpressV2InProgressCard) : MissionItem(mission.scooterId, type = MissionType.Express)

        enum class MissionType {
            Diary, Live, Express
        }
    }
}
