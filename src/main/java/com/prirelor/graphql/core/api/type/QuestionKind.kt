/*
 * Maps the GraphQL enum QuestionKind to sixteen known constants, each holding its wire string as
 * rawValue, plus UNKNOWN__ for strings that none of them match. The companion's type gives Apollo
 * the same sixteen names, and knownEntries returns them as constants. safeValueOf does the
 * string-to-constant lookup without throwing.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.EnumType

public enum class QuestionKind(public val rawValue: String) {
    CARD_SORT("CARD_SORT"),
    CHECKPOINT("CHECKPOINT"),
    MIXED_MEDIA("MIXED_MEDIA"),
    MULTIPLE("MULTIPLE"),
    NUMBER("NUMBER"),
    PICTURE("PICTURE"),
    PROFILE("PROFILE"),
    RANK("RANK"),
    REMOTE("REMOTE"),
    SCALE("SCALE"),
    SCREEN_RECORD("SCREEN_RECORD"),
    SINGLE("SINGLE"),
    TASK("TASK"),
    TEXT("TEXT"),
    TITLE("TITLE"),
    VIDEO("VIDEO"),
    /**
     * Not included in type or knownEntries, so it is reached only through safeValueOf or by direct
     * reference.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val type: EnumType = EnumType("QuestionKind",
            listOf("CARD_SORT",
            "CHECKPOINT",
            "MIXED_MEDIA",
            "MULTIPLE",
            "NUMBER",
            "PICTURE",
            "PROFILE",
            "RANK",
            "REMOTE",
            "SCALE",
            "SCREEN_RECORD",
            "SINGLE",
            "TASK",
            "TEXT",
            "TITLE",
            "VIDEO"))

        /**
         * Rebuilt on every access, in the same order as type's names, and excludes UNKNOWN__.
         */
        public val knownEntries: List<QuestionKind>
            get() = listOf(CARD_SORT,
                CHECKPOINT,
                MIXED_MEDIA,
                MULTIPLE,
                NUMBER,
                PICTURE,
                PROFILE,
                RANK,
                REMOTE,
                SCALE,
                SCREEN_RECORD,
                SINGLE,
                TASK,
                TEXT,
                TITLE,
                VIDEO)

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        public fun knownValues(): Array<QuestionKind> = knownEntries.toTypedArray()

        /**
         * Compares each entry's rawValue in declaration order. For example, "TEXT" gives TEXT,
         * while "TEXTAREA" gives UNKNOWN__, because only whole, case-sensitive matches count.
         */
        public fun safeValueOf(rawValue: String): QuestionKind = entries.firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
