/*
 * Lists the visibility states for web view navigation controls, keyed by uppercase strings.
 */
package com.prirelor.core.api.model

enum class WebViewNavigationControls(val kind: String) {
    Visible("VISIBLE"),
    Hidden("HIDDEN"),
    UsePreviousValue("USE_PREVIOUS_VALUE");

    companion object {
        @JvmStatic
        fun determineKind(kind: String?): WebViewNavigationControls? {
            // Uppercases the input before matching, so "hidden" yields Hidden; null or unknown
            // input returns null.
            return if (kind == null) null else values().find { it.kind == kind.uppercase() }
        }
    }
}
