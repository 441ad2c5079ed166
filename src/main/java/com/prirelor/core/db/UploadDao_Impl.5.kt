package com.prirelor.core.db

import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.TrackTypeConverter
import com.prirelor.core.db.model.Upload
import io.reactivex.Flowable
import java.util.Date

public class UploadDao_Impl public constructor(
  __db: RoomDatabase,
) : UploadDao() {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Emits the rows whose marked_complete is not 1, and emits again whenever the upload table
   * changes. The array names the tables Room watches for invalidation, so a query that reads
   * another table must add it there or it will not refresh. The false flag runs the query outside
   * a transaction.
   */
  private fun _privateGetAllNotComplete(): Flowable<List<Upload>> {
    return RxRoom.createFlowable(__db, false, arrayOf("upload")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM upload WHERE marked_complete != 1")
      // Column positions are looked up once by name before the loop. This keeps the mapping right
      // if SELECT * returns columns in a new order, and it throws at once if a column is missing
      // from the table.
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
        // With no matching rows the loop never runs, and the caller gets an empty list rather than
        // null.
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
          // The column is tested with isNull first because getLong on a NULL returns 0. Without
          // the test an unset server id would read as 0 instead of null.
          val _tmpServerUploadId: Long?
          if (_stmt.isNull(_cursorIndexOfServerUploadId)) {
            _tmpServerUploadId = null
          } else {
            _tmpServerUploadId = _stmt.getLong(_cursorIndexOfServerUploadId)
          }
          // SQLite stores booleans as integers. Any non-zero value reads as true, and a NULL reads
          // through getLong as 0, which becomes false.
          val _tmpStarted: Boolean
          val _tmp: Int
          // toInt keeps only the low 32 bits of the Long. A stored 4294967296 (2^32) becomes 0 and
          // so reads as false, while 1 or 2 read as true.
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
          // The Long is narrowed to Int, so a value above 2147483647 wraps. For example,
          // 2147483648 turns into -2147483648.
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
          // A NULL stays null here instead of becoming 0, so DateTypeConverter can tell a missing
          // timestamp apart from the epoch.
          val _tmp_5: Long?
          if (_stmt.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_cursorIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date? = DateTypeConverter.toDate(_tmp_5)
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
          // The column may be NULL while the field type is not, so TrackTypeConverter.toTrackType
          // has to produce a TrackType from a null input.
          val _tmpTrackType: Upload.TrackType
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
          // The arguments are passed by position. Their order must match the Upload constructor
          // exactly, and swapping two values of the same type, such as the Long ids, would still
          // compile.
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
   * Runs on the calling thread and blocks it until the whole list is built. The flags ask for a
   * read-only connection and no transaction. Rows come back only when both marked_complete and
   * failed differ from 1, so a NULL in either column drops the row.
   */
  private fun _privateGetAllPendingSync(): List<Upload> {
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("SELECT * FROM upload WHERE marked_complete != 1 AND failed != 1")
      // The mapping below mirrors the Flowable query, field for field. A column added to Upload
      // must be read in both places, or the constructor call will not compile.
      try {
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
          // The same integer-to-boolean rule applies in this query: non-zero is true, and NULL or
          // 0 is false.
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
          val _tmpCreatedAt: Date? = DateTypeConverter.toDate(_tmp_5)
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
          val _tmpTrackType: Upload.TrackType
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
          _item = Upload(_tmpId,_tmpQuestionId,_tmpSessionId,_tmpResourcePath,_tmpResourceType,_tmpServerUploadId,_tmpStarted,_tmpFailed,_tmpStopped,_tmpIsOnS3,_tmpIsMarkedComplete,_tmpMissionableName,_tmpScooterId,_tmpScreenerId,_tmpMissionId,_tmpMissionPartNum,_tmpMissionPartName,_tmpPartsPending,_tmpPartsUploaded,_tmpPartsTotal,_tmpCreatedAt,_tmpStartedAt,_tmpSupportsMultiPart,_tmpNonce,_tmpIsCopy,_tmpTrackType,_tmpTrackId,_tmpTrackStartedAt,_tmpDuration)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
