/*
 * Copies an api screener into the database Screener, filling defaults wherever the backend left a
 * field null, so the stored value always has a name, status, reward type, both timestamps, a
 * locale and a rewardLocal. A null customBranding counts as false, and the appearance goes through
 * AppearanceTransform only when present.
 */
package com.prirelor.core.api.transforms

import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.RewardType
import com.prirelor.core.db.model.Screener
import com.prirelor.core.db.model.ScreenerStatus
import java.util.Date

/**
 * Effort is split in two: minMinutes becomes estimatedTimeToComplete and maxMinutes, as a Float,
 * becomes estimatedEffort, so a range of 5 to 15 stores 5 and 15.0. A missing createdAt or
 * updatedAt takes the current time, a missing rewardLocal becomes RewardLocal(false,
 * estimatedReward), and slug is always null.
 */
object ScreenerTransform {
    /**
     * The api screener as the db model; unknown status and reward type fall back to launched and
     * none.
     */
    fun transform(screener: com.prirelor.core.api.model.Screener): Screener = Screener(
        id = screener.id,
        name = screener.name ?: "",
        slug = null,
        status = ScreenerStatusTransform.transform(screener.status) ?: ScreenerStatus.Launched,
        rewardType = ScreenerRewardTypeTransform.transform(screener.rewardType) ?: RewardType.None,
        billboardUrl = screener.billboardUrl,
        teaser = screener.teaser,
        estimatedDays = screener.estimatedDays,
        estimatedMissionOpenings = screener.estimatedMissions,
        estimatedReward = screener.estimatedReward,
        estimatedStartDate = screener.estimatedStartDate,
        estimatedTimeToComplete = screener.estimatedEffort?.minMinutes,
        estimatedEffort = screener.estimatedEffort?.maxMinutes?.toFloat(),
        createdAt = screener.createdAt ?: Date(),
        updatedAt = screener.updatedAt ?: Date(),
        launchedAt = screener.launchedAt,
        closingAt = screener.closingAt,
        submissionCompletedAt = screener.submission?.finishedAt,
        customBranding = screener.customBranding == true,
        appearance = screener.appearance?.let { AppearanceTransform.transformToDB(it) },
        locale = screener.locale ?: "",
        rewardLocal = screener.rewardLocal ?: RewardLocal(false, screener.estimatedReward),
        requiresXt = screener.requiresXt,
    )
}
