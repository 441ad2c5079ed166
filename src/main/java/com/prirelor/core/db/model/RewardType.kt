/*
 * Maps reward type key strings to enum constants.
 */
package com.prirelor.core.db.model

enum class RewardType(val key: String) {
    Cash("CASH"),
    Card("CARD"),
    Gift("GIFT"),
    None("NONE");

    companion object {
        @JvmStatic
        fun determineRewardType(rewardType: String?): RewardType? {
            if (rewardType != null)
                // Matching is exact and case-sensitive, so "cash" matches nothing, and null or
                // unknown keys give null, not None.
                RewardType.values().forEach { currentRewardType ->
                    if (currentRewardType.key == rewardType)
                        return currentRewardType
                }
            return null
        }
    }
}
