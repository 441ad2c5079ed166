package com.prirelor.core.db

import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.TrackTypeConverter
import com.prirelor.core.db.model.Upload
import com.prirelor.core.db.model.Upload.TrackType
import io.reactivex.Flowable
import java.util.Date

/**
 * Room data access implementation for upload rows; each query maps the full upload column set into
 * Upload in the constructor's argument order.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class UploadDao_Impl(
  __db: RoomDatabase,
) : UploadDao() {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  private fun _privateGetAllPending(): Flowable<List<Upload>> {
    // Rows whose marked_complete or failed is 1 are left out; any other value, including 2, counts
    // as pending here because the test is "!= 1".
    val _sql: String = "SELECT * FROM upload WHERE marked_complete != 1 AND failed != 1"
    // The Flowable re-runs this query whenever the "upload" table is invalidated, so subscribers
    // get a fresh list after each write to that table. The false flag means the query is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) {		_connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved by name once per query, not per row, so the SELECT * column
        // order does not matter; a missing column throws before any row is read.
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
        // An empty table yields an empty list, never null.
        val _result: MutableList<Upload> = mutableListOf<Upload>()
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
          // Booleans are stored as integers and any non-zero value reads as true, so 1 and 2 both
          // map to true.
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
            // Narrowing to Int keeps only the low 32 bits; a stored value of 4294967297 would read
            // back as 1.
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
          // The converter receives null for a NULL column, so a missing timestamp reaches Upload
          // as whatever toDate returns for null.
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
          // A NULL track_type is passed to the converter as null rather than skipped, so the
          // converter decides the value for a missing type.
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
          // The arguments are positional and must follow the Upload constructor order exactly;
          // several neighbouring ones share a type, so a swap would still compile.
          _item =
              Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpOnS3,_tmpMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally so a throwing column lookup or conversion does not
        // leak it.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the lowest-id upload above afterUploadId that is started, not stopped, complete or
   * failed, and whose session has a respondable_id. Passing the last handled id walks the queue in
   * id order; passing 0 starts from the first ready upload, assuming ids are positive.
   */
  public override fun getNextPending(afterUploadId: Long): Upload? {
    // The inner join drops uploads whose session row does not exist, as well as those whose
    // session has no respondable_id.
    val _sql: String =
        "SELECT upload.* FROM upload INNER JOIN session ON upload.session_id = session.id WHERE upload.started = 1 AND upload.stopped != 1 AND upload.marked_complete != 1 AND upload.failed != 1 AND session.respondable_id IS NOT NULL AND upload.id > ? ORDER BY upload.id ASC LIMIT 1"
    // Runs synchronously on the calling thread; the first flag makes the call read-only and the
    // second means no transaction is opened.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameter indexes start at 1, not 0.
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

  /**
   * Counts uploads that pass the same readiness filter as getNextPending, without the id bound, so
   * it covers the whole queue.
   */
  private fun _privateGetNextPendingAndReadyCount(): Int {
    val _sql: String =
        "SELECT count(*) FROM upload INNER JOIN session ON upload.session_id = session.id WHERE upload.started = 1 AND upload.stopped != 1 AND upload.marked_complete != 1 AND upload.failed != 1 AND session.respondable_id IS NOT NULL ORDER BY upload.id ASC"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // count(*) always returns one row, so the else branch is defensive and yields 0.
        if (_stmt.step()) {
          val _tmp: Int
          // The count comes back as a Long and is narrowed to Int.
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
}
