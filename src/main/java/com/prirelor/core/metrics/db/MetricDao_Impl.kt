/*
 * Runs the metric DAO's queries on Room's SQLite connection API. Reads open a read-only connection
 * and map each row through __readMetric by column name. Inserts and deletes run inside a write
 * transaction. Every prepared statement is closed in a finally block, so a failed step does not
 * leak it.
 */
package com.prirelor.core.metrics.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.RxRoom.Companion.createMaybe
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass

/**
 * Room's implementation of [MetricDao] for the `metrics` table of schema 64, written in the shape of the
 * generated DAOs beside it.
 */
@Suppress("unused", "DEPRECATION", "REDUNDANT_PROJECTION", "KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST")
internal class MetricDao_Impl(
  __db: RoomDatabase,
) : MetricDao {
  private val __db: RoomDatabase = __db

  private val gson: Gson = Gson()

  /**
   * INSERT OR REPLACE means a metric whose id already exists overwrites that row instead of
   * failing.
   */
  private val __insertAdapterOfMetric: EntityInsertAdapter<Metric> = object : EntityInsertAdapter<Metric>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `metrics` (`id`,`kind`,`name`,`value`,`feature_flags`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Metric) {
      // A null id binds NULL, and the AUTOINCREMENT key then gets a new id from SQLite. A Metric
      // with id 5 replaces row 5.
      val _v1: Long? = entity.id?.toLong()
      if (_v1 == null) statement.bindNull(1) else statement.bindLong(1, _v1)
      statement.bindText(2, entity.kind)
      statement.bindText(3, entity.name)
      statement.bindText(4, entity.value)
      val _v5: String? = entity.flags
      if (_v5 == null) statement.bindNull(5) else statement.bindText(5, _v5)
    }
  }

  /**
   * Column indexes are looked up by name, so the column order of select * does not matter. A
   * missing column throws.
   */
  private fun __readMetric(_stmt: SQLiteStatement): Metric {
    val c = { column: String -> getColumnIndexOrThrow(_stmt, column) }
    return Metric(
      id = c("id").let { if (_stmt.isNull(it)) null else _stmt.getLong(it).toInt() },
      kind = c("kind").let { _stmt.getText(it) },
      name = c("name").let { _stmt.getText(it) },
      value = c("value").let { _stmt.getText(it) },
      flags = c("feature_flags").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
    )
  }

  /**
   * Read-only and outside a transaction. With no ORDER BY, SQLite decides which row comes first,
   * and an empty table gives null.
   */
  public override fun next(): Metric? {
    val _sql: String = "select * from metrics limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) __readMetric(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An empty table gives an empty list, not null, even though the return type allows null.
   */
  public override fun all(): List<Metric>? {
    val _sql: String = "select * from metrics"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList { while (_stmt.step()) add(__readMetric(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is written in one transaction, so the batch is stored together or not at all.
   */
  public override fun insertAll(metrics: List<Metric>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMetric.insert(_connection, metrics)
  }

  public override fun remove(metric: Metric): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `metrics` WHERE `id` = ?")
    try {
      val _id: Int? = metric.id
      // A null id binds NULL, and `id = NULL` matches no row in SQL, so such a metric deletes
      // nothing.
      if (_id == null) _stmt.bindNull(1) else _stmt.bindLong(1, _id.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
    // Makes the block's last expression Unit, to match the declared return type.
    Unit
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps straight to a SQLite type.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
