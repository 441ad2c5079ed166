/*
 * Mutable record of one screener: its status, reward type, estimates, timestamps, branding and
 * locale, with nullable fields where a value may be absent.
 */
package com.prirelor.core.db.model

import java.util.Date

/**
 * As a data class, equals, hashCode and copy use every constructor property, the deprecated ones
 * included; omitted rewardLocal and requiresXt default to a new RewardLocal and false.
 */
data class Screener(
    var id: Long,
    var name: String,
    @Deprecated("DO NOT USE") var slug: String?,
    var status: ScreenerStatus,
    var rewardType: RewardType,
    var billboardUrl: String?,
    var teaser: String?,
    var estimatedDays: Int?,
    @Deprecated("DO NOT USE - not longer populated") var estimatedMissionOpenings: Int?,
    var estimatedReward: String?,
    var estimatedStartDate: String?,
    var estimatedTimeToComplete: Int?,
    var estimatedEffort: Float?,
    var createdAt: Date,
    var updatedAt: Date,
    var launchedAt: Date?,
    var closingAt: Date?,
    var submissionCompletedAt: Date?,
    var customBranding: Boolean,
    var appearance: Appearance?,
    var locale: String,
    var rewardLocal: RewardLocal = RewardLocal(),
    var requiresXt: Boolean = false
)
