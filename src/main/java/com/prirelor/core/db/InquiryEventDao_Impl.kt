/*
 * Stores, reads and deletes InquiryEvent rows of a submission. Writes go through the insert
 * adapter or prepared DELETE statements inside a writable transaction; reads prepare a SELECT, map
 * each row with __readInquiryEvent and return a list. Every statement is closed in a finally
 * block, and all work blocks the calling thread through performBlocking on the held database.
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
import com.prirelor.core.db.model.InquiryEvent
import com.prirelor.core.db.model.InquiryEventData
import com.prirelor.core.db.model.InquiryEventType
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass

/**
 * Room's implementation of [InquiryEventDao] for the `inquiry_event` table of schema 64, written in the shape of the
 * generated DAOs beside it.
 */
@Suppress("unused", "DEPRECATION", "REDUNDANT_PROJECTION", "KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST")
internal class InquiryEventDao_Impl(
  __db: RoomDatabase,
) : InquiryEventDao() {
  private val __db: RoomDatabase = __db

  private val gson: Gson = Gson()

  /**
   * Binds each property at the position of its column in the list. INSERT OR REPLACE overwrites a
   * row that has the same key, and nullif turns an id of 0 into NULL, so an unsaved event does not
   * store 0 as its key.
   */
  private val __insertAdapterOfInquiryEvent: EntityInsertAdapter<InquiryEvent> = object : EntityInsertAdapter<InquiryEvent>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `inquiry_event` (`id`,`submission_id`,`occurred_at`,`type`,`data_question_id`,`data_url`,`data_page_title`,`data_click`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: InquiryEvent) {
      statement.bindLong(1, entity.id)
      val _v2: Long? = entity.submissionId
      if (_v2 == null) statement.bindNull(2) else statement.bindLong(2, _v2)
      // Dates are stored as the Long that DateTypeConverter returns, and a null is bound as SQL
      // NULL.
      val _v3: Long? = DateTypeConverter.toLong(entity.occurredAt)
      if (_v3 == null) statement.bindNull(3) else statement.bindLong(3, _v3)
      // The enum is stored by name, so renaming an entry leaves rows already saved with the old
      // name unreadable by __readInquiryEvent.
      val _v4: String? = entity.inquiryEventType.name
      if (_v4 == null) statement.bindNull(4) else statement.bindText(4, _v4)
      // The embedded InquiryEventData is flattened into the four data_ columns, each nullable.
      val _v5: Long? = entity.data.questionId
      if (_v5 == null) statement.bindNull(5) else statement.bindLong(5, _v5)
      val _v6: String? = entity.data.url
      if (_v6 == null) statement.bindNull(6) else statement.bindText(6, _v6)
      val _v7: String? = entity.data.pageTitle
      if (_v7 == null) statement.bindNull(7) else statement.bindText(7, _v7)
      val _v8: String? = entity.data.clickData
      if (_v8 == null) statement.bindNull(8) else statement.bindText(8, _v8)
    }
  }

  private fun __readInquiryEvent(_stmt: SQLiteStatement): InquiryEvent {
    // Columns are found by name, so SELECT * works in any column order, and a missing column
    // throws.
    val c = { column: String -> getColumnIndexOrThrow(_stmt, column) }
    // occurred_at must give a date, or !! throws, and type must match an InquiryEventType name
    // exactly, or first throws NoSuchElementException.
    return InquiryEvent(
      id = c("id").let { _stmt.getLong(it) },
      submissionId = c("submission_id").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
      occurredAt = c("occurred_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it))!! },
      inquiryEventType = c("type").let { InquiryEventType.entries.first { e -> e.name == (if (_stmt.isNull(it)) null else _stmt.getText(it)) } },
      data = InquiryEventData(
        questionId = c("data_question_id").let { if (_stmt.isNull(it)) null else _stmt.getLong(it) },
        url = c("data_url").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        pageTitle = c("data_page_title").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        clickData = c("data_click").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      ),
    )
  }

  /**
   * Runs the adapter in a writable transaction, so an event whose id already exists replaces the
   * stored row.
   */
  public override fun insertOrUpdate(inquiryEvent: InquiryEvent): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfInquiryEvent.insert(_connection, inquiryEvent)
  }

  public override fun delete(inquiryEvent: InquiryEvent): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM `inquiry_event` WHERE `id` = ?")
    // Only the id is bound, so the other fields of the passed event are ignored, and an id with no
    // row changes nothing.
    try {
      _stmt.bindLong(1, inquiryEvent.id)
      _stmt.step()
    } finally {
      // Closing in finally frees the statement even when binding or step throws.
      _stmt.close()
    }
    Unit
  }

  public override fun getAllForSubmission(submissionId: Long): List<InquiryEvent> {
    // Oldest event first; events with equal occurred_at come back in no defined order.
    val _sql: String = "SELECT * FROM inquiry_event WHERE submission_id = ? ORDER BY occurred_at"
    // Read-only and outside a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, submissionId)
        // step returns true once per row, so a submission with no events gives an empty list.
        buildList { while (_stmt.step()) add(__readInquiryEvent(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllForSubmission(submissionId: Long): Unit {
    val _sql: String = "DELETE FROM inquiry_event WHERE submission_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, submissionId)
        // One step runs the DELETE for every row of the submission; matching no rows is not an
        // error.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The base class's deleteAll runs inside one writable transaction.
   */
  public override fun deleteAll(inquiryEvents: List<InquiryEvent>): Unit = performBlocking(__db, false, true) { _ ->
    super@InquiryEventDao_Impl.deleteAll(inquiryEvents)
  }

  public companion object {
    /**
     * The DAO asks Room for no converter instances, since DateTypeConverter is called directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
