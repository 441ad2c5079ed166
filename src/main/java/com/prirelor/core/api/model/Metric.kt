/*
 * A named metric of one of three kinds with a string value. Gson serializes kind, name and value,
 * while flags is @Transient and skipped. Kind converts wire strings to constants, and the
 * companion factories fix the kind so callers pass only name, value and optional flags.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

data class Metric(
        @SerializedName("kind")
        val kind: Metric.Kind,

        @SerializedName("name")
        val name: String,

        @SerializedName("value")
        val value: String,

        @Transient
        val flags: String?
) {

    enum class Kind(val value: String) {
        Count("COUNT"), Measure("MEASURE"), Sample("SAMPLE");

        companion object {
            /**
             * Case-sensitive: "COUNT" gives Count, while "count" or any unknown value throws
             * IllegalArgumentException rather than returning null.
             */
            @JvmStatic
            fun findKind(kind: String): Kind {
                (Kind.values().forEach {
                    if (it.value == kind) return it
                })

                throw IllegalArgumentException("Unknown MetricKind with value: $kind")
            }
        }
    }

    companion object {
        /**
         * Each factory defaults flags to null.
         */
        @JvmStatic
        fun createCountMetric(name: String, value: String, flags: String? = null) = Metric(Kind.Count, name, value, flags)
        @JvmStatic
        fun createMeasureMetric(name: String, value: String, flags: String? = null) = Metric(Kind.Measure, name, value, flags)
        @JvmStatic
        fun createSampleMetric(name: String, value: String, flags: String? = null) = Metric(Kind.Sample, name, value, flags)
    }

}
