/*
 * Reads and writes mission_part rows through a Room database, turning each row into a MissionPart
 * and back. Writes run on the calling thread through performBlocking in a writable transaction.
 * insertAll hands the whole list to one insert adapter whose bind step fills fourteen parameters,
 * and replaceAllForMissionId runs the inherited replace logic inside that same kind of
 * transaction. Reads return Rx sources: get, getForMissionId and getPartsCountForMissionId return
 * a Maybe that runs its query when subscribed, while observeForMissionId returns an Observable
 * that reruns whenever the mission_part table changes. The three row-reading methods look columns
 * up by name and convert dates, platform and part type with the same converters the writer uses,
 * so the two directions must stay in step.
 */
package com.prirelor.core.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createMaybe
import androidx.room.RxRoom.Companion.createObservable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.PartTypeConverter
import com.prirelor.core.db.converter.PlatformConverter
import com.prirelor.core.db.model.MissionPart
import com.prirelor.core.db.model.Platform
import com.prirelor.core.model.PartType

import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.Date

import kotlin.reflect.KClass

/**
 * Each instance holds one database and one PlatformConverter, and every method shares these two
 * and keeps no other state between calls.
 */
@Suppress("unused", "DEPRECATION", "REDUNDANT_PROJECTION", "KotlinRedundantDiagnosticSuppress")
internal class MissionPartDao_Impl(
  db: RoomDatabase,
) : MissionPartDao() {
  /**
   * Every query and write opens its connection from this database; it is set once in the init
   * block and never reassigned.
   */
  private val db: RoomDatabase

  init {
    this.db = db
  }

  /**
   * DateTypeConverter and PartTypeConverter are called on their type, but platform conversion goes
   * through this instance. bind uses toString and every row mapping uses toPlatform, so a change
   * to one side needs the matching change to the other.
   */
  private val platformConverter: PlatformConverter = PlatformConverter()

  /**
   * Holds the statement text and the binding step for inserts; insertAll passes the whole list to
   * it, and it binds and runs the statement for each entity.
   */
  private val insertAdapterOfMissionPart: EntityInsertAdapter<MissionPart> =
      object : EntityInsertAdapter<MissionPart>() {
        // With OR REPLACE, an entity that collides with an existing row on a key or unique
        // constraint removes that row and is inserted in its place instead of failing. The
        // fourteen columns listed fix the placeholder order that bind relies on.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `mission_part` (`id`,`mission_id`,`position`,`name`,`instructions`,`unlocked`,`required_snippets`,`created_at`,`updated_at`,`due_date`,`due_time`,`days_to_complete`,`platform`,`part_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are numbered from 1 in the column order of the INSERT text, so adding or
        // reordering a column means renumbering every index below. Nullable values bind SQL NULL
        // explicitly rather than leaving the slot unbound.
        protected override fun bind(statement: SQLiteStatement, entity: MissionPart) {
          statement.bindLong(1, entity.id)
          statement.bindLong(2, entity.missionId)
          statement.bindLong(3, entity.position.toLong())
          statement.bindText(4, entity.name)
          statement.bindText(5, entity.instructions)
          // SQLite has no boolean type, so unlocked is stored as 1 or 0, and the readers turn any
          // non-zero value back into true.
          val _tmp: Int = if (entity.unlocked) 1 else 0
          statement.bindLong(6, _tmp.toLong())
          statement.bindLong(7, entity.requiredSnippets.toLong())
          // createdAt and updatedAt become Long values through DateTypeConverter; whenever it
          // returns null the column gets NULL.
          val _tmp_1: Long? = DateTypeConverter.toLong(entity.createdAt)
          if (_tmp_1 == null) {
            statement.bindNull(8)
          } else {
            statement.bindLong(8, _tmp_1)
          }
          val _tmp_2: Long? = DateTypeConverter.toLong(entity.updatedAt)
          if (_tmp_2 == null) {
            statement.bindNull(9)
          } else {
            statement.bindLong(9, _tmp_2)
          }
          // dueDate and dueTime are stored as the strings they hold, with no conversion or format
          // check here.
          val _tmp_3: String? = entity.dueDate
          if (_tmp_3 == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmp_3)
          }
          val _tmp_4: String? = entity.dueTime
          if (_tmp_4 == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmp_4)
          }
          statement.bindLong(12, entity.daysToComplete.toLong())
          val _tmp_5: Platform? = entity.platform
          // A null platform, or one the converter turns into null, is written as NULL; on reading,
          // toPlatform then receives null for that column.
          val _tmp_6: String? = platformConverter.toString(_tmp_5)
          if (_tmp_6 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmp_6)
          }
          // partType is written as an Int code. The readers reject a NULL or any code for which
          // toPartType returns null, so every code written here must map back through toPartType.
          val _tmp_7: Int? = PartTypeConverter.toInt(entity.partType)
          if (_tmp_7 == null) {
            statement.bindNull(14)
          } else {
            statement.bindLong(14, _tmp_7.toLong())
          }
        }
      }

  /**
   * Runs on the calling thread as one writable transaction, so either the whole list is stored or,
   * if any insert throws, none of it is. An empty list stores nothing.
   */
  public override fun insertAll(missionParts: List<MissionPart>): Unit = performBlocking(db, false,
      true) { _connection ->
    insertAdapterOfMissionPart.insert(_connection, missionParts)
  }

  /**
   * Whatever database calls the inherited body makes share this one writable transaction and roll
   * back together if it throws.
   */
  public override fun replaceAllForMissionId(missionId: Long, missionParts: List<MissionPart>): Unit
      = performBlocking(db, false, true) { _ ->
    super@MissionPartDao_Impl.replaceAllForMissionId(missionId, missionParts)
  }

  /**
   * Emits the row with this id, or completes without a value when there is none. The query runs
   * when the Maybe is subscribed, not when get is called.
   */
  public override operator fun get(id: Long): Maybe<MissionPart> {
    val _sql: String = "SELECT * FROM mission_part WHERE id = ?"
    // The flags mark the work as read-only and outside an explicit transaction. The lambda's
    // return value becomes the Maybe's item, and a null return makes it complete empty.
    return createMaybe(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Columns are found by name in the SELECT * result, so their order in the table does not
        // matter, but a missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
        val _columnIndexOfUnlocked: Int = getColumnIndexOrThrow(_stmt, "unlocked")
        val _columnIndexOfRequiredSnippets: Int = getColumnIndexOrThrow(_stmt, "required_snippets")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "due_date")
        val _columnIndexOfDueTime: Int = getColumnIndexOrThrow(_stmt, "due_time")
        val _columnIndexOfDaysToComplete: Int = getColumnIndexOrThrow(_stmt, "days_to_complete")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _columnIndexOfPartType: Int = getColumnIndexOrThrow(_stmt, "part_type")
        // Only the first row is read. If step() finds none, the result stays null and the Maybe
        // completes empty.
        val _result: MissionPart?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpPosition: Int
          // Integer columns come back as Long and are narrowed to Int for the Int fields.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpInstructions: String
          _tmpInstructions = _stmt.getText(_columnIndexOfInstructions)
          val _tmpUnlocked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfUnlocked).toInt()
          // Any non-zero stored value counts as unlocked; for example, 1 or 2 give true and 0
          // gives false.
          _tmpUnlocked = _tmp != 0
          val _tmpRequiredSnippets: Int
          _tmpRequiredSnippets = _stmt.getLong(_columnIndexOfRequiredSnippets).toInt()
          val _tmpCreatedAt: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // The NULL check runs before getLong, so a missing timestamp stays null instead of being
          // read as a number. DateTypeConverter then turns the Long or null into a Date or null.
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_1)
          val _tmpUpdatedAt: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = DateTypeConverter.toDate(_tmp_2)
          val _tmpDueDate: String?
          if (_stmt.isNull(_columnIndexOfDueDate)) {
            _tmpDueDate = null
          } else {
            _tmpDueDate = _stmt.getText(_columnIndexOfDueDate)
          }
          val _tmpDueTime: String?
          if (_stmt.isNull(_columnIndexOfDueTime)) {
            _tmpDueTime = null
          } else {
            _tmpDueTime = _stmt.getText(_columnIndexOfDueTime)
          }
          val _tmpDaysToComplete: Int
          _tmpDaysToComplete = _stmt.getLong(_columnIndexOfDaysToComplete).toInt()
          val _tmpPlatform: Platform?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPlatform)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPlatform)
          }
          // Platform stays nullable on the model: a NULL column reaches toPlatform as null, and
          // whatever it returns, null included, is stored as it is.
          _tmpPlatform = platformConverter.toPlatform(_tmp_3)
          val _tmpPartType: PartType
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfPartType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPartType).toInt()
          }
          // partType is the only converted field that must not be null. A NULL column and a code
          // for which toPartType returns null both end up here as null.
          val _tmp_6: PartType? = PartTypeConverter.toPartType(_tmp_5)
          if (_tmp_6 == null) {
            // error() throws IllegalStateException, so the Maybe fails instead of emitting a part
            // with no type. The finally block still closes the statement.
            error("Expected NON-NULL 'com.prirelor.core.model.PartType', but it was NULL.")
          } else {
            _tmpPartType = _tmp_6
          }
          _result =
              MissionPart(
                id = _tmpId,
                missionId = _tmpMissionId,
                position = _tmpPosition,
                name = _tmpName,
                instructions = _tmpInstructions,
                unlocked = _tmpUnlocked,
                requiredSnippets = _tmpRequiredSnippets,
                createdAt = _tmpCreatedAt,
                updatedAt = _tmpUpdatedAt,
                dueDate = _tmpDueDate,
                dueTime = _tmpDueTime,
                daysToComplete = _tmpDaysToComplete,
                platform = _tmpPlatform,
                partType = _tmpPartType,
              )
        } else {
          _result = null
        }
        // The block's last expression is the value handed back to the Maybe.
        _result
      } finally {
        // Closing in finally releases the prepared statement after a found row, an empty result
        // and a thrown error alike.
        _stmt.close()
      }
    }
  }

  /**
   * Emits all parts of one mission as a list sorted by ascending position.
   */
  public override fun getForMissionId(missionId: Long): Maybe<List<MissionPart>> {
    val _sql: String = "SELECT * FROM mission_part WHERE mission_id = ? ORDER BY position ASC"
    return createMaybe(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, missionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
        val _columnIndexOfUnlocked: Int = getColumnIndexOrThrow(_stmt, "unlocked")
        val _columnIndexOfRequiredSnippets: Int = getColumnIndexOrThrow(_stmt, "required_snippets")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "due_date")
        val _columnIndexOfDueTime: Int = getColumnIndexOrThrow(_stmt, "due_time")
        val _columnIndexOfDaysToComplete: Int = getColumnIndexOrThrow(_stmt, "days_to_complete")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _columnIndexOfPartType: Int = getColumnIndexOrThrow(_stmt, "part_type")
        // An empty list is still a value, so a mission with no parts makes the Maybe emit an empty
        // list rather than complete empty.
        val _result: MutableList<MissionPart> = mutableListOf()
        // Rows arrive in position order and the loop appends them in that order, so list index i
        // holds the part with the i-th smallest position. Parts with equal positions have no
        // defined order between them.
        while (_stmt.step()) {
          val _item: MissionPart
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpInstructions: String
          _tmpInstructions = _stmt.getText(_columnIndexOfInstructions)
          val _tmpUnlocked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfUnlocked).toInt()
          _tmpUnlocked = _tmp != 0
          val _tmpRequiredSnippets: Int
          _tmpRequiredSnippets = _stmt.getLong(_columnIndexOfRequiredSnippets).toInt()
          val _tmpCreatedAt: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_1)
          val _tmpUpdatedAt: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = DateTypeConverter.toDate(_tmp_2)
          val _tmpDueDate: String?
          if (_stmt.isNull(_columnIndexOfDueDate)) {
            _tmpDueDate = null
          } else {
            _tmpDueDate = _stmt.getText(_columnIndexOfDueDate)
          }
          val _tmpDueTime: String?
          if (_stmt.isNull(_columnIndexOfDueTime)) {
            _tmpDueTime = null
          } else {
            _tmpDueTime = _stmt.getText(_columnIndexOfDueTime)
          }
          val _tmpDaysToComplete: Int
          _tmpDaysToComplete = _stmt.getLong(_columnIndexOfDaysToComplete).toInt()
          val _tmpPlatform: Platform?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPlatform)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPlatform)
          }
          _tmpPlatform = platformConverter.toPlatform(_tmp_3)
          val _tmpPartType: PartType
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfPartType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPartType).toInt()
          }
          val _tmp_6: PartType? = PartTypeConverter.toPartType(_tmp_5)
          // One bad part_type value fails the whole list, and no partial list is emitted.
          if (_tmp_6 == null) {
            error("Expected NON-NULL 'com.prirelor.core.model.PartType', but it was NULL.")
          } else {
            _tmpPartType = _tmp_6
          }
          _item =
              MissionPart(
                id = _tmpId,
                missionId = _tmpMissionId,
                position = _tmpPosition,
                name = _tmpName,
                instructions = _tmpInstructions,
                unlocked = _tmpUnlocked,
                requiredSnippets = _tmpRequiredSnippets,
                createdAt = _tmpCreatedAt,
                updatedAt = _tmpUpdatedAt,
                dueDate = _tmpDueDate,
                dueTime = _tmpDueTime,
                daysToComplete = _tmpDaysToComplete,
                platform = _tmpPlatform,
                partType = _tmpPartType,
              )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the mission's parts at once and again after every change to mission_part, including
   * changes to other missions' parts, each time with a freshly queried list.
   */
  public override fun observeForMissionId(missionId: Long): Observable<List<MissionPart>> {
    val _sql: String = "SELECT * FROM mission_part WHERE mission_id = ? ORDER BY position ASC"
    // The table name array is what ties this source to invalidation. A query that later reads
    // another table would need that name added here to react to its changes.
    return createObservable(db, false, arrayOf("mission_part")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, missionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfInstructions: Int = getColumnIndexOrThrow(_stmt, "instructions")
        val _columnIndexOfUnlocked: Int = getColumnIndexOrThrow(_stmt, "unlocked")
        val _columnIndexOfRequiredSnippets: Int = getColumnIndexOrThrow(_stmt, "required_snippets")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "due_date")
        val _columnIndexOfDueTime: Int = getColumnIndexOrThrow(_stmt, "due_time")
        val _columnIndexOfDaysToComplete: Int = getColumnIndexOrThrow(_stmt, "days_to_complete")
        val _columnIndexOfPlatform: Int = getColumnIndexOrThrow(_stmt, "platform")
        val _columnIndexOfPartType: Int = getColumnIndexOrThrow(_stmt, "part_type")
        // A new list is built on each run of the query, so later emissions never alter an earlier
        // one.
        val _result: MutableList<MissionPart> = mutableListOf()
        while (_stmt.step()) {
          val _item: MissionPart
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpPosition: Int
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpInstructions: String
          _tmpInstructions = _stmt.getText(_columnIndexOfInstructions)
          val _tmpUnlocked: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfUnlocked).toInt()
          _tmpUnlocked = _tmp != 0
          val _tmpRequiredSnippets: Int
          _tmpRequiredSnippets = _stmt.getLong(_columnIndexOfRequiredSnippets).toInt()
          val _tmpCreatedAt: Date?
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_1)
          val _tmpUpdatedAt: Date?
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = DateTypeConverter.toDate(_tmp_2)
          val _tmpDueDate: String?
          if (_stmt.isNull(_columnIndexOfDueDate)) {
            _tmpDueDate = null
          } else {
            _tmpDueDate = _stmt.getText(_columnIndexOfDueDate)
          }
          val _tmpDueTime: String?
          if (_stmt.isNull(_columnIndexOfDueTime)) {
            _tmpDueTime = null
          } else {
            _tmpDueTime = _stmt.getText(_columnIndexOfDueTime)
          }
          val _tmpDaysToComplete: Int
          _tmpDaysToComplete = _stmt.getLong(_columnIndexOfDaysToComplete).toInt()
          val _tmpPlatform: Platform?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfPlatform)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfPlatform)
          }
          _tmpPlatform = platformConverter.toPlatform(_tmp_3)
          val _tmpPartType: PartType
          val _tmp_5: Int?
          if (_stmt.isNull(_columnIndexOfPartType)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfPartType).toInt()
          }
          val _tmp_6: PartType? = PartTypeConverter.toPartType(_tmp_5)
          if (_tmp_6 == null) {
            // An invalid part type is thrown as an error into the Observable, which ends the
            // stream rather than skipping that row.
            error("Expected NON-NULL 'com.prirelor.core.model.PartType', but it was NULL.")
          } else {
            _tmpPartType = _tmp_6
          }
          _item =
              MissionPart(
                id = _tmpId,
                missionId = _tmpMissionId,
                position = _tmpPosition,
                name = _tmpName,
                instructions = _tmpInstructions,
                unlocked = _tmpUnlocked,
                requiredSnippets = _tmpRequiredSnippets,
                createdAt = _tmpCreatedAt,
                updatedAt = _tmpUpdatedAt,
                dueDate = _tmpDueDate,
                dueTime = _tmpDueTime,
                daysToComplete = _tmpDaysToComplete,
                platform = _tmpPlatform,
                partType = _tmpPartType,
              )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of parts for the mission, and 0 when it has none.
   */
  public override fun getPartsCountForMissionId(missionId: Long): Maybe<Int> {
    // COUNT(id) counts rows whose id is not NULL. With no GROUP BY it produces exactly one row,
    // even when nothing matches.
    val _sql: String = "SELECT COUNT(id) FROM mission_part WHERE mission_id = ?"
    return createMaybe(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, missionId)
        // Because that single row always exists, the count is read from column 0, and a mission
        // with no parts yields 0 rather than an empty Maybe.
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // The count is read as Long and narrowed to Int.
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every part of the mission in a writable transaction on the calling thread. A missionId
   * with no parts deletes nothing and does not fail.
   */
  public override fun deleteAllForMissionId(missionId: Long): Unit = performBlocking(db, false, true)
      { _connection ->
    val _sql: String = "DELETE FROM mission_part WHERE mission_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, missionId)
      // step() executes the DELETE; its return value is not needed because a DELETE yields no
      // rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * The empty list means this DAO needs no converter instances supplied from outside:
     * PlatformConverter is created in the class, and the other two are called on their type.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
