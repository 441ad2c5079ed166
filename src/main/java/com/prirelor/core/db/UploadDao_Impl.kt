/*
 * Stores and reads Upload records in the upload table, turning each UploadDao call into SQL on the
 * given RoomDatabase. Adapters built in init bind all 29 fields for insert and update, writing
 * booleans as 1 or 0 and passing dates and track types through DateTypeConverter and
 * TrackTypeConverter. Each entity query reverses this column by column into the Upload
 * constructor. Blocking methods use performBlocking: read-only and without a transaction for
 * queries, writable and inside a transaction for changes. Flowable methods re-query whenever
 * upload changes. The started, stopped, failed, on_s3 and marked_complete flags are state that the
 * update methods set and the pending, started and failed queries filter on.
 */
package com.prirelor.core.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.TrackTypeConverter
import com.prirelor.core.db.model.Upload
import com.prirelor.core.db.model.Upload.TrackType
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.Date
import kotlin.reflect.KClass

/**
 * Subclasses UploadDao and reaches SQLite only through the database passed in as __db. The query
 * methods prepare their statements inside each call and close them in a finally block, so no
 * statement outlives the call that made it. Every method is either blocking, run through
 * performBlocking on the caller's thread, or reactive, returning a Flowable or Completable built
 * by RxRoom that does its work when subscribed.
 */
