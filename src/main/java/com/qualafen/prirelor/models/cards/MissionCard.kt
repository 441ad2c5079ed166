/*
 * Turns database Mission records into MissionCard list items, working out at build time the
 * display reward text, the mission state and whether branding applies. buildMissionCards maps each
 * mission through createFromMission in the collection's iteration order. The private constructor
 * fields are exposed through the Card getter overrides, and containsQuery filters on the name
 * those getters return.
 */
package com.qualafen.prirelor.models.cards

import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.RewardLocal
import com.qualafen.prirelor.models.enums.MissionState
import timber.log.Timber
import java.util.ArrayList
import java.util.Date

data class MissionCard(
    val missionID: Long,
    val missionState: MissionState,
    private val _name: String,
    val reward: String?,
    val imageUrl: String?,
    val webPartsCount: Int,
    val partsCount: Int,
    val messagesCount: Int,
    val totalDays: Int,
        private val _invitedAt: Date,
    private val _appearance: Appearance?,
    val timeToBegin: Int? = null,
    val rewardLocal: RewardLocal
) :
    Card() {
    companion object {

        @JvmStatic
        fun buildMissionCards(
            missions: Collection<Mission>
        ): List<MissionCard> {
            // The list is presized to the input count and keeps iteration order; an empty
            // collection gives an empty list.
            val missionCards = ArrayList<MissionCard>(missions.size)
            for (mission in missions) {
                missionCards.add(createFromMission(mission))
            }
            return missionCards
        }

        private fun createFromMission(mission: Mission): MissionCard {
            Timber.tag("MissionCard").d("createFromMission: %s", mission)

            // The reward text comes from RewardLocal.showCurrency, given the converted flag, the
            // local amount string and the mission's own reward.
            val reward = RewardLocal.showCurrency(
                mission.rewardLocal.isConverted,
                mission.rewardLocal.amountStr,
                mission.reward
            )

            return MissionCard(
                mission.id,
                MissionState.determineForMission(mission),
                mission.name,
                reward,
                mission.billboardUrl,
                mission.webPartCount,
                mission.partsCount,
                mission.messagesCount,
                mission.totalDays,
                mission.invitedAt ?: Date(),
                if (mission.customBranding) mission.appearance else null,
                rewardLocal = mission.rewardLocal
            )
        }
    }

    override fun getBillboardUrl(): String? = imageUrl

    override fun getAppearance(): Appearance? = _appearance

    override fun getName(): String = _name

    override fun getInvitedAt(): Date = _invitedAt

    val hasWebPart: Boolean = webPartsCount > 0
    /**
     * For example, 2 web parts of 2 parts gives isWebOnly, 2 of 5 gives isWebAndMobile, and 0 web
     * parts leaves all three flags false.
     */
    val isWebOnly: Boolean = webPartsCount > 0 && webPartsCount == partsCount
    val isWebAndMobile: Boolean = webPartsCount > 0 && webPartsCount != partsCount

    /**
     * The search is case-insensitive, so "shop" matches a card named "Shop Fast".
     */
    public override fun containsQuery(query: String): Boolean {
        return name.contains(
            query,
            ignoreCase = true
        )
    }
}
