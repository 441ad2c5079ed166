/*
 * Implements the session queries on Room's SQLiteStatement API. Each method prepares its SQL,
 * binds arguments by position, steps the result and always closes the statement in finally. Reads
 * run through performBlocking as read-only without a transaction, writes run as a write
 * transaction, and the Rx variants hand the same work to createMaybe or createFlowable. Every row
 * becomes a Session through __readSession, and both entity adapters bind the twelve columns in the
 * same order, with dates as epoch milliseconds through DateTypeConverter.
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
import com.prirelor.core.db.model.Session
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass

/**
 * Room's implementation of [SessionDao] for the `session` table of schema 64, written in the shape of the
 * generated DAOs beside it.
 */
@Suppress("unused", "DEPRECATION", "REDUNDANT_PROJECTION", "KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST")
internal class SessionDao_Impl(
  __db: RoomDatabase,
) : SessionDao() {
  private val __db: RoomDatabase = __db

  private val gson: Gson = Gson()

  /**
   * nullif(?, 0) sends an id of 0 as NULL so the key is left to the database, while any other id
   * is stored as given. On a key clash, ABORT fails the statement instead of overwriting.
   */
  private val __insertAdapterOfSession: EntityInsertAdapter<Session> = object : EntityInsertAdapter<Session>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `session` (`id`,`missionable_id`,`missionable_type`,`missionable_assoc_id`,`part_id`,`finished`,`sent`,`meta`,`preview_url`,`upload_error`,`respondable_id`,`started_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder positions follow the column list above, from 1 for id to 12 for started_at.
    // Nullable fields bind NULL instead of a value.
    protected override fun bind(statement: SQLiteStatement, entity: Session) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.missionableId)
      statement.bindText(3, entity.missionableType)
      val _v4: Long? = entity.missionableAssocId
      if (_v4 == null) statement.bindNull(4) else statement.bindLong(4, _v4)
      statement.bindLong(5, entity.partId)
      // Booleans are stored as 1 or 0, and __readSession treats any nonzero value as true.
      statement.bindLong(6, (if (entity.finished) 1L else 0L))
      statement.bindLong(7, (if (entity.sent) 1L else 0L))
      statement.bindText(8, entity.meta)
      val _v9: String? = entity.previewUrl
      if (_v9 == null) statement.bindNull(9) else statement.bindText(9, _v9)
      statement.bindLong(10, (if (entity.uploadError) 1L else 0L))
      val _v11: Long? = entity.respondableId
      if (_v11 == null) statement.bindNull(11) else statement.bindLong(11, _v11)
      // startedAt becomes epoch milliseconds, and __readSession requires a non-null value when
      // reading it back.
      val _v12: Long? = DateTypeConverter.toLong(entity.startedAt)
      if (_v12 == null) statement.bindNull(12) else statement.bindLong(12, _v12)
    }
  }

  /**
   * Sets every column, id included, on the row whose id is bound last. If no row has that id,
   * nothing changes and nothing fails.
   */
  private val __updateAdapterOfSession: EntityDeleteOrUpdateAdapter<Session> = object : EntityDeleteOrUpdateAdapter<Session>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `session` SET `id` = ?,`missionable_id` = ?,`missionable_type` = ?,`missionable_assoc_id` = ?,`part_id` = ?,`finished` = ?,`sent` = ?,`meta` = ?,`preview_url` = ?,`upload_error` = ?,`respondable_id` = ?,`started_at` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Session) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.missionableId)
      statement.bindText(3, entity.missionableType)
      val _v4: Long? = entity.missionableAssocId
      if (_v4 == null) statement.bindNull(4) else statement.bindLong(4, _v4)
      statement.bindLong(5, entity.partId)
      statement.bindLong(6, (if (entity.finished) 1L else 0L))
      statement.bindLong(7, (if (entity.sent) 1L else 0L))
      statement.bindText(8, entity.meta)
      val _v9: String? = entity.previewUrl
      if (_v9 == null) statement.bindNull(9) else statement.bindText(9, _v9)
      statement.bindLong(10, (if (entity.uploadError) 1L else 0L))
      val _v11: Long? = entity.respondableId
      if (_v11 == null) statement.bindNull(11) else statement.bindLong(11, _v11)
      val _v12: Long? = DateTypeConverter.toLong(entity.startedAt)
      if (_v12 == null) statement.bindNull(12) else statement.bindLong(12, _v12)
      // Position 13 is the WHERE id, so the same id is bound twice and the key never changes
      // through this update.
      statement.bindLong(13, entity.id)
    }
  }

  /**
   * Looks up each column index by name on every call, so column order in SELECT * does not matter,
   * but a missing column throws. A NULL started_at makes the !! throw, so every session read here
   * needs a start time.
   */
  private fun __readSession(_stmt: SQLiteStatement): Session {
    val c = { column: String -> getColumnIndexOrThrow(_stmt, column) }
    return Session(
      id = c("id").let { _stmt.getLong(it) },
      missionableId = c("missionable_id").let { _stmt.getLong(it) },
      missionableType = c("missionable_type").let { _stmt.getText(it) },
      missionableAssocId = c("missionable_assoc_id").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
      partId = c("part_id").let { _stmt.getLong(it) },
      finished = c("finished").let { _stmt.getLong(it) != 0L },
      sent = c("sent").let { _stmt.getLong(it) != 0L },
      meta = c("meta").let { _stmt.getText(it) },
      previewUrl = c("preview_url").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      uploadError = c("upload_error").let { _stmt.getLong(it) != 0L },
      respondableId = c("respondable_id").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
      startedAt = c("started_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it))!! },
    )
  }

  /**
   * isReadOnly false and inTransaction true run the insert as a write transaction. The result is
   * the new row id, which for an id of 0 is the key the database chose.
   */
  public override fun insert(session: Session): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSession.insertAndReturnId(_connection, session)
  }

  public override fun insertAll(sessions: List<Session>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSession.insert(_connection, sessions)
  }

  /**
   * handle returns how many rows changed, and that count is dropped, so an update that matches
   * nothing returns normally.
   */
  public override fun update(session: Session): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSession.handle(_connection, session)
    Unit
  }

  /**
   * error() throws IllegalStateException when no row has the id, which lets the declared return
   * type stay non-null.
   */
  public override fun getSession(id: Long): Session {
    val _sql: String = "SELECT * FROM session WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        if (_stmt.step()) __readSession(_stmt) else error("The query result was empty: $_sql")
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSessionRx(id: Long): Maybe<Session> {
    val _sql: String = "SELECT * FROM session WHERE id = ?"
    // createMaybe runs the query on subscription. Returning null from the block makes the Maybe
    // complete without a value instead of failing.
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        if (_stmt.step()) __readSession(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSessions(missionableId: Long, missionableType: String): List<Session> {
    val _sql: String = "SELECT * FROM session WHERE missionable_id = ? AND missionable_type = ? ORDER BY started_at DESC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, missionableId)
        _stmt.bindText(2, missionableType)
        // Collects every row in query order, newest started_at first, and gives an empty list when
        // nothing matches.
        buildList { while (_stmt.step()) add(__readSession(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSessionsRx(missionableId: Long, missionableType: String): Flowable<List<Session>> {
    val _sql: String = "SELECT * FROM session WHERE missionable_id = ? AND missionable_type = ? ORDER BY started_at DESC"
    // createFlowable runs the query on subscription and again each time the session table is
    // invalidated, emitting a fresh list. Any write to session, even for another owner, triggers a
    // re-read.
    return createFlowable(__db, false, arrayOf("session")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, missionableId)
        _stmt.bindText(2, missionableType)
        buildList { while (_stmt.step()) add(__readSession(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByRespondable(missionableType: String, respondableId: Long): Session? {
    val _sql: String = "SELECT * FROM session WHERE missionable_type = ? AND respondable_id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, missionableType)
        _stmt.bindLong(2, respondableId)
        // LIMIT 1 without ORDER BY returns one matching row, not a fixed one, when several match.
        if (_stmt.step()) __readSession(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBySnippetId(snippetId: Long): Session? {
    val _sql: String = "SELECT * FROM session WHERE missionable_type = 'mission' AND respondable_id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, snippetId)
        if (_stmt.step()) __readSession(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An id with no row changes nothing and raises no error, and the same holds for markComplete and
   * delete below.
   */
  public override fun markUploadFailed(id: Long): Unit {
    val _sql: String = "UPDATE session SET upload_error = 1 WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun markComplete(id: Long): Unit {
    val _sql: String = "UPDATE session SET finished = 1 WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun delete(id: Long): Unit {
    val _sql: String = "DELETE FROM session WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteUnfinishedForMission(missionId: Long): Unit {
    // Only rows of type 'mission' that are not finished are deleted, so the mission's finished
    // sessions stay.
    val _sql: String = "DELETE FROM session WHERE missionable_type = 'mission' AND missionable_id = ? AND finished = 0"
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

  /**
   * Wraps the inherited body in one write transaction, so its read, delete, inserts and updates
   * all commit or all roll back together, and Flowable observers see a single change.
   */
  public override fun replaceAllInTransaction(sessions: List<Session>, missionId: Long): Unit = performBlocking(__db, false, true) { _ ->
    super@SessionDao_Impl.replaceAllInTransaction(sessions, missionId)
  }

  public companion object {
    /**
     * Empty because DateTypeConverter is called statically, so Room has no converter instance to
     * supply.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
