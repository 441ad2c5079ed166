/*
 * Builds filterable QuickTaskCard items, either from a Scooter record or as fixed placeholder
 * cards. create copies the scooter's fields and works out three values: the reward text, whether
 * the appearance is kept and the XT match flag. createFakeMissions returns one hard-coded card,
 * picked from two by the parity of the current week. containsQuery matches names
 * case-insensitively and treats a null name as empty.
 */
package com.qualafen.prirelor.models.cards

import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.Scooter
import com.prirelor.core.db.model.ScooterStatus
import com.prirelor.core.db.model.ScooterType
import com.qualafen.prirelor.lists.viewholder.Filterable
import java.util.Calendar

data class QuickTaskCard(
    val scooterId: Long,
    val name: String?,
    val billboardUrl: String?,
    val reward: String?,
    val appearance: Appearance?,
    val scooterType: ScooterType?,
    val scooterPlatform: ScooterPlatform?,
    val rewardLocal: RewardLocal,
    val scooterStatus: ScooterStatus,
    val isXTMatched: Boolean = false,
) : Filterable {

    companion object {
        @JvmStatic
        fun create(
            scooter: Scooter,
            isBrowserDataConsent: Boolean = false,
        ): QuickTaskCard {
            val reward: String? = RewardLocal.showCurrency(
                scooter.rewardLocal.isConverted,
                scooter.rewardLocal.amountStr,
                scooter.estimatedReward
            )

            // The flag is true only when the scooter requires XT and the caller passes consent.
            // Consent defaults to false, so callers that omit it never get a match.
            val isXTMatched =
                scooter.requiresXt && isBrowserDataConsent

            return QuickTaskCard(
                scooterId = scooter.id,
                name = scooter.name,
                billboardUrl = scooter.billboardUrl,
                reward = reward,
                appearance = if (scooter.customBranding == true) scooter.appearance else null,
                scooterType = scooter.scooterType,
                scooterPlatform = scooter.platform,
                rewardLocal = scooter.rewardLocal,
                scooterStatus = scooter.status,
                isXTMatched = isXTMatched
            )
        }

        @JvmStatic
        fun createFakeMissions(): List<QuickTaskCard> {
            // The backslash escapes the dollar sign, so the amount string is the literal "$5".
            val mockReward = RewardLocal(false, "\$5")

            // Alternates the single fake mission shown by week parity
            val week = Calendar.getInstance()[Calendar.WEEK_OF_YEAR] % 2

            // The inner two-card list is indexed by week parity: week 14 gives index 0 ("Shop Till
            // You Drop") and week 15 gives index 1 ("AI & You"). The outer listOf wraps the pick,
            // so the result always holds exactly one card. The placeholders use negative
            // scooterIds -1 and -2 and are marked XT-matched.
            return listOf(
                listOf(
                    QuickTaskCard(
                        scooterId = -1L,
                        name = "Shop Till You Drop",
                        billboardUrl = "xt_mission_one_bg",
                        reward = "$5",
                        appearance = null,
                        scooterType = ScooterType.Usability,
                        scooterPlatform = ScooterPlatform.Web,
                        rewardLocal = mockReward,
                        scooterStatus = ScooterStatus.Launched,
                        isXTMatched = true
                    ),
                    QuickTaskCard(
                        scooterId = -2L,
                        name = "AI & You",
                        billboardUrl = "xt_mission_two_bg",
                        reward = "$5",
                        appearance = null,
                        scooterType = ScooterType.Usability,
                        scooterPlatform = ScooterPlatform.Web,
                        rewardLocal = mockReward,
                        scooterStatus = ScooterStatus.Launched,
                        isXTMatched = true
                    )
                )[week]
            )
        }
    }

    /**
     * A null name becomes "", so such a card matches only an empty query.
     */
    override fun containsQuery(query: String): Boolean =
        name.orEmpty().contains(query, ignoreCase = true)
}
