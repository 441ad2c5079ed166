/*
 * Stores one checklist row per panel, with three completion flags kept as 1 or 0. insert and
 * update bind all four columns through statement adapters, get reads a single row into a Maybe,
 * and markZoomNameFinished sets one flag without touching the others. Every write runs in a
 * transaction on the shared database.
 */
package com.prirelor.core.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.RxRoom.Companion.createMaybe
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.model.LivePreCallChecklist
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass

/**
 * Room's implementation of [LivePreCallChecklistDao] for the `live_pre_call_checklist` table of schema 64, written in the shape of the
 * generated DAOs beside it.
 */
@Suppress("unused", "DEPRECATION", "REDUNDANT_PROJECTION", "KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST")
internal class LivePreCallChecklistDao_Impl(
  __db: RoomDatabase,
) : LivePreCallChecklistDao {
  private val __db: RoomDatabase = __db

  private val gson: Gson = Gson()

  /**
   * With INSERT OR REPLACE, a row that conflicts with an existing one replaces it. All three flags
   * then take the new values instead of merging with the old ones.
   */
  private val __insertAdapterOfLivePreCallChecklist: EntityInsertAdapter<LivePreCallChecklist> = object : EntityInsertAdapter<LivePreCallChecklist>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `live_pre_call_checklist` (`panel_id`,`av_check_finished`,`internet_check_finished`,`zoom_name_finished`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LivePreCallChecklist) {
      statement.bindLong(1, entity.panelId)
      statement.bindLong(2, (if (entity.avCheckFinished) 1L else 0L))
      statement.bindLong(3, (if (entity.internetCheckFinished) 1L else 0L))
      statement.bindLong(4, (if (entity.zoomNameFinished) 1L else 0L))
    }
  }

  /**
   * Finds the row by panel_id, which is bound twice: once as a SET value and once, at position 5,
   * for the WHERE clause.
   */
  private val __updateAdapterOfLivePreCallChecklist: EntityDeleteOrUpdateAdapter<LivePreCallChecklist> = object : EntityDeleteOrUpdateAdapter<LivePreCallChecklist>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `live_pre_call_checklist` SET `panel_id` = ?,`av_check_finished` = ?,`internet_check_finished` = ?,`zoom_name_finished` = ? WHERE `panel_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LivePreCallChecklist) {
      statement.bindLong(1, entity.panelId)
      statement.bindLong(2, (if (entity.avCheckFinished) 1L else 0L))
      statement.bindLong(3, (if (entity.internetCheckFinished) 1L else 0L))
      statement.bindLong(4, (if (entity.zoomNameFinished) 1L else 0L))
      statement.bindLong(5, entity.panelId)
    }
  }

  /**
   * Expects a row the statement has already stepped to; any non-zero flag value reads as true.
   */
  private fun __readLivePreCallChecklist(_stmt: SQLiteStatement): LivePreCallChecklist {
    val c = { column: String -> getColumnIndexOrThrow(_stmt, column) }
    return LivePreCallChecklist(
      panelId = c("panel_id").let { _stmt.getLong(it) },
      avCheckFinished = c("av_check_finished").let { _stmt.getLong(it) != 0L },
      internetCheckFinished = c("internet_check_finished").let { _stmt.getLong(it) != 0L },
      zoomNameFinished = c("zoom_name_finished").let { _stmt.getLong(it) != 0L },
    )
  }

  /**
   * Returns the rowid that SQLite reports for the inserted row.
   */
  public override fun insert(preCallChecklist: LivePreCallChecklist): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfLivePreCallChecklist.insertAndReturnId(_connection, preCallChecklist)
  }

  /**
   * Runs read-only and outside a transaction. A panel without a checklist completes the Maybe
   * empty instead of emitting null.
   */
  public override fun get(panelId: Long): Maybe<LivePreCallChecklist> {
    val _sql: String = "SELECT * FROM live_pre_call_checklist WHERE panel_id = ?"
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, panelId)
        // Only the first row is read, so at most one checklist is returned per panel.
        if (_stmt.step()) __readLivePreCallChecklist(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A panel_id with no row updates nothing and raises no error.
   */
  public override fun update(preCallChecklist: LivePreCallChecklist): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfLivePreCallChecklist.handle(_connection, preCallChecklist)
    Unit
  }

  /**
   * The Completable does its work when subscribed, not when this method is called. It sets only
   * zoom_name_finished, leaves the other two flags as they are, and completes normally even when
   * the panel has no row.
   */
  public override fun markZoomNameFinished(panelId: Long): Completable = createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE live_pre_call_checklist SET zoom_name_finished = 1 WHERE panel_id = ?")
    try {
      _stmt.bindLong(1, panelId)
      _stmt.step()
    } finally {
      // Closing in finally frees the statement even if the update throws.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No converter classes are needed because every column here is an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
