/*
 * Maps reward type keys to constants; determineRewardType matches the key exactly and
 * case-sensitively, returning null for null or unknown input.
 */
package com.prirelor.core.api.model

enum class RewardType(val key: String) {
  Cash("CASH"),
  Card("CARD"),
  Gift("GIFT"),
  None("NONE");

  companion object {
    @JvmStatic
    fun determineRewardType(rewardType: String?): RewardType? {
      rewardType?.let {
        for (type in values()) {
          if (type.key == rewardType) {
            return type
          }
        }
      }

      return null
    }
  }
}
