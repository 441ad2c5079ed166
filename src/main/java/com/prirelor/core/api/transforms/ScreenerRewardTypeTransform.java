/*
 * Maps the API reward type enum onto the database enum, constant by constant, by matching name. A
 * null input, or any constant outside the four listed, gives null, hence the Nullable return.
 */
package com.prirelor.core.api.transforms;

import androidx.annotation.Nullable;

import com.prirelor.core.db.model.RewardType;

public class ScreenerRewardTypeTransform {

    @Nullable
    public static RewardType transform(com.prirelor.core.api.model.RewardType rewardTypeV4) {
        if (rewardTypeV4 == null) return null;

        switch (rewardTypeV4) {
            case Cash:
                return RewardType.Cash;
            case Card:
                return RewardType.Card;
            case Gift:
                return RewardType.Gift;
            case None:
                return RewardType.None;
            default:
                return null;
        }
    }
}
