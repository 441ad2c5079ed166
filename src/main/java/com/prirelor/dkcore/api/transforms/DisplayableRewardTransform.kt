/*
 * Converts the results of four rewards queries (payouts, accepted assignments, panel assignments
 * and upcoming express submissions) into one DisplayableReward shape. Each public list method maps
 * its items through the private transform overload that matches the item type. Payouts become
 * complete entries with a paid date, and their type is worked out from the payout type and the
 * mission category. The other three become incomplete entries with an accepted or created date and
 * a fixed parent type. A missing name or amount string becomes an empty string, and a missing
 * amount becomes 0; the object holds no state.
 */
package com.prirelor.dkcore.api.transforms

import com.prirelor.dkcore.DKLog
import com.prirelor.dkcore.utils.RewardUtils
import com.prirelor.dkcore.viewmodel.RewardsViewModel.DisplayableReward
import com.prirelor.kmp.app.api.api.GetAcceptedAssignmentsForRewardsQuery
import com.prirelor.kmp.app.api.api.GetPanelAssignmentsForRewardsQuery
import com.prirelor.kmp.app.api.api.GetUpcomingExpressSubmissionsForRewardsQuery
import com.prirelor.kmp.app.api.scout.ForPayoutsQuery
import com.prirelor.kmp.app.api.scout.type.MissionCategory
import com.prirelor.kmp.app.api.scout.type.PayoutType

object DisplayableRewardTransform {

  fun transformPayouts(payouts: List<ForPayoutsQuery.Payout>): List<DisplayableReward> {
    return payouts.map {
      transform(it)
    }
  }

  /**
   * Unlike the other list methods, this one takes a nullable list and returns null for null. Items
   * whose transform returns null are dropped, so the result can be shorter than the input.
   */
  fun transformAssignment(assignmentsV4: List<GetAcceptedAssignmentsForRewardsQuery.Assignment>?): List<DisplayableReward>? {
    return assignmentsV4?.mapNotNull {
      transform(it)
    }
  }

  fun transformPanelAssignments(panelAssignments: List<GetPanelAssignmentsForRewardsQuery.PanelAssignment>): List<DisplayableReward> {
    return panelAssignments.map {
      transform(it)
    }
  }

  fun transformSubmissions(submissions: List<GetUpcomingExpressSubmissionsForRewardsQuery.Submission>): List<DisplayableReward> {
    return submissions.map {
      transform(it)
    }
  }

  private fun transform(assignment: GetAcceptedAssignmentsForRewardsQuery.Assignment): DisplayableReward? {
    // A null mission gives a null entry, which the list mapping skips like the parse failures
    // below.
    val mission = assignment.mission ?: return null
    // Any exception in this block is logged and turned into null, so one bad assignment does not
    // fail the whole list; for example, toLong throwing on an id that cannot be parsed.
    return try {
      val itemId = mission.id.toLong()
      val type = DisplayableReward.ParentType.Mission
      val parentName = mission.name ?: ""
      val parentUrl = mission.billboardUrl
      val amount = assignment.mission?.rewardLocal?.amount?.toFloat() ?: 0f
      val amountText = assignment.mission?.rewardLocal?.amountStr ?: ""
      val acceptedAt = assignment.acceptedAt
      val organizationLogoUrl = mission.appearance?.logoUrl
      val organizationName = mission.appearance?.name
      // Any deletion timestamp flags the entry as deleted, but its parent type stays Mission,
      // unlike payouts, whose type changes to Deleted.
      val isDeleted = assignment.mission?.dataDeletedAt != null
      DisplayableReward(
        id = itemId,
        parentType = type,
        parentName = parentName,
        billboardUrl = parentUrl,
        amount = amount,
        amountStr = amountText,
        acceptedAt = acceptedAt,
        paidOn = null,
        complete = false,
        logoUrl = organizationLogoUrl,
        companyName = organizationName,
        dataDeleted = isDeleted
      )
    } catch (e: Exception) {
      DKLog.e(e, "Error while transforming displayableReward!")
      null
    }
  }

