/*
 * Room database for the metrics table. Its open delegate creates and drops the table, checks on
 * open that the file's table matches the expected columns, and starts invalidation tracking. The
 * DAO is created once, on first request. There are no auto-migrations or type converters.
 */
package com.prirelor.core.metrics.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Room's implementation of [MetricsDatabase] (schema 2: the `metrics` table), in the shape of
 * PrirelorDatabase_Impl.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MetricsDatabase_Impl : MetricsDatabase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls to metricDao() still share
   * one MetricDao_Impl.
   */
  private val _metricDao: Lazy<MetricDao> = lazy {
    MetricDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 2, with the identity hashes Room compares to tell whether the file matches
    // this schema.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "6d1b3b8e2f0a4c5d9e7f1a2b3c4d5e6f", "0f09ce8994003c90a1db34e73a1a2eb1") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The nullable INTEGER PRIMARY KEY AUTOINCREMENT id lets inserts with a null id get new,
        // never reused ids.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `kind` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL, `feature_flags` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records this schema's identity hash, so the next open can check it.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d1b3b8e2f0a4c5d9e7f1a2b3c4d5e6f')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `metrics`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on this connection, so that writes to metrics can reach
      // observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes full-text-search sync triggers before migrating. No such table exists here.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each Column gives name, type, not-null, primary key position and default. Only id is
      // nullable and it is key position 1, so a file where, for example, kind allows NULL fails
      // the check.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsMetrics: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "id" to Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "kind" to Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "name" to Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "value" to Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "feature_flags" to Column("feature_flags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The foreign key and index sets are empty, so an index on metrics in the file would also
        // fail the check.
        val _infoMetrics: TableInfo = TableInfo("metrics", _columnsMetrics, mutableSetOf(), mutableSetOf())
        val _existingMetrics: TableInfo = read(connection, "metrics")
        // A false result makes Room refuse to open, with both table descriptions in the message.
        if (!_infoMetrics.equals(_existingMetrics)) {
          return RoomOpenDelegate.ValidationResult(false,
              "metrics(com.prirelor.core.metrics.db.Metric).\n Expected:\n" + _infoMetrics + "\n Found:\n" + _existingMetrics)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // No shadow or view tables exist, so only metrics is tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "metrics")
  }

  public override fun clearAllTables() {
    // The false argument says there are no foreign keys, so no foreign key checks are changed
    // while the table is cleared.
    super.performClear(false, "metrics")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(MetricDao::class, MetricDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  public override fun metricDao(): MetricDao = _metricDao.value
}
