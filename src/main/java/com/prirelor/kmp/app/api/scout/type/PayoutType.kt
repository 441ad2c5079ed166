/*
 * Maps the server's payout kinds to Kotlin values, with a fallback entry for any kind not listed
 * here.
 */
package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.EnumType

public enum class PayoutType(
  public val rawValue: String
) {
  REFERRAL_BONUS("REFERRAL_BONUS"),
  SCOUT_COMPLETION("SCOUT_COMPLETION"),
  /**
   * Do not use this value directly.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * This is a defacto notnullable "safe" version of [valueOf].
     */
    public fun safeValueOf(rawValue: String): PayoutType = entries.firstOrNull {
      // Scans the entries for a matching rawValue. An unlisted string such as "OTHER" falls
      // through to UNKNOWN__ instead of throwing as valueOf would.
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    public fun knownValues(): Array<PayoutType> = knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__, and builds a fresh list on every read.
     */
    public val knownEntries: List<PayoutType>
      get() = listOf(
        REFERRAL_BONUS,
        SCOUT_COMPLETION,
      )

    public val type: EnumType = EnumType("PayoutType", listOf("REFERRAL_BONUS", "SCOUT_COMPLETION"))
  }
}