internal class UploadDao_Impl(
  private val __db: RoomDatabase
) : UploadDao() {
  /**
   * Adapter used only by insert. Its SQL lists the 29 columns, and its bind fills placeholders 1
   * to 29 in the same order. A new column therefore needs an entry at the same position in both
   * places, or values land in the wrong columns without any error.
   */
  private val insertAdapterOfUpload: EntityInsertAdapter<Upload>

  /**
   * Adapter used only by update. Its bind fills the same 29 values as the insert adapter and then
   * a 30th, the id again, for the WHERE clause that chooses which row to overwrite.
   */
  private val updateAdapterOfUpload: EntityDeleteOrUpdateAdapter<Upload>

  /**
   * Both adapter vals are assigned here rather than where they are declared. Because they have no
   * initializers, Kotlin requires this block to set each one exactly once during construction,
   * before any DAO method can reach them.
   */
  init {
    this.insertAdapterOfUpload = object : EntityInsertAdapter<Upload>() {
      // INSERT OR ABORT makes a constraint conflict, such as a duplicate primary key, abort the
      // statement and throw rather than replace the existing row. The first placeholder is wrapped
      // in nullif(?, 0). An Upload with id 0 sends NULL for id, which lets SQLite choose the row
      // id when id is an integer primary key. Any other id, such as 15, is stored as 15.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `upload` (`id`,`question_id`,`session_id`,`resource_path`,`resource_type`,`server_upload_id`,`started`,`failed`,`stopped`,`on_s3`,`marked_complete`,`missionable_name`,`scooter_id`,`screener_id`,`mission_id`,`mission_part_num`,`mission_part_name`,`parts_pending`,`parts_uploaded`,`parts_total`,`created_at`,`started_at`,`supports_multi_part`,`nonce`,`is_copy`,`track_type`,`track_id`,`track_started_at`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one Upload into the insert statement. Non-null fields go straight to bindLong or
      // bindText. Each nullable field is first copied to a local and tested, because those bind
      // calls take non-null values and an absent value must be bound explicitly with bindNull.
      protected override fun bind(statement: SQLiteStatement, entity: Upload) {
        // Position 1 is the value nullif tests, so binding 0 here asks the database for a fresh id
        // instead of storing 0.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.questionId)
        statement.bindLong(3, entity.sessionId)
        statement.bindText(4, entity.resourcePath)
        statement.bindText(5, entity.resourceType)
        // Copying the property into a local lets the null check smart-cast it to Long for
        // bindLong. A null serverUploadId becomes NULL in server_upload_id.
        val _tmpServerUploadId: Long? = entity.serverUploadId
        if (_tmpServerUploadId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpServerUploadId)
        }
        // SQLite has no boolean storage class, so started is written as 1 or 0. Readers in this
        // class turn any non-zero value back into true.
        val _tmp: Int = if (entity.started) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        // failed, stopped, on_s3 and marked_complete use the same 1/0 encoding. Queries here test
        // these columns with = 1, != 1, = 0 and == 0, so only 0 and 1 should ever be stored. A
        // stored 2 would read back as true, yet it would fail started = 1 and drop out of every
        // started query.
        val _tmp_1: Int = if (entity.failed) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.stopped) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.onS3) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.markedComplete) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        // missionableName may be absent, in which case missionable_name holds NULL and readers
        // give back null.
        val _tmpMissionableName: String? = entity.missionableName
        if (_tmpMissionableName == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpMissionableName)
        }
        // scooterId, screenerId and missionId are non-null longs. Later queries sort rows by these
        // values, for example screener_id > 0, scooter_id > 0, mission_id != 0, screener_id < 0
        // and scooter_id != -1. Whatever number a caller uses to mean none must therefore fit the
        // test each query applies.
        statement.bindLong(13, entity.scooterId)
        statement.bindLong(14, entity.screenerId)
        statement.bindLong(15, entity.missionId)
        // missionPartNum is an Int? widened to Long with toLong before binding. Readers narrow it
        // back with toInt.
        val _tmpMissionPartNum: Int? = entity.missionPartNum
        if (_tmpMissionPartNum == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpMissionPartNum.toLong())
        }
        // A null missionPartName is stored as NULL rather than as an empty string, and is read
        // back as null.
        val _tmpMissionPartName: String? = entity.missionPartName
        if (_tmpMissionPartName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpMissionPartName)
        }
        // The three part counters are stored exactly as given. resetUpload later sets all three
        // back to 0 in one statement.
        statement.bindLong(18, entity.partsPending)
        statement.bindLong(19, entity.partsUploaded)
        statement.bindLong(20, entity.partsTotal)
        // The property createAt feeds the created_at column. DateTypeConverter.fromDate returns a
        // Long?, and that result alone decides between bindNull and bindLong, so the stored form
        // of every timestamp in this class is set by that converter.
        val _tmpCreatedAt: Long? = DateTypeConverter.fromDate(entity.createAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpCreatedAt)
        }
        // started_at is written from the entity here, and it is also set directly by startUpload
        // and cleared to NULL by resetUpload.
        val _tmpStartedAt: Long? = DateTypeConverter.fromDate(entity.startedAt)
        if (_tmpStartedAt == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpStartedAt)
        }
        // supportsMultiPart uses the same 1/0 encoding as the other flags.
        val _tmp_5: Int = if (entity.supportsMultiPart) 1 else 0
        statement.bindLong(23, _tmp_5.toLong())
        // nonce, like the two resource fields, is bound as non-null text with no NULL branch, so
        // the entity must always carry a value for it.
        statement.bindText(24, entity.nonce)
        // isCopy is stored as 1 or 0 in is_copy.
        val _tmp_6: Int = if (entity.isCopy) 1 else 0
        statement.bindLong(25, _tmp_6.toLong())
        // TrackTypeConverter.fromTrackType turns the track type into text. A null result leaves
        // track_type NULL. getTrackCount and missingTrackIdsForSession both filter on track_type
        // IS NOT NULL, so they treat such a row as having no track.
        val _tmp_7: String? = TrackTypeConverter.fromTrackType(entity.trackType)
        if (_tmp_7 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_7)
        }
        // A NULL track_id is what missingTrackIdsForSession looks for; saveTrackId fills it in
        // later, by upload id.
        val _tmpTrackId: Long? = entity.trackId
        if (_tmpTrackId == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpTrackId)
        }
        // trackStartedAt passes through the same converter as the other dates, so all three
        // timestamp columns share one stored format.
        val _tmpTrackStartedAt: Long? = DateTypeConverter.fromDate(entity.trackStartedAt)
        if (_tmpTrackStartedAt == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpTrackStartedAt)
        }
        // duration is optional and is stored as NULL when absent.
        val _tmpDuration: Long? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpDuration)
        }
      }
    }
    this.updateAdapterOfUpload = object : EntityDeleteOrUpdateAdapter<Upload>() {
      // UPDATE OR ABORT overwrites all 29 columns of the row whose id matches. id is set to the
      // same value it is matched on, so an update never moves a row to another id. A constraint
      // conflict aborts with an exception. An id with no row changes nothing and raises no error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `upload` SET `id` = ?,`question_id` = ?,`session_id` = ?,`resource_path` = ?,`resource_type` = ?,`server_upload_id` = ?,`started` = ?,`failed` = ?,`stopped` = ?,`on_s3` = ?,`marked_complete` = ?,`missionable_name` = ?,`scooter_id` = ?,`screener_id` = ?,`mission_id` = ?,`mission_part_num` = ?,`mission_part_name` = ?,`parts_pending` = ?,`parts_uploaded` = ?,`parts_total` = ?,`created_at` = ?,`started_at` = ?,`supports_multi_part` = ?,`nonce` = ?,`is_copy` = ?,`track_type` = ?,`track_id` = ?,`track_started_at` = ?,`duration` = ? WHERE `id` = ?"

      // Binds the same 29 values in the same order as the insert adapter, except that position 1
      // carries the raw id, since this SET clause has no nullif. Position 30 then repeats the id
      // for the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: Upload) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.questionId)
        statement.bindLong(3, entity.sessionId)
        statement.bindText(4, entity.resourcePath)
        statement.bindText(5, entity.resourceType)
        val _tmpServerUploadId: Long? = entity.serverUploadId
        if (_tmpServerUploadId == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpServerUploadId)
        }
        // Flags keep the 1/0 encoding of the insert path, so a row written by either adapter reads
        // back identically.
        val _tmp: Int = if (entity.started) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.failed) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.stopped) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.onS3) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.markedComplete) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmpMissionableName: String? = entity.missionableName
        if (_tmpMissionableName == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpMissionableName)
        }
        statement.bindLong(13, entity.scooterId)
        statement.bindLong(14, entity.screenerId)
        statement.bindLong(15, entity.missionId)
        val _tmpMissionPartNum: Int? = entity.missionPartNum
        if (_tmpMissionPartNum == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpMissionPartNum.toLong())
        }
        val _tmpMissionPartName: String? = entity.missionPartName
        if (_tmpMissionPartName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpMissionPartName)
        }
        statement.bindLong(18, entity.partsPending)
        statement.bindLong(19, entity.partsUploaded)
        statement.bindLong(20, entity.partsTotal)
        // Dates use DateTypeConverter.fromDate exactly as on insert, so an update never changes
        // how an unchanged timestamp is stored.
        val _tmpCreatedAt: Long? = DateTypeConverter.fromDate(entity.createAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, _tmpCreatedAt)
        }
        val _tmpStartedAt: Long? = DateTypeConverter.fromDate(entity.startedAt)
        if (_tmpStartedAt == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpStartedAt)
        }
        val _tmp_5: Int = if (entity.supportsMultiPart) 1 else 0
        statement.bindLong(23, _tmp_5.toLong())
        statement.bindText(24, entity.nonce)
        val _tmp_6: Int = if (entity.isCopy) 1 else 0
        statement.bindLong(25, _tmp_6.toLong())
        // Track type text comes from the same converter as on insert. A null result clears
        // track_type to NULL on update, which also takes the row out of getTrackCount.
        val _tmp_7: String? = TrackTypeConverter.fromTrackType(entity.trackType)
        if (_tmp_7 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_7)
        }
        // Updating with a null trackId clears track_id. That puts the row back into
        // missingTrackIdsForSession when its other conditions hold.
        val _tmpTrackId: Long? = entity.trackId
        if (_tmpTrackId == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, _tmpTrackId)
        }
        val _tmpTrackStartedAt: Long? = DateTypeConverter.fromDate(entity.trackStartedAt)
        if (_tmpTrackStartedAt == null) {
          statement.bindNull(28)
        } else {
          statement.bindLong(28, _tmpTrackStartedAt)
        }
        val _tmpDuration: Long? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, _tmpDuration)
        }
        // Position 30 fills WHERE id = ?. For an Upload with id 42, both position 1 and position
        // 30 carry 42, so the SET leaves the id unchanged and only that row is rewritten.
        statement.bindLong(30, entity.id)
      }
    }
  }

  /**
   * Forwards to the private body, which returns every row of upload as a new list.
   */
  public override fun getAllSync(): List<Upload> = _privateGetAllSync()

  /**
   * Reads the whole table on the calling thread. performBlocking is called read-only and without a
   * transaction. Room rejects such blocking calls on the main thread unless the database allows
   * main-thread queries. No ORDER BY is given, so the list order is whatever SQLite yields.
   */
  private fun _privateGetAllSync(): List<Upload> {
    val _sql: String = "SELECT * FROM upload"
    // The statement is prepared inside the block, from the connection performBlocking supplies, so
    // it never outlives that connection.
    return performBlocking(__db, true, false) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      // The finally below closes the statement whether mapping succeeds or throws, for example
      // when a column lookup fails or a converter raises.
      try {
        // Each column position is looked up by name once, before stepping. getColumnIndexOrThrow
        // throws if the name is missing from the result, so a renamed column surfaces as an
        // exception instead of values read from the wrong position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_statement, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_statement, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_statement, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_statement, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_statement, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_statement, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_statement, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_statement, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_statement, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_statement, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_statement, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_statement, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_statement, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_statement, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_statement, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_statement, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_statement, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_statement, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_statement, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_statement, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_statement, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_statement, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_statement, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_statement, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_statement, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_statement, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_statement, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_statement, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_statement, "duration")
        // Rows are appended in the order step() delivers them.
        val _result: MutableList<Upload> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so each row is mapped
        // exactly once. An empty table skips the loop and returns an empty list.
        while (_statement.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _statement.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _statement.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _statement.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          // resource_path and resource_type are read into non-null Strings. This matches the write
          // paths, which always bind them as text.
          _tmpResourcePath = _statement.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _statement.getText(_columnIndexOfResourceType)
          // Nullable columns are tested with isNull first. SQLite converts NULL to 0 for integer
          // reads, so reading without the test would make an absent server id look like 0.
          val _tmpServerUploadId: Long?
          if (_statement.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _statement.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          // Booleans come back as Long, are narrowed to Int and compared with 0: a stored 1 gives
          // true and 0 gives false. toInt keeps only the low 32 bits, so a stored 4294967296 would
          // narrow to 0 and read as false.
          _tmp = _statement.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _statement.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _statement.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _statement.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _statement.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_statement.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _statement.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _statement.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _statement.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _statement.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_statement.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            // mission_part_num is narrowed with toInt after the NULL test; a stored 4294967297
            // would come back as 1.
            _tmpMissionPartNum = _statement.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_statement.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _statement.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _statement.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _statement.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _statement.getLong(_columnIndexOfPartsTotal)
          // created_at may be NULL. Either null or the stored number is handed to
          // DateTypeConverter.toDate, so the converter alone decides what a missing timestamp
          // becomes.
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_statement.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _statement.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_statement.isNull(_columnIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _statement.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _statement.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          // nonce is read as non-null text, as both adapters always bind it.
          val _tmpNonce: String
          _tmpNonce = _statement.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _statement.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          // The track_type text is read first, with NULL kept as null, and
          // TrackTypeConverter.toTrackType then maps it to the enum type or null.
          val _tmpTrackType: Upload.TrackType?
          val _tmp_9: String?
          if (_statement.isNull(_columnIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _statement.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_statement.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _statement.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_statement.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _statement.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_statement.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _statement.getLong(_columnIndexOfDuration)
          }
          // Upload is built positionally. The 29 arguments follow the insert column order, so
          // adding or reordering a constructor parameter needs the same change in every mapping
          // block in this class.
          _item =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        // The list is the block's value. performBlocking returns it to the caller after the
        // finally has closed the statement.
        _result
      } finally {
        _statement.close()
      }
    }
  }

  /**
   * Returns a Flowable that runs the lookup on subscription and again whenever the upload table
   * changes, emitting the fresh row each time. When no row has this id the block yields null.
   * RxRoom emits nothing for a null result rather than an error, so subscribers wait until the row
   * appears.
   */
  public override fun get(uploadId: Long): Flowable<Upload> {
    val _sql: String = "SELECT * FROM upload WHERE id = ?"
    // false means no transaction around the query. arrayOf("upload") names the table whose changes
    // trigger another run of the block below.
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id is bound on every run, because the block prepares a new statement each time the
        // Flowable re-queries.
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, uploadId)
        // Column positions are resolved on each run, from the statement just prepared, and they
        // throw if the table has lost a column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_statement, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_statement, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_statement, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_statement, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_statement, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_statement, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_statement, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_statement, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_statement, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_statement, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_statement, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_statement, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_statement, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_statement, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_statement, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_statement, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_statement, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_statement, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_statement, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_statement, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_statement, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_statement, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_statement, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_statement, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_statement, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_statement, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_statement, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_statement, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_statement, "duration")
        // _result stays null unless step() finds a row. Only the first row is read, so if more
        // than one row matched, the rest would be ignored.
        val _result: Upload?
        if (_statement.step()) {
          val _tmpId: Long
          _tmpId = _statement.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _statement.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _statement.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _statement.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _statement.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_statement.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _statement.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _statement.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _statement.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _statement.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _statement.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _statement.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_statement.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _statement.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _statement.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _statement.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _statement.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_statement.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _statement.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_statement.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _statement.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _statement.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _statement.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _statement.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_statement.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _statement.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_statement.isNull(_columnIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _statement.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _statement.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _statement.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _statement.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_9: String?
          if (_statement.isNull(_columnIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _statement.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_statement.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _statement.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_statement.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _statement.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_statement.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _statement.getLong(_columnIndexOfDuration)
          }
          // Same positional mapping as every other entity query; this is the only Upload one run
          // produces.
          _result =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        // The block's value. A non-null Upload becomes one emission of the Flowable; null becomes
        // none.
        _result
      } finally {
        _statement.close()
      }
    }
  }

  /**
   * Public overrides from here down to getAllUploadsWithCorruptPath forward to private bodies
   * defined further on. The SQL each one runs is in the method of the same name with a _private
   * prefix.
   */
  public override fun getAllPending(): Flowable<List<Upload>> = _privateGetAllPending()

  /**
   * Blocking count of the uploads getNextPending could return if no id cursor were applied.
   */
  public override fun getNextPendingAndReadyCount(): Int = _privateGetNextPendingAndReadyCount()

  /**
   * Reactive list of rows whose marked_complete is not 1. Unlike getAllPending, failed rows are
   * included.
   */
  public override fun getAllNotComplete(): Flowable<List<Upload>> = _privateGetAllNotComplete()

  /**
   * Same filter as getAllPending, but evaluated once on the calling thread.
   */
  public override fun getAllPendingSync(): List<Upload> = _privateGetAllPendingSync()

  /**
   * Pending uploads limited to sessions that have a respondable_id, in ascending id order.
   */
  public override fun getAllUploadablePendingSync(): List<Upload> = _privateGetAllUploadablePendingSync()

  /**
   * Number of failed uploads whose mission_id is not 0.
   */
  public override fun getFailedCountForMissions(): Long = _privateGetFailedCountForMissions()

  /**
   * Number of failed uploads whose screener_id is above 0.
   */
  public override fun getFailedCountForScreeners(): Long = _privateGetFailedCountForScreeners()

  /**
   * Reactive list of started uploads that are neither complete nor failed, with no filter on kind
   * or on stopped.
   */
  public override fun getStartedUploads(): Flowable<List<Upload>> = _privateGetStartedUploads()

  /**
   * Reactive count of started, unfinished, unfailed uploads with a positive screener_id.
   */
  public override fun getStartedCountForScreeners(): Flowable<Long> = _privateGetStartedCountForScreeners()

  /**
   * Reactive list of the same rows that getStartedCountForScreeners counts.
   */
  public override fun getStartedUploadsForScreeners(): Flowable<List<Upload>> = _privateGetStartedUploadsForScreeners()

  /**
   * Reactive count of started, unfinished, unfailed uploads with a positive scooter_id.
   */
  public override fun getStartedCountForScooters(): Flowable<Long> = _privateGetStartedCountForScooters()

  /**
   * Reactive list of the same rows that getStartedCountForScooters counts.
   */
  public override fun getStartedUploadsForScooters(): Flowable<List<Upload>> = _privateGetStartedUploadsForScooters()

  /**
   * Reactive view of the upload with the highest id.
   */
  public override fun getLastUpload(): Flowable<Upload> = _privateGetLastUpload()

  /**
   * Blocking lookup of the newest started, unfinished, unfailed upload tied to a scooter or a
   * screener, or null.
   */
  public override fun getLastStartedScrooterUpload(): Upload? = _privateGetLastStartedScrooterUpload()

  /**
   * Blocking call returning the rows its private body selects, as a plain list.
   */
  public override fun getAllUploadsWithCorruptPath(): List<Upload> = _privateGetAllUploadsWithCorruptPath()

  /**
   * Inserts one row in a writable transaction and returns the id from insertAndReturnId. For an
   * Upload with id 0 that is the id SQLite assigned, so callers need the returned value rather
   * than upload.id. A duplicate id throws, and the transaction rolls back.
   */
  public override fun insert(upload: Upload): Long {
    return performBlocking(__db, false, true,
        object : Function1<SQLiteConnection, Long> {
      public override fun invoke(_connection: SQLiteConnection): Long {
        // The adapter binds the entity and runs the insert on the connection that the surrounding
        // transaction is using.
        return insertAdapterOfUpload.insertAndReturnId(_connection, upload)
      }
    })
  }

  /**
   * Overwrites the row whose id equals upload.id, inside a writable transaction. The count of
   * changed rows from handle is discarded, so an id that is not in the table changes nothing and
   * reports nothing.
   */
  public override fun update(upload: Upload) {
    performBlocking(__db, false, true,
        object : Function1<SQLiteConnection, Unit> {
      public override fun invoke(_connection: SQLiteConnection) {
        updateAdapterOfUpload.handle(_connection, upload)
      }
    })
  }

  /**
   * The base implementation's return value is passed through unchanged. Because the whole call
   * sits in one transaction, an exception from it rolls back every row it wrote in this call.
   */
  public override fun insertAll(uploads: List<Upload>): List<Upload> {
    // Runs the base implementation inside a write transaction.
    return performBlocking(__db, false, true) { _ ->
      super.insertAll(uploads)
    }
  }

  /**
   * Both converters used here are called directly as objects, so no converter instances need to be
   * supplied to the database.
   */
  // ---- from UploadDao_Impl.2.kt ----
  public override fun getSync(uploadId: Long): Upload? {
    // Blocking lookup by id. It returns null when no row matches, whereas the Flowable get stays
    // silent in that case.
    val _sql: String = "SELECT * FROM upload WHERE id = ?"
    // Read-only and without a transaction; a single SELECT statement already sees one consistent
    // state of the table.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholder 1 is the only parameter of this query.
        _stmt.bindLong(_argIndex, uploadId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // _result is set in both branches below, the Upload when a row is found and null
        // otherwise, so it is always assigned before it is returned.
        val _result: Upload?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmpStartedInt: Int
          _tmpStartedInt = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmpStartedInt != 0
          val _tmpFailed: Boolean
          val _tmpFailedInt: Int
          _tmpFailedInt = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmpFailedInt != 0
          val _tmpStopped: Boolean
          val _tmpStoppedInt: Int
          _tmpStoppedInt = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmpStoppedInt != 0
          val _tmpOnS3: Boolean
          val _tmpOnS3Int: Int
          _tmpOnS3Int = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmpOnS3Int != 0
          val _tmpMarkedComplete: Boolean
          val _tmpMarkedCompleteInt: Int
          _tmpMarkedCompleteInt = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmpMarkedCompleteInt != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date
          val _tmpCreatedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAtMillis = null
          } else {
            _tmpCreatedAtMillis = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // toDate receives null when created_at is NULL; what it returns then is up to the
          // converter.
          _tmpCreatedAt = DateTypeConverter.toDate(_tmpCreatedAtMillis)
          val _tmpStartedAt: Date?
          val _tmpStartedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmpStartedAtMillis = null
          } else {
            _tmpStartedAtMillis = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmpStartedAtMillis)
          val _tmpSupportsMultiPart: Boolean
          val _tmpSupportsMultiPartInt: Int
          _tmpSupportsMultiPartInt = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmpSupportsMultiPartInt != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmpIsCopyInt: Int
          _tmpIsCopyInt = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmpIsCopyInt != 0
          // The raw track type text is kept in its own local, so the NULL test happens before any
          // conversion.
          val _tmpTrackType: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmpTrackType = null
          } else {
            _tmpTrackType = _stmt.getText(_columnIndexOfTrackType)
          }
          // Conversion to the enum type happens only after the text, or null, has been read.
          val _tmpTrackTypeConverted: TrackType?
          _tmpTrackTypeConverted = TrackTypeConverter.toTrackType(_tmpTrackType)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmpTrackStartedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmpTrackStartedAtMillis = null
          } else {
            _tmpTrackStartedAtMillis = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmpTrackStartedAtMillis)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // Same positional constructor call as the other queries, passing the converted track
          // type in the track type slot.
          _result = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackTypeConverted,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        // return@performBlocking leaves the lambda, not getSync. performBlocking then returns the
        // value, after the finally has closed the statement.
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the upload for one session, question and track type. The three conditions are joined
   * with AND. With no ORDER BY, the first matching row SQLite yields is returned if several match.
   */
  public override fun getSync(
    sessionId: Long,
    questionId: Long,
    trackType: TrackType,
  ): Upload? {
    // The order of placeholders in this text fixes the bind positions below: 1 is session_id, 2 is
    // question_id and 3 is track_type.
    val _sql: String =
        "SELECT * FROM upload WHERE session_id = ? AND question_id = ? AND track_type = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, sessionId)
        // _argIndex is advanced by hand to match each placeholder position.
        _argIndex = 2
        _stmt.bindLong(_argIndex, questionId)
        _argIndex = 3
        // TrackTypeConverter.toString gives the stored text for the type. A null result is bound
        // as NULL, and track_type = NULL is never true in SQL, so the query then finds no row and
        // the method returns null.
        val _tmpTrackTypeArg: String? = TrackTypeConverter.toString(trackType)
        if (_tmpTrackTypeArg == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmpTrackTypeArg)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // Only the first matching row, if any, becomes the result.
        val _result: Upload?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmpStartedInt: Int
          _tmpStartedInt = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmpStartedInt != 0
          val _tmpFailed: Boolean
          val _tmpFailedInt: Int
          _tmpFailedInt = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmpFailedInt != 0
          val _tmpStopped: Boolean
          val _tmpStoppedInt: Int
          _tmpStoppedInt = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmpStoppedInt != 0
          val _tmpOnS3: Boolean
          val _tmpOnS3Int: Int
          _tmpOnS3Int = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmpOnS3Int != 0
          val _tmpMarkedComplete: Boolean
          val _tmpMarkedCompleteInt: Int
          _tmpMarkedCompleteInt = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmpMarkedCompleteInt != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date
          val _tmpCreatedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAtMillis = null
          } else {
            _tmpCreatedAtMillis = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmpCreatedAtMillis)
          val _tmpStartedAt: Date?
          val _tmpStartedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmpStartedAtMillis = null
          } else {
            _tmpStartedAtMillis = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmpStartedAtMillis)
          val _tmpSupportsMultiPart: Boolean
          val _tmpSupportsMultiPartInt: Int
          _tmpSupportsMultiPartInt = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmpSupportsMultiPartInt != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmpIsCopyInt: Int
          _tmpIsCopyInt = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmpIsCopyInt != 0
          val _tmpTrackType: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmpTrackType = null
          } else {
            _tmpTrackType = _stmt.getText(_columnIndexOfTrackType)
          }
          val _tmpTrackTypeConverted: TrackType?
          _tmpTrackTypeConverted = TrackTypeConverter.toTrackType(_tmpTrackType)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmpTrackStartedAtMillis: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmpTrackStartedAtMillis = null
          } else {
            _tmpTrackStartedAtMillis = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmpTrackStartedAtMillis)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // The mapping is identical to the lookup by id; only the WHERE clause differs.
          _result = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackTypeConverted,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        // The nullable result goes back through performBlocking to the caller.
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  // ---- from UploadDao_Impl.3.kt ----


  public override fun getSync(
    sessionId: Long,
    questionId: Long,
    trackType: TrackType,
    trackId: Long?,
  ): Upload? {
    // Narrows the three-key lookup further by also requiring track_id to equal the given value.
    val _sql: String =
        "SELECT * FROM upload WHERE session_id = ? AND question_id = ? AND track_type = ? AND track_id = ?"
    // Blocking and read-only, on the calling thread, with no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, sessionId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, questionId)
        _argIndex = 3
        // Same conversion rule as the three-key lookup: a null text binds NULL, and then no row
        // can match.
        val _tmp: String? = TrackTypeConverter.toString(trackType)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 4
        // A null trackId binds NULL, and track_id = NULL is never true. Passing null therefore
        // returns null even when rows with a NULL track_id exist; those rows are reachable through
        // the three-key getSync, which does not test track_id.
        if (trackId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, trackId)
        }
        // Column names are resolved once per call, before the single step.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // _result stays null unless a row is found.
        val _result: Upload?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp_1 != 0
          val _tmpFailed: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_2 != 0
          val _tmpStopped: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_3 != 0
          val _tmpOnS3: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_4 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_5 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            // The part number passes through an extra Int local; the effect is the same toInt
            // narrowing used elsewhere.
            val _tmp_6: Int
            _tmp_6 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
            _tmpMissionPartNum = _tmp_6
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: java.util.Date
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpStartedAt: java.util.Date?
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_8)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_9 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_10 != 0
          val _tmpTrackType: TrackType?
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfTrackType)
          }
          // Enum conversion happens after the NULL test, so toTrackType always receives either
          // text or null.
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_11)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: java.util.Date?
          val _tmp_12: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_12)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // Positional construction in the same 29-slot order as elsewhere.
          _result = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every upload of one session, blocking, in no guaranteed order. An unknown session
   * gives an empty list rather than null.
   */
  public override fun getAllForSession(sessionId: Long): List<Upload> {
    val _sql: String = "SELECT * FROM upload WHERE session_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // session_id is the only parameter.
        _stmt.bindLong(_argIndex, sessionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // Collects one Upload per matching row.
        val _result: MutableList<Upload> = mutableListOf<Upload>()
        // The loop ends when step() returns false; zero matching rows leave the list empty.
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
            _tmpMissionPartNum = _tmp_5
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: java.util.Date
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: java.util.Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          val _tmpTrackType: TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: java.util.Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        // The full list is returned from the lambda and then from performBlocking.
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts one session's uploads whose screener_id is negative; rows with 0 or a positive screener
   * id are not counted. With screener ids -1, -1 and 7 in the session, the result is 2.
   */
  public override fun getAllForSessionCount(sessionId: Long): Long {
    val _sql: String = "SELECT count(*) FROM upload WHERE session_id = ? AND screener_id < 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, sessionId)
        val _result: Long
        // count(*) always yields one row, so the 0L branch is only a fallback. No matches give a
        // row holding 0.
        if (_stmt.step()) {
          // Column 0 is the count, the only column of the result.
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  // ---- from UploadDao_Impl.4.kt ----


  private fun _privateGetAllPending(): Flowable<List<Upload>> {
    // Pending here means neither marked complete nor failed. started and stopped are not tested,
    // so both unstarted and stopped uploads are listed.
    val _sql: String = "SELECT * FROM upload WHERE marked_complete != 1 AND failed != 1"
    // Re-runs whenever upload changes. A markFailed or markRecordNotFound call therefore makes the
    // next emission drop that row.
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) {		_connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up again on each re-run, from the new statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // A new list is built for every emission, so lists already emitted are not changed by
        // later runs.
        val _result: MutableList<Upload> = mutableListOf<Upload>()
        // Each row becomes one Upload; no rows give an empty list, which is still emitted.
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            // The raw Long is narrowed with toInt only after the NULL test has ruled out NULL.
            val _tmp_5: Long
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum)
            _tmpMissionPartNum = _tmp_5.toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          val _tmpTrackType: TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // Same 29-position constructor call as the other mappings.
          _item =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        // The block's value. Each run's list is emitted, empty lists included, because an empty
        // list is not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the ready upload with the smallest id above afterUploadId, or null. With ready ids 4,
   * 7 and 9, passing 0 gives 4, passing 4 gives 7 and passing 9 gives null. A caller can feed back
   * each returned id to visit every ready upload once.
   */
  public override fun getNextPending(afterUploadId: Long): Upload? {
    // Ready means started, not stopped, not complete, not failed, and in a session whose
    // respondable_id is set; the inner join also drops uploads whose session row is missing.
    // upload.* limits the result to upload's own columns, so the name lookups below cannot hit
    // session.id instead of upload.id.
    val _sql: String =
        "SELECT upload.* FROM upload INNER JOIN session ON upload.session_id = session.id WHERE upload.started = 1 AND upload.stopped != 1 AND upload.marked_complete != 1 AND upload.failed != 1 AND session.respondable_id IS NOT NULL AND upload.id > ? ORDER BY upload.id ASC LIMIT 1"
    // Blocking and read-only, with no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The cursor id is the only parameter. id > ? excludes that id itself, so passing the last
        // returned id moves strictly forward.
        _stmt.bindLong(_argIndex, afterUploadId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // Null unless the single row allowed by LIMIT 1 exists.
        val _result: Upload?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            val _tmp_5: Long
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum)
            _tmpMissionPartNum = _tmp_5.toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          val _tmpTrackType: TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // Same positional mapping as the other queries.
          _result =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        // A null here means nothing ready remains beyond the cursor.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the rows that match getNextPending's filter, without the id cursor. If no changes
   * happen in between, that is the number of uploads a walk starting below the smallest id would
   * visit.
   */
  private fun _privateGetNextPendingAndReadyCount(): Int {
    val _sql: String =
        "SELECT count(*) FROM upload INNER JOIN session ON upload.session_id = session.id WHERE upload.started = 1 AND upload.stopped != 1 AND upload.marked_complete != 1 AND upload.failed != 1 AND session.respondable_id IS NOT NULL ORDER BY upload.id ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // count(*) always yields a row here; 0 is the fallback.
        if (_stmt.step()) {
          val _tmp: Int
          // The Long count is narrowed to Int, which keeps only the low 32 bits.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Reached only if step() finds no row.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // ---- from UploadDao_Impl.5.kt ----


  private fun _privateGetAllNotComplete(): Flowable<List<Upload>> {
    // Reactive list of rows whose marked_complete is not 1. Failed, stopped and unstarted rows all
    // stay in the list; it re-runs on each change to upload.
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM upload WHERE marked_complete != 1")
      // The try covers all of the mapping, so the statement is closed on every run, including one
      // that throws.
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _cursorIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _cursorIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _cursorIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _cursorIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _cursorIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _cursorIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _cursorIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _cursorIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _cursorIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _cursorIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _cursorIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _cursorIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _cursorIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _cursorIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _cursorIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _cursorIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _cursorIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _cursorIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _cursorIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _cursorIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _cursorIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // A new mutable list is built on each run.
        val _result: MutableList<Upload> = ArrayList<Upload>()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_cursorIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_cursorIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_cursorIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_cursorIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_cursorIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_cursorIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpIsOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfOnS3).toInt()
          _tmpIsOnS3 = _tmp_3 != 0
          val _tmpIsMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfMarkedComplete).toInt()
          _tmpIsMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_cursorIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_cursorIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_cursorIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_cursorIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_cursorIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_cursorIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_cursorIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_cursorIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_cursorIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_cursorIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_cursorIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_cursorIndexOfPartsTotal)
          val _tmp_5: Long?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfCreatedAt)
          }
          // A NULL created_at reaches toDate as null.
          val _tmpCreatedAt: Date = DateTypeConverter.toDate(_tmp_5)
          val _tmp_7: Long?
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_cursorIndexOfStartedAt)
          }
          val _tmpStartedAt: Date? = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_cursorIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_9 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_cursorIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_cursorIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_10 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_11: String?
          if (_stmt.isNull(_cursorIndexOfTrackType)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_11)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_cursorIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_cursorIndexOfTrackId)
          }
          val _tmp_12: Long?
          if (_stmt.isNull(_cursorIndexOfTrackStartedAt)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_cursorIndexOfTrackStartedAt)
          }
          val _tmpTrackStartedAt: Date? = DateTypeConverter.toDate(_tmp_12)
          val _tmpDuration: Long?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
          }
          // The argument names differ, _tmpIsOnS3 and _tmpIsMarkedComplete, but they sit in the
          // on_s3 and marked_complete slots, as in the other mappings.
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpIsOnS3,_tmpIsMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same WHERE clause as getAllPending, but evaluated once on the calling thread and returned as a
   * plain list, so later changes are not seen.
   */
  private fun _privateGetAllPendingSync(): List<Upload> {
    // Read-only, with no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM upload WHERE marked_complete != 1 AND failed != 1")
      try {
        // Each column is looked up by name; a missing column throws before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfQuestionId: Int =
            getColumnIndexOrThrow(_stmt, "question_id")
        val _cursorIndexOfSessionId: Int =
            getColumnIndexOrThrow(_stmt, "session_id")
        val _cursorIndexOfResourcePath: Int =
            getColumnIndexOrThrow(_stmt, "resource_path")
        val _cursorIndexOfResourceType: Int =
            getColumnIndexOrThrow(_stmt, "resource_type")
        val _cursorIndexOfServerUploadId: Int =
            getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _cursorIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _cursorIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _cursorIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _cursorIndexOfMarkedComplete: Int =
            getColumnIndexOrThrow(_stmt, "marked_complete")
        val _cursorIndexOfMissionableName: Int =
            getColumnIndexOrThrow(_stmt, "missionable_name")
        val _cursorIndexOfScooterId: Int =
            getColumnIndexOrThrow(_stmt, "scooter_id")
        val _cursorIndexOfScreenerId: Int =
            getColumnIndexOrThrow(_stmt, "screener_id")
        val _cursorIndexOfMissionId: Int =
            getColumnIndexOrThrow(_stmt, "mission_id")
        val _cursorIndexOfMissionPartNum: Int =
            getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _cursorIndexOfMissionPartName: Int =
            getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _cursorIndexOfPartsPending: Int =
            getColumnIndexOrThrow(_stmt, "parts_pending")
        val _cursorIndexOfPartsUploaded: Int =
            getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _cursorIndexOfPartsTotal: Int =
            getColumnIndexOrThrow(_stmt, "parts_total")
        val _cursorIndexOfCreatedAt: Int =
            getColumnIndexOrThrow(_stmt, "created_at")
        val _cursorIndexOfStartedAt: Int =
            getColumnIndexOrThrow(_stmt, "started_at")
        val _cursorIndexOfSupportsMultiPart: Int =
            getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _cursorIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _cursorIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _cursorIndexOfTrackStartedAt: Int =
            getColumnIndexOrThrow(_stmt, "track_started_at")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // The list grows by one Upload per row.
        val _result: MutableList<Upload> = ArrayList<Upload>()
        // Stops when step() reports no more rows.
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_cursorIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_cursorIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_cursorIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_cursorIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_cursorIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_cursorIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpIsOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfOnS3).toInt()
          _tmpIsOnS3 = _tmp_3 != 0
          val _tmpIsMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfMarkedComplete).toInt()
          _tmpIsMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_cursorIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_cursorIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_cursorIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_cursorIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_cursorIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_cursorIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_cursorIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_cursorIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_cursorIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_cursorIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_cursorIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_cursorIndexOfPartsTotal)
          val _tmp_5: Long?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date = DateTypeConverter.toDate(_tmp_5)
          val _tmp_7: Long?
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_cursorIndexOfStartedAt)
          }
          val _tmpStartedAt: Date? = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_cursorIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_9 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_cursorIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_cursorIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_10 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_11: String?
          if (_stmt.isNull(_cursorIndexOfTrackType)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_11)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_cursorIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_cursorIndexOfTrackId)
          }
          val _tmp_12: Long?
          if (_stmt.isNull(_cursorIndexOfTrackStartedAt)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_cursorIndexOfTrackStartedAt)
          }
          val _tmpTrackStartedAt: Date? = DateTypeConverter.toDate(_tmp_12)
          val _tmpDuration: Long?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
          }
          // Positional build; _tmpIsOnS3 and _tmpIsMarkedComplete occupy the on_s3 and
          // marked_complete slots.
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpIsOnS3,_tmpIsMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // ---- from UploadDao_Impl.6.kt ----


  private fun _privateGetAllUploadablePendingSync(): List<Upload> {
    // Pending uploads, neither complete nor failed, limited by the inner join to sessions with a
    // non-null respondable_id and sorted by upload id. Unlike getNextPending, this does not
    // require started = 1 or stopped != 1, so unstarted and stopped uploads in those sessions are
    // included.
    val _sql: String = "SELECT upload.* FROM upload INNER JOIN session ON upload.session_id = session.id WHERE upload.marked_complete != 1 AND upload.failed != 1 AND session.respondable_id IS NOT NULL ORDER BY upload.id"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These lookups use names from upload.*, which lists only upload's own columns.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        // _columnIndexOfRecruitId holds the position of scooter_id. The value read with it fills
        // the scooterId slot of Upload.
        val _columnIndexOfRecruitId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<Upload> = mutableListOf()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          // Read from scooter_id and passed as the thirteenth constructor argument.
          val _tmpRecruitId: Long
          _tmpRecruitId = _stmt.getLong(_columnIndexOfRecruitId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
            _tmpMissionPartNum = _tmp_5
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // Same positional layout; _tmpRecruitId occupies the scooter_id slot.
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpRecruitId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one session's uploads whose started flag is 0, blocking and unordered.
   */
  public override fun getAllUnStartedForSessionSync(sessionId: Long): List<Upload> {
    // started = 0 matches only rows stored with 0. The adapters always write 0 or 1, and
    // resetUpload sets started to 0, so a reset upload shows up here again.
    val _sql: String = "SELECT * FROM upload WHERE session_id = ? AND started = 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // session_id fills the single placeholder.
        _stmt.bindLong(_argIndex, sessionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfRecruitId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // One Upload is added per unstarted row; none gives an empty list.
        val _result: MutableList<Upload> = mutableListOf()
        // step() drives the loop until the result is exhausted.
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          // scooter_id is read into _tmpRecruitId.
          val _tmpRecruitId: Long
          _tmpRecruitId = _stmt.getLong(_columnIndexOfRecruitId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
            _tmpMissionPartNum = _tmp_5
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          // The same positional order; _tmpRecruitId is the scooter_id value.
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpRecruitId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts failed uploads whose mission_id is not 0. With failed rows whose mission ids are 0, 3
   * and 3, the result is 2.
   */
  private fun _privateGetFailedCountForMissions(): Long {
    val _sql: String = "SELECT count(*) FROM upload WHERE failed == 1 AND mission_id != 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        // count(*) always yields one row, so 0L is only a fallback.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts failed uploads tied to a screener.
   */
  private fun _privateGetFailedCountForScreeners(): Long {
    // screener_id > 0 leaves out both 0 and negative ids, so failed rows with screener ids -1, 0
    // and 5 count as 1.
    val _sql: String = "SELECT count(*) FROM upload WHERE failed == 1 AND screener_id > 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reactive count of one mission's started uploads that are neither complete nor failed. Stopped
   * uploads are still counted, since stopped is not tested. The count is taken again on each
   * change to upload.
   */
  public override fun getStartedCountForMission(missionId: Long): Flowable<Long> {
    val _sql: String = "SELECT count(*) FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND mission_id == ?"
    // createFlowable here is the same RxRoom function, imported by name.
    return createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // missionId fills the single placeholder.
        _stmt.bindLong(_argIndex, missionId)
        // Nullable because a missing row or a NULL value yields null, and RxRoom emits nothing for
        // a null result. count(*) itself always gives one non-null row, so each run emits a
        // number.
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        // The count is the block's value and becomes the next emission.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // ---- from UploadDao_Impl.7.kt ----


  private fun _privateGetStartedUploadsForScreeners(): Flowable<List<Upload>> {
    // Reactive list of started uploads, neither complete nor failed, with a positive screener_id.
    // Stopped uploads are included, because stopped is not tested.
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND screener_id > 0")
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _cursorIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _cursorIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _cursorIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _cursorIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _cursorIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _cursorIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _cursorIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _cursorIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _cursorIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _cursorIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _cursorIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _cursorIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _cursorIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _cursorIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _cursorIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _cursorIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _cursorIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _cursorIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _cursorIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _cursorIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _cursorIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        // A new list is built on each re-run.
        val _result: MutableList<Upload> = ArrayList<Upload>()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_cursorIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_cursorIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_cursorIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_cursorIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_cursorIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_cursorIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_cursorIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_cursorIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_cursorIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_cursorIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_cursorIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_cursorIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_cursorIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_cursorIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_cursorIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_cursorIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_cursorIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_cursorIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_cursorIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_cursorIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_cursorIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_cursorIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_cursorIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
          }
          // The arguments are split over several lines but keep the same 29-position order as the
          // other mappings.
          _item = Upload(_tmpId, _tmpQuestionId, _tmpSessionId, _tmpResourcePath, _tmpResourceType,
              _tmpServerUploadId, _tmpStarted, _tmpFailed, _tmpStopped, _tmpOnS3, _tmpMarkedComplete,
              _tmpMissionableName, _tmpScooterId, _tmpScreenerId, _tmpMissionId, _tmpMissionPartNum,
              _tmpMissionPartName, _tmpPartsPending, _tmpPartsUploaded, _tmpPartsTotal,
              _tmpCreatedAt, _tmpStartedAt, _tmpSupportsMultiPart, _tmpNonce, _tmpIsCopy, _tmpTrackType,
              _tmpTrackId, _tmpTrackStartedAt, _tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reactive count of started uploads, neither complete nor failed, whose scooter_id is above 0;
   * scooter ids 0 and -1 are both left out.
   */
  private fun _privateGetStartedCountForScooters(): Flowable<Long> {
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT count(*) FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND scooter_id > 0")
      try {
        // No row or a NULL count yields null.
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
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
   * Reactive list of the rows the scooter count covers: started, not complete, not failed and
   * scooter_id > 0, with stopped rows included.
   */
  private fun _privateGetStartedUploadsForScooters(): Flowable<List<Upload>> {
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND scooter_id > 0")
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _cursorIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _cursorIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _cursorIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _cursorIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _cursorIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _cursorIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _cursorIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _cursorIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _cursorIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _cursorIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _cursorIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _cursorIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _cursorIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _cursorIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _cursorIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _cursorIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _cursorIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _cursorIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _cursorIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _cursorIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _cursorIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<Upload> = ArrayList<Upload>()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_cursorIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_cursorIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_cursorIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_cursorIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_cursorIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_cursorIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_cursorIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_cursorIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_cursorIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_cursorIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_cursorIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_cursorIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_cursorIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_cursorIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_cursorIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_cursorIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_cursorIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_cursorIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_cursorIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_cursorIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_cursorIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_cursorIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_cursorIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
          }
          // Same 29-position order, spread over several lines.
          _item = Upload(_tmpId, _tmpQuestionId, _tmpSessionId, _tmpResourcePath, _tmpResourceType,
              _tmpServerUploadId, _tmpStarted, _tmpFailed, _tmpStopped, _tmpOnS3, _tmpMarkedComplete,
              _tmpMissionableName, _tmpScooterId, _tmpScreenerId, _tmpMissionId, _tmpMissionPartNum,
              _tmpMissionPartName, _tmpPartsPending, _tmpPartsUploaded, _tmpPartsTotal,
              _tmpCreatedAt, _tmpStartedAt, _tmpSupportsMultiPart, _tmpNonce, _tmpIsCopy, _tmpTrackType,
              _tmpTrackId, _tmpTrackStartedAt, _tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // ---- from UploadDao_Impl.8.kt ----
  override fun getFailedForMission(missionId: Long): Flowable<List<Upload>> {
    // All failed uploads of one mission, complete or not, re-emitted whenever upload changes.
    // resetUpload does not remove a row from this list, because it leaves failed untouched.
    val _sql: String = "SELECT * FROM upload WHERE failed == 1 AND mission_id == ?"
    return createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, missionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<Upload> = mutableListOf()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
            _tmpMissionPartNum = _tmp_5
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          val _tmpTrackType: TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uploads of one mission whose on_s3 is 0, whatever their failed or complete flags.
   * markRecordNotFound sets on_s3 to 1 and so removes a row from this list, while resetUpload sets
   * it back to 0 and brings the row back.
   */
  override fun getAllIncompleteForMission(missionId: Long): Flowable<List<Upload>> {
    val _sql: String = "SELECT * FROM upload WHERE mission_id = ? AND on_s3 == 0"
    return createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, missionId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<Upload> = mutableListOf()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
            _tmpMissionPartNum = _tmp_5
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          val _tmpTrackType: TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reactive view of the row with the highest id. An empty table makes the block yield null, which
   * produces no emission, so subscribers see nothing until a first row exists.
   */
  private fun _privateGetLastUpload(): Flowable<Upload> {
    // ORDER BY id DESC LIMIT 1 picks the newest row by id, not by created_at.
    val _sql: String = "SELECT * FROM upload ORDER BY id DESC LIMIT 1"
    return createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: Upload?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
            _tmpMissionPartNum = _tmp_5
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          val _tmpTrackType: TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          _result = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // ---- from UploadDao_Impl.9.kt ----

  


  public override fun getUploadsOlderThan(date: Date): List<Upload> {
    // Returns uploads created at or before the given date. The comparison is inclusive, so a row
    // stamped exactly at date is included. No ORDER BY is given.
    val _sql: String = "SELECT * FROM upload WHERE created_at <= ? "
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The date is turned into the stored number with DateTypeConverter.toLong. A null result
        // binds NULL, and created_at <= NULL matches no row, giving an empty list. Rows whose
        // created_at is NULL never match either.
        val _tmp: Long? = DateTypeConverter.toLong(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<Upload> = mutableListOf()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          // The flag locals start at _tmp_1 here, because _tmp already holds the bound date; the
          // mapping itself is unchanged.
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp_1 != 0
          val _tmpFailed: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_2 != 0
          val _tmpStopped: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_3 != 0
          val _tmpOnS3: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_4 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_5 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpStartedAt: Date?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_7)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_8 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_9 != 0
          val _tmpTrackType: TrackType?
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_11)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          _item =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the newest started upload, by id, that is neither complete nor failed and is tied to a
   * scooter or a screener. Stopped uploads qualify.
   */
  private fun _privateGetLastStartedScrooterUpload(): Upload? {
    // The OR keeps a row if either id is not -1: scooter -1 with screener 5 is kept, while both -1
    // is dropped. An id of 0 counts as linked here, unlike in the > 0 tests of the started
    // queries.
    val _sql: String = "SELECT * FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND (scooter_id != -1 OR screener_id != -1) ORDER BY id DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _columnIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _columnIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _columnIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _columnIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _columnIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: Upload?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_columnIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_columnIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_columnIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_columnIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          val _tmpTrackType: TrackType?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_columnIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_columnIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_stmt.isNull(_columnIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
          }
          _result =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // ---- from UploadDao_Impl.10.kt ----


    // Video uploads whose resource path is stored as a non-zero number, oldest first.
    private fun _privateGetAllUploadsWithCorruptPath(): List<Upload> {
        // In SQLite, CAST of text to INTEGER reads the leading digits and gives 0 when there are
        // none. A path such as '/data/clip.mp4' casts to 0 and is skipped, while '123' or '45abc'
        // casts to a non-zero number and is selected. resource_type must equal 'video' exactly.
        val _sql: String =
                "select * from upload WHERE resource_type = 'video' and CAST(resource_path as Integer) != 0 order by created_at asc"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
                val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
                val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
                val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
                val _columnIndexOfServerUploadId: Int =
                        getColumnIndexOrThrow(_stmt, "server_upload_id")
                val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
                val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
                val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
                val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
                val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
                val _columnIndexOfMissionableName: Int =
                        getColumnIndexOrThrow(_stmt, "missionable_name")
                val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
                val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
                val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
                val _columnIndexOfMissionPartNum: Int =
                        getColumnIndexOrThrow(_stmt, "mission_part_num")
                val _columnIndexOfMissionPartName: Int =
                        getColumnIndexOrThrow(_stmt, "mission_part_name")
                val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
                val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
                val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
                val _columnIndexOfSupportsMultiPart: Int =
                        getColumnIndexOrThrow(_stmt, "supports_multi_part")
                val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
                val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
                val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
                val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
                val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                val _result: MutableList<Upload> = mutableListOf()
                // Rows arrive ordered by created_at, oldest first; rows with equal created_at have
                // no defined order among themselves.
                while (_stmt.step()) {
                    val _item: Upload
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpQuestionId: Long
                    _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
                    val _tmpSessionId: Long
                    _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
                    val _tmpResourcePath: String
                    _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
                    val _tmpResourceType: String
                    _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
                    val _tmpServerUploadId: Long?
                    if (_stmt.isNull(_columnIndexOfServerUploadId)) {
                        _tmpServerUploadId = null
                    } else {
                        _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
                    }
                    val _tmpStarted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
                    _tmpStarted = _tmp != 0
                    val _tmpFailed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
                    _tmpFailed = _tmp_1 != 0
                    val _tmpStopped: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
                    _tmpStopped = _tmp_2 != 0
                    val _tmpOnS3: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
                    _tmpOnS3 = _tmp_3 != 0
                    val _tmpMarkedComplete: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
                    _tmpMarkedComplete = _tmp_4 != 0
                    val _tmpMissionableName: String?
                    if (_stmt.isNull(_columnIndexOfMissionableName)) {
                        _tmpMissionableName = null
                    } else {
                        _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
                    }
                    val _tmpScooterId: Long
                    _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
                    val _tmpScreenerId: Long
                    _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
                    val _tmpMissionId: Long
                    _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
                    val _tmpMissionPartNum: Int?
                    if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
                        _tmpMissionPartNum = null
                    } else {
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
                        _tmpMissionPartNum = _tmp_5
                    }
                    val _tmpMissionPartName: String?
                    if (_stmt.isNull(_columnIndexOfMissionPartName)) {
                        _tmpMissionPartName = null
                    } else {
                        _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
                    }
                    val _tmpPartsPending: Long
                    _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
                    val _tmpPartsUploaded: Long
                    _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
                    val _tmpPartsTotal: Long
                    _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
                    val _tmp_6: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpCreatedAt: Date = DateTypeConverter.toDate(_tmp_6)
                    val _tmp_7: Long?
                    if (_stmt.isNull(_columnIndexOfStartedAt)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
                    }
                    val _tmpStartedAt: Date? = DateTypeConverter.toDate(_tmp_7)
                    val _tmpSupportsMultiPart: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
                    _tmpSupportsMultiPart = _tmp_8 != 0
                    val _tmpNonce: String
                    _tmpNonce = _stmt.getText(_columnIndexOfNonce)
                    val _tmpIsCopy: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
                    _tmpIsCopy = _tmp_9 != 0
                    val _tmpTrackType: Upload.TrackType?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfTrackType)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
                    }
                    _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
                    val _tmpTrackId: Long?
                    if (_stmt.isNull(_columnIndexOfTrackId)) {
                        _tmpTrackId = null
                    } else {
                        _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
                    }
                    val _tmp_11: Long?
                    if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
                    }
                    val _tmpTrackStartedAt: Date? = DateTypeConverter.toDate(_tmp_11)
                    val _tmpDuration: Long?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDuration = null
                    } else {
                        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                    }
                    _item =
                            Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Counts one session's uploads that have a track type, ignoring every flag, so complete and
     * failed rows count too.
     */
    public override fun getTrackCount(sessionId: Long): Int {
        val _sql: String =
                "SELECT COUNT(*) FROM upload WHERE session_id = ? AND track_type IS NOT NULL"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, sessionId)
                val _result: Int
                // COUNT(*) always returns one row; its Long is narrowed to Int.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns at most one upload: the lowest-id ready upload of the session that has a track type
     * but no track id. Ready means the same as in getNextPending. Once saveTrackId fills track_id,
     * the next call moves on to the following row.
     */
    public override fun missingTrackIdsForSession(sessionId: Long): List<Upload> {
        // LIMIT 1 caps the list at one element, so callers get either an empty list or a single
        // upload.
        val _sql: String =
                "SELECT upload.* FROM upload INNER JOIN session ON upload.session_id = session.id WHERE upload.session_id = ? AND upload.started = 1 AND upload.stopped != 1 AND upload.marked_complete != 1 AND upload.failed != 1 AND session.respondable_id IS NOT NULL AND upload.track_type IS NOT NULL AND upload.track_id IS NULL ORDER BY upload.id ASC LIMIT 1"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, sessionId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
                val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
                val _columnIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
                val _columnIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
                val _columnIndexOfServerUploadId: Int =
                        getColumnIndexOrThrow(_stmt, "server_upload_id")
                val _columnIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
                val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
                val _columnIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
                val _columnIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
                val _columnIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
                val _columnIndexOfMissionableName: Int =
                        getColumnIndexOrThrow(_stmt, "missionable_name")
                val _columnIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
                val _columnIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
                val _columnIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
                val _columnIndexOfMissionPartNum: Int =
                        getColumnIndexOrThrow(_stmt, "mission_part_num")
                val _columnIndexOfMissionPartName: Int =
                        getColumnIndexOrThrow(_stmt, "mission_part_name")
                val _columnIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
                val _columnIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
                val _columnIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
                val _columnIndexOfSupportsMultiPart: Int =
                        getColumnIndexOrThrow(_stmt, "supports_multi_part")
                val _columnIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
                val _columnIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
                val _columnIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
                val _columnIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
                val _columnIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
                val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                val _result: MutableList<Upload> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Upload
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpQuestionId: Long
                    _tmpQuestionId = _stmt.getLong(_columnIndexOfQuestionId)
                    val _tmpSessionId: Long
                    _tmpSessionId = _stmt.getLong(_columnIndexOfSessionId)
                    val _tmpResourcePath: String
                    _tmpResourcePath = _stmt.getText(_columnIndexOfResourcePath)
                    val _tmpResourceType: String
                    _tmpResourceType = _stmt.getText(_columnIndexOfResourceType)
                    val _tmpServerUploadId: Long?
                    if (_stmt.isNull(_columnIndexOfServerUploadId)) {
                        _tmpServerUploadId = null
                    } else {
                        _tmpServerUploadId = _stmt.getLong(_columnIndexOfServerUploadId)
                    }
                    val _tmpStarted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfStarted).toInt()
                    _tmpStarted = _tmp != 0
                    val _tmpFailed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFailed).toInt()
                    _tmpFailed = _tmp_1 != 0
                    val _tmpStopped: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfStopped).toInt()
                    _tmpStopped = _tmp_2 != 0
                    val _tmpOnS3: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfOnS3).toInt()
                    _tmpOnS3 = _tmp_3 != 0
                    val _tmpMarkedComplete: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfMarkedComplete).toInt()
                    _tmpMarkedComplete = _tmp_4 != 0
                    val _tmpMissionableName: String?
                    if (_stmt.isNull(_columnIndexOfMissionableName)) {
                        _tmpMissionableName = null
                    } else {
                        _tmpMissionableName = _stmt.getText(_columnIndexOfMissionableName)
                    }
                    val _tmpScooterId: Long
                    _tmpScooterId = _stmt.getLong(_columnIndexOfScooterId)
                    val _tmpScreenerId: Long
                    _tmpScreenerId = _stmt.getLong(_columnIndexOfScreenerId)
                    val _tmpMissionId: Long
                    _tmpMissionId = _stmt.getLong(_columnIndexOfMissionId)
                    val _tmpMissionPartNum: Int?
                    if (_stmt.isNull(_columnIndexOfMissionPartNum)) {
                        _tmpMissionPartNum = null
                    } else {
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfMissionPartNum).toInt()
                        _tmpMissionPartNum = _tmp_5
                    }
                    val _tmpMissionPartName: String?
                    if (_stmt.isNull(_columnIndexOfMissionPartName)) {
                        _tmpMissionPartName = null
                    } else {
                        _tmpMissionPartName = _stmt.getText(_columnIndexOfMissionPartName)
                    }
                    val _tmpPartsPending: Long
                    _tmpPartsPending = _stmt.getLong(_columnIndexOfPartsPending)
                    val _tmpPartsUploaded: Long
                    _tmpPartsUploaded = _stmt.getLong(_columnIndexOfPartsUploaded)
                    val _tmpPartsTotal: Long
                    _tmpPartsTotal = _stmt.getLong(_columnIndexOfPartsTotal)
                    val _tmp_6: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpCreatedAt: Date = DateTypeConverter.toDate(_tmp_6)
                    val _tmp_7: Long?
                    if (_stmt.isNull(_columnIndexOfStartedAt)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfStartedAt)
                    }
                    val _tmpStartedAt: Date? = DateTypeConverter.toDate(_tmp_7)
                    val _tmpSupportsMultiPart: Boolean
                    val _tmp_8: Int
                    _tmp_8 = _stmt.getLong(_columnIndexOfSupportsMultiPart).toInt()
                    _tmpSupportsMultiPart = _tmp_8 != 0
                    val _tmpNonce: String
                    _tmpNonce = _stmt.getText(_columnIndexOfNonce)
                    val _tmpIsCopy: Boolean
                    val _tmp_9: Int
                    _tmp_9 = _stmt.getLong(_columnIndexOfIsCopy).toInt()
                    _tmpIsCopy = _tmp_9 != 0
                    val _tmpTrackType: Upload.TrackType?
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfTrackType)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfTrackType)
                    }
                    _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_10)
                    val _tmpTrackId: Long?
                    if (_stmt.isNull(_columnIndexOfTrackId)) {
                        _tmpTrackId = null
                    } else {
                        _tmpTrackId = _stmt.getLong(_columnIndexOfTrackId)
                    }
                    val _tmp_11: Long?
                    if (_stmt.isNull(_columnIndexOfTrackStartedAt)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getLong(_columnIndexOfTrackStartedAt)
                    }
                    val _tmpTrackStartedAt: Date? = DateTypeConverter.toDate(_tmp_11)
                    val _tmpDuration: Long?
                    if (_stmt.isNull(_columnIndexOfDuration)) {
                        _tmpDuration = null
                    } else {
                        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
                    }
                    _item =
                            Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes the row with this id in a writable transaction; an unknown id deletes nothing and
     * raises no error.
     */
    public override fun delete(uploadId: Long) {
        val _sql: String = "DELETE FROM upload WHERE id = ?"
        // false, true selects a writable connection inside a transaction.
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, uploadId)
                // step() executes the DELETE. Its Boolean result is ignored, because the statement
                // returns no rows.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every upload of one session in one statement, so either all of them go or none do.
     */
    public override fun deleteAllForSession(sessionId: Long) {
        val _sql: String = "DELETE FROM upload WHERE session_id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, sessionId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns a Completable that empties the table when subscribed; nothing is deleted unless
     * something subscribes to it.
     */
    public override fun clearTable(): Completable {
        val _sql: String = "DELETE FROM upload"
        // isReadOnly false and inTransaction true, the same settings the blocking writes use.
        return createCompletable(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Marks an upload started at startedAt and clears stopped, so a stopped upload becomes
     * eligible for getNextPending again. failed and marked_complete are not touched, so a failed
     * or complete upload stays out of the pending queries.
     */
    public override fun startUpload(uploadId: Long, startedAt: Date): Unit {
        val _sql: String = "UPDATE upload SET started = 1, stopped = 0, started_at = ? WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // startedAt goes through DateTypeConverter.toLong; a null result clears
                // started_at.
                val _tmp: Long? = DateTypeConverter.toLong(startedAt)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, _tmp)
                }
                // Position 2 is the WHERE id.
                _argIndex = 2
                _stmt.bindLong(_argIndex, uploadId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets only stopped to 1. getNextPending and missingTrackIdsForSession then skip the row, but
     * the started lists and counts still include it, because they do not test stopped. startUpload
     * clears the flag again.
     */
    public override fun stopUpload(uploadId: Long): Unit {
        val _sql: String = "UPDATE upload SET stopped = 1 WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, uploadId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns an upload to its unstarted state: started, stopped, on_s3 and marked_complete go to
     * 0, started_at to NULL, and the three part counters to 0. failed, server_upload_id, track_id
     * and the other columns keep their values, so a failed upload stays failed after a reset.
     */
    public override fun resetUpload(uploadId: Long): Unit {
        val _sql: String =
                "UPDATE upload SET started = 0, stopped = 0, on_s3 = 0, marked_complete = 0, started_at = null, parts_pending = 0, parts_uploaded = 0, parts_total = 0 WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, uploadId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets failed to 1. The row then leaves the pending and started queries and joins the failed
     * counts and getFailedForMission. None of the single-purpose updates here clears the flag;
     * only a full update with failed false does.
     */
    public override fun markFailed(uploadId: Long): Unit {
        val _sql: String = "UPDATE upload SET failed = 1 WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, uploadId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Sets on_s3 and marked_complete to 1 without setting failed. The row leaves the pending and
     * started queries and getAllIncompleteForMission, and it is not counted as failed.
     */
    public override fun markRecordNotFound(uploadId: Long): Unit {
        val _sql: String = "UPDATE upload SET on_s3 = 1, marked_complete = 1 WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, uploadId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Stores the track id for one upload. After this, the row no longer matches
     * missingTrackIdsForSession, which requires track_id IS NULL.
     */
    public override fun saveTrackId(uploadId: Long, trackId: Long): Unit {
        val _sql: String = "UPDATE upload SET track_id = ? WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Positions follow the SQL text: 1 is track_id and 2 is the upload id.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, trackId)
                _argIndex = 2
                _stmt.bindLong(_argIndex, uploadId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

  // Started uploads of every kind, of screeners only, and of one mission; same mapping as the
  // scooter query above.
  private fun _privateGetStartedUploads(): Flowable<List<Upload>> {
    // Started uploads that are neither complete nor failed, with no filter on kind and no stopped
    // test.
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1")
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _cursorIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _cursorIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _cursorIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _cursorIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _cursorIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _cursorIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _cursorIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _cursorIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _cursorIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _cursorIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _cursorIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _cursorIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _cursorIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _cursorIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _cursorIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _cursorIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _cursorIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _cursorIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _cursorIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _cursorIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _cursorIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<Upload> = ArrayList<Upload>()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_cursorIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_cursorIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_cursorIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_cursorIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_cursorIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_cursorIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_cursorIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_cursorIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_cursorIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_cursorIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_cursorIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_cursorIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_cursorIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_cursorIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_cursorIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_cursorIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_cursorIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_cursorIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_cursorIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_cursorIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_cursorIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_cursorIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_cursorIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
          }
          _item = Upload(_tmpId, _tmpQuestionId, _tmpSessionId, _tmpResourcePath, _tmpResourceType,
              _tmpServerUploadId, _tmpStarted, _tmpFailed, _tmpStopped, _tmpOnS3, _tmpMarkedComplete,
              _tmpMissionableName, _tmpScooterId, _tmpScreenerId, _tmpMissionId, _tmpMissionPartNum,
              _tmpMissionPartName, _tmpPartsPending, _tmpPartsUploaded, _tmpPartsTotal,
              _tmpCreatedAt, _tmpStartedAt, _tmpSupportsMultiPart, _tmpNonce, _tmpIsCopy, _tmpTrackType,
              _tmpTrackId, _tmpTrackStartedAt, _tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reactive count of started, unfinished, unfailed uploads with screener_id above 0, re-taken on
   * each change to upload.
   */
  private fun _privateGetStartedCountForScreeners(): Flowable<Long> {
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT count(*) FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND screener_id > 0")
      try {
        // No row or a NULL count yields null.
        val _result: Long?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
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
   * Reactive list of one mission's started uploads that are neither complete nor failed. It uses
   * the same filter as getStartedCountForMission, so the list length equals that count when both
   * run on the same data.
   */
  public override fun getStartedUploadsForMission(missionId: Long): Flowable<List<Upload>> {
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM upload WHERE started = 1 AND marked_complete != 1 AND failed != 1 AND mission_id == ?")
      try {
        // Position 1 is bound directly, with no index variable. The value is bound again on each
        // re-run, because the statement is new each time.
        _stmt.bindLong(1, missionId)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfQuestionId: Int = getColumnIndexOrThrow(_stmt, "question_id")
        val _cursorIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "session_id")
        val _cursorIndexOfResourcePath: Int = getColumnIndexOrThrow(_stmt, "resource_path")
        val _cursorIndexOfResourceType: Int = getColumnIndexOrThrow(_stmt, "resource_type")
        val _cursorIndexOfServerUploadId: Int = getColumnIndexOrThrow(_stmt, "server_upload_id")
        val _cursorIndexOfStarted: Int = getColumnIndexOrThrow(_stmt, "started")
        val _cursorIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _cursorIndexOfStopped: Int = getColumnIndexOrThrow(_stmt, "stopped")
        val _cursorIndexOfOnS3: Int = getColumnIndexOrThrow(_stmt, "on_s3")
        val _cursorIndexOfMarkedComplete: Int = getColumnIndexOrThrow(_stmt, "marked_complete")
        val _cursorIndexOfMissionableName: Int = getColumnIndexOrThrow(_stmt, "missionable_name")
        val _cursorIndexOfScooterId: Int = getColumnIndexOrThrow(_stmt, "scooter_id")
        val _cursorIndexOfScreenerId: Int = getColumnIndexOrThrow(_stmt, "screener_id")
        val _cursorIndexOfMissionId: Int = getColumnIndexOrThrow(_stmt, "mission_id")
        val _cursorIndexOfMissionPartNum: Int = getColumnIndexOrThrow(_stmt, "mission_part_num")
        val _cursorIndexOfMissionPartName: Int = getColumnIndexOrThrow(_stmt, "mission_part_name")
        val _cursorIndexOfPartsPending: Int = getColumnIndexOrThrow(_stmt, "parts_pending")
        val _cursorIndexOfPartsUploaded: Int = getColumnIndexOrThrow(_stmt, "parts_uploaded")
        val _cursorIndexOfPartsTotal: Int = getColumnIndexOrThrow(_stmt, "parts_total")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _cursorIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "started_at")
        val _cursorIndexOfSupportsMultiPart: Int = getColumnIndexOrThrow(_stmt, "supports_multi_part")
        val _cursorIndexOfNonce: Int = getColumnIndexOrThrow(_stmt, "nonce")
        val _cursorIndexOfIsCopy: Int = getColumnIndexOrThrow(_stmt, "is_copy")
        val _cursorIndexOfTrackType: Int = getColumnIndexOrThrow(_stmt, "track_type")
        val _cursorIndexOfTrackId: Int = getColumnIndexOrThrow(_stmt, "track_id")
        val _cursorIndexOfTrackStartedAt: Int = getColumnIndexOrThrow(_stmt, "track_started_at")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _result: MutableList<Upload> = ArrayList<Upload>()
        while (_stmt.step()) {
          val _item: Upload
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_cursorIndexOfQuestionId)
          val _tmpSessionId: Long
          _tmpSessionId = _stmt.getLong(_cursorIndexOfSessionId)
          val _tmpResourcePath: String
          _tmpResourcePath = _stmt.getText(_cursorIndexOfResourcePath)
          val _tmpResourceType: String
          _tmpResourceType = _stmt.getText(_cursorIndexOfResourceType)
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_cursorIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_cursorIndexOfServerUploadId)
          }
          val _tmpStarted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_cursorIndexOfStarted).toInt()
          _tmpStarted = _tmp != 0
          val _tmpFailed: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfFailed).toInt()
          _tmpFailed = _tmp_1 != 0
          val _tmpStopped: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_cursorIndexOfStopped).toInt()
          _tmpStopped = _tmp_2 != 0
          val _tmpOnS3: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_cursorIndexOfOnS3).toInt()
          _tmpOnS3 = _tmp_3 != 0
          val _tmpMarkedComplete: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_cursorIndexOfMarkedComplete).toInt()
          _tmpMarkedComplete = _tmp_4 != 0
          val _tmpMissionableName: String?
          if (_stmt.isNull(_cursorIndexOfMissionableName)) {
            _tmpMissionableName = null
          } else {
            _tmpMissionableName = _stmt.getText(_cursorIndexOfMissionableName)
          }
          val _tmpScooterId: Long
          _tmpScooterId = _stmt.getLong(_cursorIndexOfScooterId)
          val _tmpScreenerId: Long
          _tmpScreenerId = _stmt.getLong(_cursorIndexOfScreenerId)
          val _tmpMissionId: Long
          _tmpMissionId = _stmt.getLong(_cursorIndexOfMissionId)
          val _tmpMissionPartNum: Int?
          if (_stmt.isNull(_cursorIndexOfMissionPartNum)) {
            _tmpMissionPartNum = null
          } else {
            _tmpMissionPartNum = _stmt.getLong(_cursorIndexOfMissionPartNum).toInt()
          }
          val _tmpMissionPartName: String?
          if (_stmt.isNull(_cursorIndexOfMissionPartName)) {
            _tmpMissionPartName = null
          } else {
            _tmpMissionPartName = _stmt.getText(_cursorIndexOfMissionPartName)
          }
          val _tmpPartsPending: Long
          _tmpPartsPending = _stmt.getLong(_cursorIndexOfPartsPending)
          val _tmpPartsUploaded: Long
          _tmpPartsUploaded = _stmt.getLong(_cursorIndexOfPartsUploaded)
          val _tmpPartsTotal: Long
          _tmpPartsTotal = _stmt.getLong(_cursorIndexOfPartsTotal)
          val _tmpCreatedAt: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfCreatedAt)
          }
          _tmpCreatedAt = DateTypeConverter.toDate(_tmp_5)
          val _tmpStartedAt: Date?
          val _tmp_6: Long?
          if (_stmt.isNull(_cursorIndexOfStartedAt)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfStartedAt)
          }
          _tmpStartedAt = DateTypeConverter.toDate(_tmp_6)
          val _tmpSupportsMultiPart: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_cursorIndexOfSupportsMultiPart).toInt()
          _tmpSupportsMultiPart = _tmp_7 != 0
          val _tmpNonce: String
          _tmpNonce = _stmt.getText(_cursorIndexOfNonce)
          val _tmpIsCopy: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_cursorIndexOfIsCopy).toInt()
          _tmpIsCopy = _tmp_8 != 0
          val _tmpTrackType: Upload.TrackType?
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfTrackType)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfTrackType)
          }
          _tmpTrackType = TrackTypeConverter.toTrackType(_tmp_9)
          val _tmpTrackId: Long?
          if (_stmt.isNull(_cursorIndexOfTrackId)) {
            _tmpTrackId = null
          } else {
            _tmpTrackId = _stmt.getLong(_cursorIndexOfTrackId)
          }
          val _tmpTrackStartedAt: Date?
          val _tmp_10: Long?
          if (_stmt.isNull(_cursorIndexOfTrackStartedAt)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfTrackStartedAt)
          }
          _tmpTrackStartedAt = DateTypeConverter.toDate(_tmp_10)
          val _tmpDuration: Long?
          if (_stmt.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _stmt.getLong(_cursorIndexOfDuration)
          }
          _item = Upload(_tmpId, _tmpQuestionId, _tmpSessionId, _tmpResourcePath, _tmpResourceType,
              _tmpServerUploadId, _tmpStarted, _tmpFailed, _tmpStopped, _tmpOnS3, _tmpMarkedComplete,
              _tmpMissionableName, _tmpScooterId, _tmpScreenerId, _tmpMissionId, _tmpMissionPartNum,
              _tmpMissionPartName, _tmpPartsPending, _tmpPartsUploaded, _tmpPartsTotal,
              _tmpCreatedAt, _tmpStartedAt, _tmpSupportsMultiPart, _tmpNonce, _tmpIsCopy, _tmpTrackType,
              _tmpTrackId, _tmpTrackStartedAt, _tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
