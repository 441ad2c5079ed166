/*
 * Maps the GraphQL enum ParticipantRole to four known constants plus UNKNOWN__, which safeValueOf
 * returns for any string that matches no rawValue.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

public enum class ParticipantRole(public val rawValue: String) {
    GUEST("GUEST"),
    MODERATOR("MODERATOR"),
    OBSERVER("OBSERVER"),
    SCOUT("SCOUT"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val type: EnumType = EnumType("ParticipantRole", listOf("GUEST",
            "MODERATOR",
            "OBSERVER",
            "SCOUT"))

        /**
         * Rebuilt on each access and excludes UNKNOWN__, matching the four names in type.
         */
        public val knownEntries: List<ParticipantRole>
            get() = listOf(GUEST,
                MODERATOR,
                OBSERVER,
                SCOUT)

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        public fun knownValues(): Array<ParticipantRole> = knownEntries.toTypedArray()

        /**
         * Exact, case-sensitive match: "SCOUT" gives SCOUT, but "scout" gives UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): ParticipantRole = entries.firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