  /**
   * There is no try here, so an exception from the id or amount conversion propagates out of
   * transformPayouts and fails the whole mapping.
   */
  private fun transform(payout: ForPayoutsQuery.Payout): DisplayableReward {
    val type = extractMissionableType(payout)
    // Also true when the type fell through to Deleted because the mission or its category is null
    // or has no mapping. A referral bonus with a deleted mission keeps the Referral type but is
    // still flagged as deleted.
    val isDeleted = payout.mission?.dataDeletedAt != null || type == DisplayableReward.ParentType.Deleted
    return DisplayableReward(
      id = payout.id.toLong(),
      parentType = type,
      parentName = payout.mission?.name ?: "",
      billboardUrl = payout.mission?.appearance?.billboardUrl,
      amount = payout.money.amount.toFloat(),
      amountStr = payout.money.amountStr,
      acceptedAt = null,
      paidOn = payout.startedAt,
      complete = true,
      logoUrl = payout.mission?.appearance?.logoUrl,
      companyName = payout.mission?.appearance?.name,
      dataDeleted = isDeleted,
    )
  }

  /**
   * The panel is read without null checks; only its reward and appearance are optional, and each
   * falls back to 0, an empty string or null.
   */
  private fun transform(panelAssignment: GetPanelAssignmentsForRewardsQuery.PanelAssignment): DisplayableReward {
    return DisplayableReward(
      id = panelAssignment.id.toLong(),
      parentType = DisplayableReward.ParentType.Panel,
      parentName = panelAssignment.panel.name,
      billboardUrl = panelAssignment.panel.billboardUrl,
      amount = panelAssignment.panel.rewardLocal?.amount?.toFloat() ?: 0f,
      amountStr = panelAssignment.panel.rewardLocal?.amountStr ?: "",
      acceptedAt = panelAssignment.acceptedAt,
      paidOn = null,
      complete = false,
      logoUrl = panelAssignment.panel.appearance?.logoUrl,
      companyName = panelAssignment.panel.appearance?.name,
      dataDeleted = panelAssignment.panel.dataDeletedAt != null
    )
  }

  /**
   * Every field comes from the optional scooter, so a null scooter gives an empty name and a zero
   * amount; the creation time fills acceptedAt.
   */
  private fun transform(submission: GetUpcomingExpressSubmissionsForRewardsQuery.Submission): DisplayableReward {
    return DisplayableReward(
      id = submission.id.toLong(),
      parentType = DisplayableReward.ParentType.Usability,
      parentName = submission.scooter?.name ?: "",
      billboardUrl = submission.scooter?.billboardUrl,
      amount = submission.scooter?.rewardLocal?.amount?.toFloat() ?: 0f,
      amountStr = submission.scooter?.rewardLocal?.amountStr ?: "",
      acceptedAt = submission.createdAt,
      paidOn = null,
      complete = false,
      logoUrl = submission.scooter?.appearance?.logoUrl,
      companyName = submission.scooter?.appearance?.name,
      dataDeleted = submission.scooter?.dataDeletedAt != null
    )
  }

  /**
   * Extracts the missionableType from the given payout.
   *
   * @param payout The payout to extract the missionableType from
   * @return The missionableType as an [DisplayableReward.ParentType], or [DisplayableReward.ParentType.Deleted] if none matches
   */
  private fun extractMissionableType(payout: ForPayoutsQuery.Payout): DisplayableReward.ParentType {
    // The referral check runs first, so a referral bonus is typed Referral even when its mission
    // is missing or deleted.
    if (payout.type == PayoutType.REFERRAL_BONUS) {
      return DisplayableReward.ParentType.Referral
    }

    // check if deleted mission
    if (payout.mission?.dataDeletedAt != null) {
      return DisplayableReward.ParentType.Deleted
    }

    // For example, a non-referral payout whose mission has the category LIVE and no deletion
    // timestamp maps to Panel. A null mission gives a null category and lands in the else branch
    // as Deleted.
    return when (payout.mission?.category) {
      MissionCategory.DIARY -> {
        DisplayableReward.ParentType.Mission
      }

      MissionCategory.LIVE -> {
        DisplayableReward.ParentType.Panel
      }

      MissionCategory.MEDIA_SURVEY -> {
        DisplayableReward.ParentType.Media
      }

      MissionCategory.USABILITY -> {
        DisplayableReward.ParentType.Usability
      }

      MissionCategory.INTERCEPT -> {
        DisplayableReward.ParentType.Intercept
      }

      else -> {
        DisplayableReward.ParentType.Deleted
      }
    }
  }

  /**
   * Convert the input amount string to a float
   *
   * @param amount Amount string to convert
   * @return float representation of the amount if the string was a valid number.  Otherwise 0
   */
  private fun convertAmount(amount: String): Float {
    // Only NumberFormatException is caught, logged and turned into the 0 below; any other
    // exception from the conversion leaves the method.
    try {
      return RewardUtils.convertAmountToFloat(amount)
    } catch (ignored: NumberFormatException) {
      DKLog.e("Failed to parse amount: %s", amount)
    }

    return 0f
  }

}
