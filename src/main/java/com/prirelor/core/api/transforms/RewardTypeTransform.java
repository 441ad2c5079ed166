/*
 * Hands the api reward type to ScreenerRewardTypeTransform, so this mapping and the screener one
 * are always the same, including a null result.
 */
package com.prirelor.core.api.transforms;

import androidx.annotation.Nullable;

import com.prirelor.core.db.model.RewardType;

/**
 * The backend's reward type as the one the database keeps.
 */
public class RewardTypeTransform {

    @Nullable
    public static RewardType transform(com.prirelor.core.api.model.RewardType rewardTypeV4) {
        return ScreenerRewardTypeTransform.transform(rewardTypeV4);
    }
}
