/*
 * Implements the snippet queries with the same prepare, bind, step and close pattern used for
 * sessions. Writes run in a write transaction through performBlocking, the list read runs
 * read-only, and the Flowable re-queries when the snippets table changes. Picture and video lists
 * are kept in single text columns as JSON through the shared Gson instance, and dates are kept as
 * epoch milliseconds.
 */
package com.prirelor.core.db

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
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.model.Picture
import com.prirelor.core.db.model.Snippet
import com.prirelor.core.db.model.Video
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass

/**
 * Room's implementation of [SnippetDao] for the `snippets` table of schema 64, written in the shape of the
 * generated DAOs beside it.
 */
@Suppress("unused", "DEPRECATION", "REDUNDANT_PROJECTION", "KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST")
internal class SnippetDao_Impl(
  __db: RoomDatabase,
) : SnippetDao() {
  private val __db: RoomDatabase = __db

  private val gson: Gson = Gson()

  /**
   * REPLACE deletes any existing row that clashes on a key and inserts the new one, so
   * re-inserting snippet 12 overwrites its old row instead of failing. The id is bound as given,
   * with no nullif, so an id of 0 is stored as 0.
   */
  private val __insertAdapterOfSnippet: EntityInsertAdapter<Snippet> = object : EntityInsertAdapter<Snippet>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `snippets` (`id`,`mission_id`,`part_id`,`comments_count`,`latitude`,`longitude`,`metadata`,`pictures`,`videos`,`created_at`,`started_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Snippet) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.missionId)
      statement.bindLong(3, entity.partId)
      statement.bindLong(4, entity.commentsCount)
      val _v5: Double? = entity.latitude
      if (_v5 == null) statement.bindNull(5) else statement.bindDouble(5, _v5)
      val _v6: Double? = entity.longitude
      if (_v6 == null) statement.bindNull(6) else statement.bindDouble(6, _v6)
      val _v7: String? = entity.metadata
      if (_v7 == null) statement.bindNull(7) else statement.bindText(7, _v7)
      // Pictures and videos become a JSON array string, and a null list stays NULL instead of
      // becoming an empty array.
      val _v8: String? = entity.pictures?.let { gson.toJson(it) }
      if (_v8 == null) statement.bindNull(8) else statement.bindText(8, _v8)
      val _v9: String? = entity.videos?.let { gson.toJson(it) }
      if (_v9 == null) statement.bindNull(9) else statement.bindText(9, _v9)
      val _v10: Long? = DateTypeConverter.toLong(entity.createdAt)
      if (_v10 == null) statement.bindNull(10) else statement.bindLong(10, _v10)
      val _v11: Long? = DateTypeConverter.toLong(entity.startedAt)
      if (_v11 == null) statement.bindNull(11) else statement.bindLong(11, _v11)
    }
  }

  /**
   * Columns are looked up by name. JSON columns are parsed with a TypeToken so the elements come
   * out as Picture and Video objects, not generic maps. created_at must be non-null or the !!
   * throws, while started_at may be NULL.
   */
  private fun __readSnippet(_stmt: SQLiteStatement): Snippet {
    val c = { column: String -> getColumnIndexOrThrow(_stmt, column) }
    return Snippet(
      id = c("id").let { _stmt.getLong(it) },
      missionId = c("mission_id").let { _stmt.getLong(it) },
      partId = c("part_id").let { _stmt.getLong(it) },
      commentsCount = c("comments_count").let { _stmt.getLong(it) },
      latitude = c("latitude").let { if (_stmt.isNull(it)) null else _stmt.getDouble(it) },
      longitude = c("longitude").let { if (_stmt.isNull(it)) null else _stmt.getDouble(it) },
      metadata = c("metadata").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      pictures = c("pictures").let { if (_stmt.isNull(it)) null else gson.fromJson<List<Picture>>(_stmt.getText(it), object : TypeToken<List<Picture>>() {}.type) },
      videos = c("videos").let { if (_stmt.isNull(it)) null else gson.fromJson<List<Video>>(_stmt.getText(it), object : TypeToken<List<Video>>() {}.type) },
      createdAt = c("created_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it))!! },
      startedAt = c("started_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
    )
  }

  /**
   * Inserts the whole list in one write transaction, so a failing row rolls back the whole batch.
   */
  public override fun insertAll(snippets: List<Snippet>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSnippet.insert(_connection, snippets)
  }

  /**
   * Removes every snippet of the mission, and a mission with none is a no-op.
   */
  public override fun deleteAllForMission(missionId: Long): Unit {
    val _sql: String = "DELETE FROM snippets WHERE mission_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, missionId)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeAllForMission(missionId: Long): Flowable<List<Snippet>> {
    val _sql: String = "SELECT * FROM snippets WHERE mission_id = ? ORDER BY created_at DESC"
    // Emits the mission's snippets on subscription and again after any write to the snippets
    // table. This observation runs outside a transaction.
    return createFlowable(__db, false, arrayOf("snippets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, missionId)
        buildList { while (_stmt.step()) add(__readSnippet(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllForMission(missionId: Long): List<Snippet> {
    val _sql: String = "SELECT * FROM snippets WHERE mission_id = ? ORDER BY created_at DESC"
    // Blocking read on a read-only connection, newest created_at first, giving an empty list when
    // the mission has none.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, missionId)
        buildList { while (_stmt.step()) add(__readSnippet(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the delete and re-insert in one write transaction, so on failure the old snippets remain
   * and observers only see the final list.
   */
  public override fun replaceAllInTransaction(snippets: List<Snippet>, missionId: Long): Unit = performBlocking(__db, false, true) { _ ->
    super@SnippetDao_Impl.replaceAllInTransaction(snippets, missionId)
  }

  public companion object {
    /**
     * Empty since dates and JSON are converted by direct calls, not by converter instances Room
     * would supply.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
