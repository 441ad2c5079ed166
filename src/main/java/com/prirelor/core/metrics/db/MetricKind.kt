/*
 * Metric kinds and the text each one stores in the kind column.
 */
package com.prirelor.core.metrics.db

enum class MetricKind(val kind: String) {
    Count("COUNT"),
    Measure("MEASURE"),
    Sample("SAMPLE");

    companion object {

        @JvmStatic
        fun findKind(txt: String?): MetricKind? {
            // The match is exact, so "count" or null gives null.
            return values().firstOrNull { it.kind == txt }
        }
    }
}
