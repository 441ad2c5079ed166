/*
 * Holds one scooter record as a mutable data class: six fields must be given, and the rest default
 * to null, false or a new RewardLocal.
 */
package com.prirelor.core.db.model

import com.prirelor.core.api.model.ScooterPlatform
import java.util.Date

/**
 * equals, hashCode and copy() cover every constructor property, so changing a var changes the
 * hash. copy() is shallow, so the copy shares the Dates and RewardLocal, while the RewardLocal()
 * default is built fresh for each instance.
 */
data class Scooter(
    var id: Long,
    var armScreenerId: Long? = null,
    var name: String,
    var status: ScooterStatus,
    var rewardType: RewardType,
    var teaser: String? = null,
    var estimatedDays: Int? = null,
    var estimatedReward: String? = null,
    var estimatedStartDate: String? = null,
    var customBranding: Boolean? = null,
    var excludeResearchers: Boolean = false,
    var billboardUrl: String? = null,
    var createdAt: Date,
    var updatedAt: Date,
    var launchedAt: Date? = null,
    var closingAt: Date? = null,
    var submissionCompletedAt: Date? = null,
    var estimatedEffort: Float? = null,
    var appearance: Appearance? = null,
    var scooterType: ScooterType? = null,
    var minutesToCompleteSubmission: Int? = null,
    var platform: ScooterPlatform? = null,
    var payoutDelayDays: Int? = null,
    var rewardLocal: RewardLocal = RewardLocal(),
    var requiresXt: Boolean = false
)
