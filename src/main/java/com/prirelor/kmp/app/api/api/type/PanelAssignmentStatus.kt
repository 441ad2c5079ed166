package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.EnumType

enum class PanelAssignmentStatus(val rawValue: String) {
  ACCEPTED("ACCEPTED"),
  CLOSED("CLOSED"),
  CREATED("CREATED"),
  INVITED("INVITED"),
  REJECTED("REJECTED"),
  /**
   * Fallback that is used if the server returns a value not known to this client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema values leave out UNKNOWN__, which is never sent to the server.
     */
    val type: EnumType = EnumType(
      name = "PanelAssignmentStatus",
      values = listOf(
        "ACCEPTED",
        "CLOSED",
        "CREATED",
        "INVITED",
        "REJECTED"
      )
    )

    /**
     * Builds a new list on each access, without the fallback.
     */
    val knownEntries: List<PanelAssignmentStatus>
      get() = listOf(
        ACCEPTED,
        CLOSED,
        CREATED,
        INVITED,
        REJECTED
      )

    /**
     * Returns the entries associated with this class. If there are any fallback values
     * in the enum these are removed from this list.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<PanelAssignmentStatus> = knownEntries.toTypedArray()

    @Suppress("DEPRECATION")
    fun safeValueOf(rawValue: String): PanelAssignmentStatus = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
