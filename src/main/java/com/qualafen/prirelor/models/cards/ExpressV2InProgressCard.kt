/*
 * Holds one in-progress submission as a card for display and search. The companion builder turns
 * each ExpV2DefaultState.Submission into a card and resolves its reward text once, at build time.
 * The instance methods answer card, filter and timing questions from the copied fields.
 * minutesRemainingToBegin reads the system clock on each call, so its result changes as time
 * passes.
 */
package com.qualafen.prirelor.models.cards

import com.prirelor.core.api.model.RecruitType
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.api.model.ScreenerStatus
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.ScooterType
import com.prirelor.core.states.ExpV2DefaultState
import com.qualafen.prirelor.lists.viewholder.Filterable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

data class ExpressV2InProgressCard(
      val scooterId: Long,
      val createdAt: Date,
      val expiresAt: Date,
      val _name: String,
      val reward: String?, // formatted reward string
      val minutesToCompleteSubmission: Int,
      val _billboardUrl: String?,
      val _appearance: Appearance?,
      val type: ScooterType?,
      val platform: ScooterPlatform?,
      val sessionId: Long,
      val rewardLocal: RewardLocal?,
      val recruitType: RecruitType?,
      val status: ScreenerStatus?
) : Card(), Filterable {

  override fun getAppearance(): Appearance? {
    return _appearance
  }

  override fun getBillboardUrl(): String? {
    return _billboardUrl
  }

  override fun getName(): String {
    return _name
  }

  override fun getInvitedAt(): Date {
    return createdAt
  }

  /**
   * Case-insensitive substring match on the name; an empty query matches every card.
   */
  override fun containsQuery(query: String): Boolean {
    return name.contains(query, true)
  }

  /**
   * @return minutes left until this submission expires, never negative.
   */
  fun minutesRemainingToBegin(): Int {
    val currentTimeMillis = System.currentTimeMillis()
    // Clamped at zero, so an expired submission reports 0 rather than a negative count.
    val millis = max(expiresAt.time - currentTimeMillis, 0L)
    // The conversion truncates: 119,000 ms left gives 1 minute, not 2.
    return TimeUnit.MILLISECONDS.toMinutes(millis).toInt()
  }

  /**
   * @return whether this submission's recruit type is BYOS
   */
  fun isBYO(): Boolean {
    // With the constant on the left, a null recruitType simply gives false.
    return RecruitType.BYOS == recruitType
  }

  /**
   * @return whether this session was initiated using a manual recruit or not
   */
  fun isManualRecruit(): Boolean {
    return RecruitType.Manual == recruitType
  }

  companion object {

    fun buildExpressV2Cards(submissions: Collection<ExpV2DefaultState.Submission>): List<ExpressV2InProgressCard> {
      // Presized to the input; the output keeps the collection's iteration order.
      val expressV2Cards = ArrayList<ExpressV2InProgressCard>(submissions.size)
      submissions.forEach { expressV2Cards.add(createFromMission(it)) }

      return expressV2Cards
    }

    private fun createFromMission(
          submission: ExpV2DefaultState.Submission): ExpressV2InProgressCard {
      val rewardCurrency = submission.rewardLocal
      // With no rewardLocal, showCurrency gets isConverted false and a null amount alongside
      // submission.reward.
      val isConverted = rewardCurrency?.isConverted ?: false
      val reward = RewardLocal.showCurrency(isConverted, rewardCurrency?.amountStr,
            submission.reward)
      // Arguments are positional and must follow the constructor's order; scooterType and
      // scooterPlatform fill type and platform.
      return ExpressV2InProgressCard(
            submission.scooterId,
            submission.createdAt,
            submission.expiresAt,
            submission.name,
            reward,
            submission.minutesToCompleteSubmission,
            submission.billboardUrl,
            submission.appearance,
            submission.scooterType,
            submission.scooterPlatform,
            submission.sessionId,
            submission.rewardLocal,
            submission.recruitType,
            submission.status
      )
    }
  }
}
