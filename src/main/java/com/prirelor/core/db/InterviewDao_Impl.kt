/*
 * Turns Interview objects into rows of the interview table and back. Two statement adapters bind
 * an entity's fields to the fourteen columns, __readInterview rebuilds an entity from a result
 * row, and each DAO method prepares, binds, steps and closes its own SQLite statement. Writes run
 * through performBlocking inside a transaction, while getForPanel returns a Flowable that Room
 * re-queries whenever the interview table changes.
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
import com.prirelor.core.api.model.InterviewStatus
import com.prirelor.core.db.converter.DateTypeConverter
import java.util.Date
import com.prirelor.core.db.model.Interview
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass

/**
 * Room's implementation of [InterviewDao] for the `interview` table of schema 64, written in the shape of the
 * generated DAOs beside it.
 */
@Suppress("unused", "DEPRECATION", "REDUNDANT_PROJECTION", "KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST")
internal class InterviewDao_Impl(
  __db: RoomDatabase,
) : InterviewDao() {
  private val __db: RoomDatabase = __db

  private val gson: Gson = Gson()

  /**
   * Binds all fourteen columns by position, in the order the INSERT lists them. With REPLACE, an
   * incoming interview whose id already exists deletes the old row and writes the new one in full.
   */
  private val __insertAdapterOfInterview: EntityInsertAdapter<Interview> = object : EntityInsertAdapter<Interview>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `interview` (`id`,`panel_id`,`assignment_id`,`completed_at`,`created_at`,`scheduled_at`,`started_at`,`status`,`room_sid`,`simulcast`,`mediaRegion`,`zoom_meeting_url`,`timeslot_starts_at`,`timeslot_ends_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Interview) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.panelId)
      statement.bindLong(3, entity.assignmentId)
      // Dates pass through DateTypeConverter, and a null result binds SQL NULL. On read, NULL
      // columns are handed to toDate as null.
      val _v4: Long? = DateTypeConverter.toLong(entity.completedAt)
      if (_v4 == null) statement.bindNull(4) else statement.bindLong(4, _v4)
      val _v5: Long? = DateTypeConverter.toLong(entity.createdAt)
      if (_v5 == null) statement.bindNull(5) else statement.bindLong(5, _v5)
      val _v6: Long? = DateTypeConverter.toLong(entity.scheduledAt)
      if (_v6 == null) statement.bindNull(6) else statement.bindLong(6, _v6)
      val _v7: Long? = DateTypeConverter.toLong(entity.startedAt)
      if (_v7 == null) statement.bindNull(7) else statement.bindLong(7, _v7)
      // The status is stored by its key; __readInterview turns the key back into an
      // InterviewStatus.
      val _v8: String? = entity.status.key
      if (_v8 == null) statement.bindNull(8) else statement.bindText(8, _v8)
      val _v9: String? = entity.roomSid
      if (_v9 == null) statement.bindNull(9) else statement.bindText(9, _v9)
      // Booleans are stored as 1 or 0, and on read any non-zero value means true.
      statement.bindLong(10, (if (entity.simulcast) 1L else 0L))
      val _v11: String? = entity.mediaRegion
      if (_v11 == null) statement.bindNull(11) else statement.bindText(11, _v11)
      val _v12: String? = entity.zoomMeetingUrl
      if (_v12 == null) statement.bindNull(12) else statement.bindText(12, _v12)
      // A null timeslot writes NULL to both timeslot columns; a present one writes its start and
      // end separately.
      val _v13: Long? = DateTypeConverter.toLong(entity.timeslot?.startsAt)
      if (_v13 == null) statement.bindNull(13) else statement.bindLong(13, _v13)
      val _v14: Long? = DateTypeConverter.toLong(entity.timeslot?.endsAt)
      if (_v14 == null) statement.bindNull(14) else statement.bindLong(14, _v14)
    }
  }

  /**
   * Binds the same fourteen values as the insert adapter, plus the id again for the WHERE clause.
   * An interview whose id matches no row changes nothing.
   */
  private val __updateAdapterOfInterview: EntityDeleteOrUpdateAdapter<Interview> = object : EntityDeleteOrUpdateAdapter<Interview>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `interview` SET `id` = ?,`panel_id` = ?,`assignment_id` = ?,`completed_at` = ?,`created_at` = ?,`scheduled_at` = ?,`started_at` = ?,`status` = ?,`room_sid` = ?,`simulcast` = ?,`mediaRegion` = ?,`zoom_meeting_url` = ?,`timeslot_starts_at` = ?,`timeslot_ends_at` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Interview) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.panelId)
      statement.bindLong(3, entity.assignmentId)
      val _v4: Long? = DateTypeConverter.toLong(entity.completedAt)
      if (_v4 == null) statement.bindNull(4) else statement.bindLong(4, _v4)
      val _v5: Long? = DateTypeConverter.toLong(entity.createdAt)
      if (_v5 == null) statement.bindNull(5) else statement.bindLong(5, _v5)
      val _v6: Long? = DateTypeConverter.toLong(entity.scheduledAt)
      if (_v6 == null) statement.bindNull(6) else statement.bindLong(6, _v6)
      val _v7: Long? = DateTypeConverter.toLong(entity.startedAt)
      if (_v7 == null) statement.bindNull(7) else statement.bindLong(7, _v7)
      val _v8: String? = entity.status.key
      if (_v8 == null) statement.bindNull(8) else statement.bindText(8, _v8)
      val _v9: String? = entity.roomSid
      if (_v9 == null) statement.bindNull(9) else statement.bindText(9, _v9)
      statement.bindLong(10, (if (entity.simulcast) 1L else 0L))
      val _v11: String? = entity.mediaRegion
      if (_v11 == null) statement.bindNull(11) else statement.bindText(11, _v11)
      val _v12: String? = entity.zoomMeetingUrl
      if (_v12 == null) statement.bindNull(12) else statement.bindText(12, _v12)
      val _v13: Long? = DateTypeConverter.toLong(entity.timeslot?.startsAt)
      if (_v13 == null) statement.bindNull(13) else statement.bindLong(13, _v13)
      val _v14: Long? = DateTypeConverter.toLong(entity.timeslot?.endsAt)
      if (_v14 == null) statement.bindNull(14) else statement.bindLong(14, _v14)
      statement.bindLong(15, entity.id)
    }
  }

  /**
   * Rebuilds one Interview from the row the statement is positioned on, so the caller must have
   * stepped to a row first.
   */
  private fun __readInterview(_stmt: SQLiteStatement): Interview {
    // Looks each column up by name, so the mapping does not depend on column order, and a missing
    // column throws instead of reading the wrong value.
    val c = { column: String -> getColumnIndexOrThrow(_stmt, column) }
    // The status text, or null for a NULL column, goes to InterviewStatus.determineStatus, and a
    // null result throws at the non-null assertion. A timeslot is built only when both timeslot
    // columns give dates. For example, starts 1000 with ends NULL gives a null timeslot, and the
    // ends column is not read at all when starts is NULL.
    return Interview(
      id = c("id").let { _stmt.getLong(it) },
      panelId = c("panel_id").let { _stmt.getLong(it) },
      assignmentId = c("assignment_id").let { _stmt.getLong(it) },
      completedAt = c("completed_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
      createdAt = c("created_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
      scheduledAt = c("scheduled_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
      startedAt = c("started_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
      status = c("status").let { InterviewStatus.determineStatus((if (_stmt.isNull(it)) null else _stmt.getText(it)))!! },
      roomSid = c("room_sid").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      simulcast = c("simulcast").let { _stmt.getLong(it) != 0L },
      mediaRegion = c("mediaRegion").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      zoomMeetingUrl = c("zoom_meeting_url").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      timeslot = c("timeslot_starts_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) }?.let { startsAt -> c("timeslot_ends_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) }?.let { endsAt -> Interview.Timeslot(startsAt, endsAt) } },
    )
  }

  /**
   * Writes the whole list inside one transaction, so either every interview is stored or none is.
   */
  public override fun insertAll(interviews: List<Interview>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfInterview.insert(_connection, interviews)
  }

  public override fun update(interview: Interview): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfInterview.handle(_connection, interview)
    // handle reports how many rows changed; that count is dropped, so an update that matches no
    // row passes silently.
    Unit
  }

  /**
   * Emits the panel's interviews with the oldest created_at first; SQLite sorts NULL created_at
   * values ahead of all dates. A panel with no rows emits an empty list, and any write to the
   * interview table, even for another panel, re-runs the query.
   */
  public override fun getForPanel(panelId: Long): Flowable<List<Interview>> {
    val _sql: String = "SELECT * FROM interview WHERE panel_id = ? ORDER BY created_at"
    // The false argument runs the query outside a transaction; the table list names what
    // invalidates the Flowable.
    return createFlowable(__db, false, arrayOf("interview")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, panelId)
        buildList { while (_stmt.step()) add(__readInterview(_stmt)) }
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every interview of the panel; replaceAllForPanel calls this before insertAll.
   */
  public override fun deleteForPanel(panelId: Long): Unit {
    val _sql: String = "DELETE FROM interview WHERE panel_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, panelId)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes startsAt into both scheduled_at and timeslot_starts_at, so the schedule and the
   * timeslot start are equal after the call. An unknown id updates nothing.
   */
  public override fun updateTimeslot(interviewId: Long, startsAt: Date, endsAt: Date): Unit {
    val _sql: String = "UPDATE interview SET scheduled_at = ?, timeslot_starts_at = ?, timeslot_ends_at = ? WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters 1 and 2 both take startsAt, matching the two SET targets it fills.
        _stmt.bindLong(1, DateTypeConverter.toLong(startsAt)!!)
        _stmt.bindLong(2, DateTypeConverter.toLong(startsAt)!!)
        _stmt.bindLong(3, DateTypeConverter.toLong(endsAt)!!)
        _stmt.bindLong(4, interviewId)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByAssignmentId(assignmentId: Long): Unit {
    val _sql: String = "DELETE FROM interview WHERE assignment_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, assignmentId)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The outer transaction makes the nested deleteForPanel and insertAll commit together, so
   * readers never see the panel emptied but not yet refilled.
   */
  public override fun replaceAllForPanel(interviews: List<Interview>, panelId: Long): Unit = performBlocking(__db, false, true) { _ ->
    super@InterviewDao_Impl.replaceAllForPanel(interviews, panelId)
  }

  public companion object {
    /**
     * Empty because DateTypeConverter is called directly rather than through an instance the
     * database must supply.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
