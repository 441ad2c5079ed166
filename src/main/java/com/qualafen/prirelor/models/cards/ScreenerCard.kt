/*
 * List card for one screener, built from a stored Screener by create and ordered newest first
 * through compareTo. Card's getters are overridden with explicit functions backed by private
 * underscored fields, since a Kotlin property cannot override a Java abstract getter method.
 */
package com.qualafen.prirelor.models.cards

import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.Screener
import java.util.Date

data class ScreenerCard(
    val id: Long,
    private val _name: String,
    val reward: String?, // formatted reward string
    private val _billboardUrl: String?,
    private val _appearance: Appearance?,
    val launchedAt: Date?,
    val createdAt: Date,
    val rewardLocal: RewardLocal,
    val isXTMatched: Boolean = false,
) : Card(), Comparable<ScreenerCard> {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(screener: Screener, isBrowserDataConsent: Boolean = false): ScreenerCard =
            ScreenerCard(
                id = screener.id,
                _name = screener.name,
                reward = RewardLocal.showCurrency(
                    screener.rewardLocal.isConverted,
                    screener.rewardLocal.amountStr,
                    screener.estimatedReward
                ),
                _billboardUrl = screener.billboardUrl,
                _appearance = if (screener.customBranding) screener.appearance else null,
                launchedAt = screener.launchedAt,
                createdAt = screener.createdAt,
                rewardLocal = screener.rewardLocal,
                isXTMatched = screener.requiresXt && isBrowserDataConsent,
            )
    }

    /**
     * True when the reward is shown in the local (UK) currency.
     */
    fun getIsConverted(): Boolean = rewardLocal.isConverted

    /**
     * getInvitedAt below returns createdAt, so a screener's invitation date is its creation date.
     */
    override fun getName(): String = _name

    override fun getBillboardUrl(): String? = _billboardUrl

    override fun getAppearance(): Appearance? = _appearance

    override fun getInvitedAt(): Date = createdAt

    /**
     * This is a case-insensitive substring match on the name: the query "habit" matches "Daily
     * Habits", and an empty query matches every card.
     */
    override fun containsQuery(query: String): Boolean = name.contains(query, ignoreCase = true)

    /**
     * Newest launch first; a screener not launched yet counts from its creation.
     */
    override fun compareTo(other: ScreenerCard): Int =
        (other.launchedAt ?: other.createdAt).compareTo(launchedAt ?: createdAt)
}
