package com.prirelor.core.db

import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createCompletable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.TrackTypeConverter
import com.prirelor.core.db.model.Upload

import io.reactivex.Completable

import java.util.Date

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class UploadDao_Impl(
  __db: RoomDatabase,
) : UploadDao() {
    private val __db: RoomDatabase

    init {
         this.__db = __db
    }

    // Video uploads whose resource path is stored as a non-zero number, oldest first.
    private fun _privateGetAllUploadsWithCorruptPath(): List<Upload> {
        val _sql: String =
                "select * from upload WHERE resource_type = 'video' and CAST(resource_path as Integer) != 0 order by created_at asc"
        // The flags mean read-only and no transaction; each SELECT here runs as one statement and
        // blocks the calling thread until the rows are read.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Throws if the result set lacks the column, so renaming a column in the upload
                // table without changing these lookups fails at the first query rather than
                // reading the wrong field.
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
                // Stays empty and is returned as an empty list when no row matches.
                val _result: MutableList<Upload> = mutableListOf()
                // Each step() moves one row forward and returns false after the last, ending the
                // loop.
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
                    // Booleans are stored as integers; any non-zero value, not only 1, reads back
                    // as true.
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
                        // The stored value is 64-bit, and toInt keeps only the low 32 bits, so a
                        // part number above Int.MAX_VALUE would wrap.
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
                    // A NULL column is passed on as null, so the converter decides what a null
                    // timestamp becomes.
                    val _tmpCreatedAt: Date? = DateTypeConverter.toDate(_tmp_6)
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
                    // A NULL track_type reaches the converter as null; how unknown text maps to a
                    // track type is left to the converter.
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
                    // Rows are appended in query order, so the list keeps the created_at ascending
                    // order.
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // converter throws mid-row.
                _stmt.close()
            }
        }
    }

    public override fun getTrackCount(sessionId: Long): Int {
        // Counts only uploads that carry a track type; rows with a NULL track_type in the same
        // session are not counted.
        val _sql: String =
                "SELECT COUNT(*) FROM upload WHERE session_id = ? AND track_type IS NOT NULL"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Bind indices are 1-based, matching the first "?" in the query.
                _stmt.bindLong(_argIndex, sessionId)
                val _result: Int
                // COUNT(*) always yields exactly one row, so this branch is taken every time and
                // the 0 fallback is never reached through an empty result.
                if (_stmt.step()) {
                    val _tmp: Int
                    // The count comes back as a Long and is narrowed to Int; a session would need
                    // more than Int.MAX_VALUE rows to wrap.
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

    public override fun missingTrackIdsForSession(sessionId: Long): List<Upload> {
        // LIMIT 1 means the returned list holds at most one upload, the one with the lowest id.
        // The inner join drops uploads whose session row is missing, and uploads in sessions with
        // a NULL respondable_id. The candidate must be started, not stopped, completed or failed,
        // and have a track type but no track id yet.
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
                // At most one iteration because of LIMIT 1; an empty list means the session has no
                // upload waiting for a track id.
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
                    val _tmpCreatedAt: Date? = DateTypeConverter.toDate(_tmp_6)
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

    public override fun delete(uploadId: Long) {
        // Deleting an id that does not exist changes nothing and does not throw.
        val _sql: String = "DELETE FROM upload WHERE id = ?"
        // The flags mean not read-only and wrapped in a transaction, so the single write commits
        // or rolls back as a whole.
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, uploadId)
                // For a write, step() runs the statement once; its boolean result is not used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun deleteAllForSession(sessionId: Long) {
        // Removes every upload row of the session in one statement, whatever state each upload is
        // in.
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

    public override fun clearTable(): Completable {
        val _sql: String = "DELETE FROM upload"
        // Nothing is deleted until the returned Completable is subscribed; each subscription runs
        // the DELETE again.
        return createCompletable(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun startUpload(uploadId: Long, startedAt: Date): Unit {
        // Setting started and clearing stopped together lets a stopped upload be started again;
        // failed, on_s3 and part counters are left as they are.
        val _sql: String = "UPDATE upload SET started = 1, stopped = 0, started_at = ? WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // If the converter yields null for the date, started_at is stored as NULL rather
                // than failing the update.
                val _tmp: Long? = DateTypeConverter.toLong(startedAt)
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, _tmp)
                }
                // The second "?" is the WHERE id, so the date must be bound first.
                _argIndex = 2
                _stmt.bindLong(_argIndex, uploadId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override fun stopUpload(uploadId: Long): Unit {
        // Only the stopped flag changes; started stays 1, which is why the track-id query checks
        // stopped separately.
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

    public override fun resetUpload(uploadId: Long): Unit {
        // Returns the upload to its not-started state and zeroes the part counters. The failed
        // flag, server_upload_id, track_id and the path are not touched, so a failed upload stays
        // failed after a reset.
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

    public override fun markFailed(uploadId: Long): Unit {
        // Sets only the failed flag; the started and stopped flags keep their values, and the
        // track-id query excludes the row from now on.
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

    public override fun markRecordNotFound(uploadId: Long): Unit {
        // Marks the upload as both on S3 and complete, so queries filtering on marked_complete
        // treat it as finished even though no upload finished.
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

    public override fun saveTrackId(uploadId: Long, trackId: Long): Unit {
        // Overwrites any existing track_id; once set, the upload no longer matches the "track_id
        // IS NULL" query for missing ids.
        val _sql: String = "UPDATE upload SET track_id = ? WHERE id = ?"
        return performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, trackId)
                // Order of binding follows the "?" order: track id first, then the upload id in
                // the WHERE clause.
                _argIndex = 2
                _stmt.bindLong(_argIndex, uploadId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * This DAO needs no converter instances from the database; the date and track type
         * converters are called directly as objects.
         */
        public fun getRequiredConverters(): List<@JvmSuppressWildcards KClass<out Any>> = emptyList()
    }
}
