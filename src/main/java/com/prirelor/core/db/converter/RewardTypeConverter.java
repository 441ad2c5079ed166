/*
 * Stores a RewardType as its key string and restores it with determineRewardType, which also
 * receives null. A null type is written as null.
 */
package com.prirelor.core.db.converter;

import androidx.room.TypeConverter;
import com.prirelor.core.db.model.RewardType;

public class RewardTypeConverter {
    @TypeConverter
    public static RewardType toRewardType(String value) {
        return RewardType.determineRewardType(value);
    }

    @TypeConverter
    public static String toString(RewardType rewardType) {
        return rewardType == null ? null : rewardType.getKey();
    }
}
