/*
 * Turns assignments and payout query results into DisplayableReward models for the UI. For
 * assignments, the mission's reward string is parsed into a float, and a failed conversion is
 * logged and dropped. For payouts, the parent type comes from extractMissionableType, and the
 * amount comes straight from the payout's money.
 */
package com.prirelor.core.api.transforms

import com.prirelor.core.api.model.Assignment
import com.prirelor.core.utils.Utilities
import com.prirelor.graphql.core.scout.ForPayoutsQuery
import com.prirelor.graphql.core.scout.type.MissionCategory
import com.prirelor.graphql.core.scout.type.PayoutType
import com.prirelor.ui_components.models.DisplayableReward
import timber.log.Timber

object DisplayableRewardTransform {

    /**
     * Any exception thrown while building the reward is logged and turned into null, which
     * transformAssignment then filters out.
     */
    private fun transform(assignmentV4: Assignment): DisplayableReward? {
        val mission = assignmentV4.mission

        try {
            return DisplayableReward(
                mission.id.toLong(),
                DisplayableReward.ParentType.Mission,
                mission.name,
                mission.billboardUrl,
                convertAmount(mission.reward),
                mission.reward,
                null,
                useFlexDollarsForAmount = false,
                marketingImageUrl = mission.appearance?.logoUrl,
                appearanceName = mission.appearance?.name,
                missionDeleted = assignmentV4.mission.dataDeletedAt != null
            )
        } catch (e: Exception) {
            // If for some weird reason a displayable reward fails to parse, ignore that one!
            Timber.e(e, "Error while transforming displayableReward!")
        }

        return null
    }

    private fun transform(payout: ForPayoutsQuery.Payout): DisplayableReward {
        val type = extractMissionableType(payout)
        // Deleted can also come from a payout with no mission or an unmatched category. So a
        // non-referral payout whose mission is null is flagged as deleted.
        val isMissionDeleted: Boolean = payout.mission?.dataDeletedAt != null || type === DisplayableReward.ParentType.Deleted
        return DisplayableReward(
            payout.id.toLong(),
            type,
            payout.mission?.name ?: "",
            payout.mission?.appearance?.billboardUrl,
            payout.money.amount.toFloat(),
            payout.money.amountStr,
            payout.startedAt,
            useFlexDollarsForAmount = true,
            marketingImageUrl = payout.mission?.appearance?.logoUrl,
            appearanceName = payout.mission?.appearance?.name,
            missionDeleted = isMissionDeleted)
    }

    /**
     * Only NumberFormatException is caught here, so a malformed reward shows as 0 rather than
     * being dropped. Other exceptions reach the catch in the assignment transform.
     */
    private fun convertAmount(amount: String?): Float {
        return try {
            Utilities.convertAmountToFloat(amount)
        } catch (nfe: NumberFormatException) {
            Timber.e("Failed to parse amount: %s", amount)
            0f
        }
    }

    private fun extractMissionableType(payout: ForPayoutsQuery.Payout): DisplayableReward.ParentType {
        if (payout.type === PayoutType.REFERRAL_BONUS) {
            return DisplayableReward.ParentType.Referral
        } else if (payout.mission?.dataDeletedAt != null) {
            return DisplayableReward.ParentType.Deleted
        }

        // A null category, or a category not listed here, falls through to Deleted.
        when (payout.mission?.category) {
            MissionCategory.DIARY -> return DisplayableReward.ParentType.Mission
            MissionCategory.LIVE -> return DisplayableReward.ParentType.Panel
            MissionCategory.MEDIA_SURVEY -> return DisplayableReward.ParentType.Media
            MissionCategory.USABILITY -> return DisplayableReward.ParentType.Usability
        }

        return DisplayableReward.ParentType.Deleted
    }

    /**
     * Nothing is caught on this path, so the output has exactly one reward per payout, or the
     * whole call throws.
     */
    @JvmStatic fun transformPayouts(payouts: List<ForPayoutsQuery.Payout>) = payouts.map { payout -> transform(payout) }

    /**
     * A null input list returns null, and failed assignments are omitted rather than kept as
     * nulls.
     */
    @JvmStatic fun transformAssignment(assignmentsV4: List<Assignment>?) = assignmentsV4?.mapNotNull { mission -> transform(mission) }

}
