/*
 * Lists three video styles, each keyed by an uppercased string.
 */
package com.prirelor.core.api.model

enum class VideoStyle(kind: String) {
    Either("EITHER"),
    Nonselfie("NONSELFIE"),
    Selfie("SELFIE");

    val kind = kind.uppercase()

    companion object {
        @JvmStatic
        fun determineKind(kind: String?): VideoStyle? {
            // Uppercases the input before matching, so "selfie" finds Selfie; null or unmatched
            // input returns null.
            return if (kind == null) null else VideoStyle.values().find { it.kind == kind.uppercase() }
        }
    }
}
