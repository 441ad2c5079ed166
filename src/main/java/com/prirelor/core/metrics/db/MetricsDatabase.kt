/*
 * Room database holding the metrics table at schema version 2. createDatabase opens it by file
 * name with the migrations registered, so an existing version 1 file is upgraded in place instead
 * of failing to open.
 */
package com.prirelor.core.metrics.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [Metric::class],
    version = 2,
    exportSchema = false
)
abstract class MetricsDatabase : RoomDatabase() {

    companion object {
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds the nullable flags column; existing rows get null there, which fits
                // Metric.flags being nullable.
                database.execSQL(
                    "ALTER TABLE metrics ADD COLUMN feature_flags TEXT"
                )
            }
        }

        val MIGRATIONS = arrayOf(MIGRATION_1_2)

        @JvmStatic
        fun createDatabase(context: Context, dbName: String): MetricsDatabase =
            Room.databaseBuilder(context, MetricsDatabase::class.java, dbName)
                .addMigrations(*MIGRATIONS)
                .build()
    }

    abstract fun metricDao(): MetricDao
}
