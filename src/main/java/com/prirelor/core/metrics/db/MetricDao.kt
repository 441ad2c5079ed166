/*
 * Room queries for reading, bulk inserting and deleting rows of the metrics table.
 */
package com.prirelor.core.metrics.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MetricDao {
    /**
     * Returns one row, or null when the table is empty.
     */
    @Query("select * from metrics limit 1")
    fun next(): Metric?

    @Query("select * from metrics")
    fun all(): List<Metric>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(metrics: List<Metric>)

    /**
     * Room matches the row by primary key, so pass a metric read back with its id set.
     */
    @Delete
    fun remove(metric: Metric)
}
