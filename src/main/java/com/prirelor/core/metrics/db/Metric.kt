/*
 * Room entity for one row of the metrics table, plus factories that fill in the kind column for
 * the caller. Each factory stores the matching MetricKind's text, so a row read back can be mapped
 * to its kind through MetricKind.findKind.
 */
package com.prirelor.core.metrics.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id starts null so Room assigns it on insert, and flags maps to feature_flags, the nullable
 * column added by the version 2 migration.
 */
@Entity(tableName = "metrics")
data class Metric(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    @ColumnInfo(name = "kind") var kind: String,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "value") var value: String,
    @ColumnInfo(name = "feature_flags") var flags: String?
) {
    companion object {
        @JvmStatic
        fun createCountMetric(name: String, value: String, flags: String? = null) = Metric(
            kind = MetricKind.Count.kind,
            name = name,
            value = value,
            flags = flags
        )

        @JvmStatic
        fun createMeasureMetric(name: String, value: String, flags: String? = null) = Metric(
            kind = MetricKind.Measure.kind,
            name = name,
            value = value,
            flags = flags
        )

        @JvmStatic
        fun createSampleMetric(name: String, value: String, flags: String? = null) = Metric(
            kind = MetricKind.Sample.kind,
            name = name,
            value = value,
            flags = flags
        )
    }
}
