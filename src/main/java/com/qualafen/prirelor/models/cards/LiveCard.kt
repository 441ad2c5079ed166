/*
 * Turns stored panels into display cards. buildLiveCards formats each reward, converts the
 * duration to minutes, keeps branding only when it is enabled and maps the status text to a
 * MissionState. It then sorts the result with the oldest invitation first. Each card serves its
 * name, image and invite date through the Card overrides and answers text searches.
 */
package com.qualafen.prirelor.models.cards

import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.Panel
import com.prirelor.core.db.model.RewardLocal
import com.qualafen.prirelor.models.enums.MissionState
import java.util.Collections
import java.util.Comparator
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

data class LiveCard(
      val panelId: Long,
      private val _name: String,
      val reward: String?, // formatted reward string
      val imageUrl: String?,
      val lengthInMinutes: Long,
      val deviceType: String,
      private val _invitedAt: Date,
      private val _appearance: Appearance?,
      val state: MissionState,
      val rewardLocal: RewardLocal
) : Card() {

  override fun getAppearance(): Appearance? = _appearance

  override fun getBillboardUrl(): String? = imageUrl

  override fun getName(): String = _name

  override fun getInvitedAt(): Date = _invitedAt

  override fun containsQuery(query: String): Boolean {
    // Lower-casing both sides makes the match case-insensitive; an empty query matches every card.
    return name.lowercase().contains(query.lowercase())
  }

  internal class LiveCardComparator : Comparator<LiveCard> {
    override fun compare(card1: LiveCard, card2: LiveCard): Int {
      // Ascending order, so the earlier invitedAt sorts first.
      return card1._invitedAt.compareTo(card2._invitedAt)
    }
  }

  companion object {

    /**
     * Returns a list of Live Cards from a list of Panels.
     *
     * Sorts the list of Live Cards by their invitation date.
     *
     * @param panels list of Panel objects to create Live Cards from.
     */
    @JvmStatic
    fun buildLiveCards(panels: Collection<Panel>): List<LiveCard> {
      val cards = ArrayList<LiveCard>(panels.size)

      for (panel in panels) {
        val rewardStr = RewardLocal.showCurrency(
              panel.rewardLocal.isConverted,
              panel.rewardLocal.amountStr,
              panel.reward)
        val card = LiveCard(
              panel.id,
              panel.name,
              rewardStr,
              panel.billboardUrl,
              TimeUnit.SECONDS.toMinutes(panel.durationInSeconds),
              panel.deviceType,
              panel.invitedAt,
              if (panel.customBranding) panel.appearance else null,
              when (panel.status) {
                "INVITED" -> MissionState.New
                "ACCEPTED" -> MissionState.Active
                "CREATED" -> MissionState.Draft
                "CLOSED" -> MissionState.Closed
                else -> MissionState.Active
              },
              panel.rewardLocal
        )

        cards.add(card)
      }

      // sort by invited date
      Collections.sort(cards, LiveCardComparator())
      // The list was sorted in place, and because the sort is stable, panels with equal invite
      // dates keep their input order.
      return cards
    }
  }
}
