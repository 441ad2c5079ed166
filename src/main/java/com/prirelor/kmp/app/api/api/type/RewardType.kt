package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.EnumType

enum class RewardType(val rawValue: String) {
  CARD("CARD"),
  CASH("CASH"),
  GIFT("GIFT"),
  GLORY("GLORY"),
  NONE("NONE"),
  /**
   * Fallback that is used if the server returns a value not known to this client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here because it is client-only.
     */
    val type: EnumType = EnumType(
      name = "RewardType",
      values = listOf(
        "CARD",
        "CASH",
        "GIFT",
        "GLORY",
        "NONE"
      )
    )

    /**
     * A fresh list on every read, without the fallback entry.
     */
    val knownEntries: List<RewardType>
      get() = listOf(
        CARD,
        CASH,
        GIFT,
        GLORY,
        NONE
      )

    /**
     * Returns the entries associated with this class. If there are any fallback values
     * in the enum these are removed from this list.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<RewardType> = knownEntries.toTypedArray()

    @Suppress("DEPRECATION")
    fun safeValueOf(rawValue: String): RewardType = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
