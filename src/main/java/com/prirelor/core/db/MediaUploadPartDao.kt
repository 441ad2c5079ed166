/*
 * Tracks the parts of a multipart media upload. Each part row records whether its bytes were
 * uploaded, the ETag returned for them, and whether that ETag has been reported. Callers mark a
 * part uploaded with its ETag and later mark the ETag reported; getNextForMediaUpload walks the
 * parts in part_num order using only the second flag.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.prirelor.core.db.model.MediaUploadPart

@Dao
abstract class MediaUploadPartDao {
    @Insert
    abstract fun insertAll(parts: List<MediaUploadPart>)

    /**
     * Expects the matching part to exist; an absent part throws instead of returning null.
     */
    @Query("SELECT * FROM media_upload_part WHERE media_upload_id = :mediaUploadId AND part_num = :partNum")
    abstract fun get(mediaUploadId: Long, partNum: Int): MediaUploadPart

    /** The first part whose ETag the server has not been told yet. */
    @Query("SELECT * FROM media_upload_part WHERE media_upload_id = :mediaUploadId AND s3_etag_uploaded = 0 ORDER BY part_num LIMIT 1")
    abstract fun getNextForMediaUpload(mediaUploadId: Long): MediaUploadPart?

    @Query("UPDATE media_upload_part SET uploaded = 1, s3_etag = :etag WHERE media_upload_id = :mediaUploadId AND part_num = :partNum")
    abstract fun markPartUploaded(mediaUploadId: Long, partNum: Int, etag: String?)

    @Query("SELECT COUNT(id) FROM media_upload_part WHERE media_upload_id = :mediaUploadId")
    abstract fun getCountForMediaUpload(mediaUploadId: Long): Int

    @Query("UPDATE media_upload_part SET s3_etag_uploaded = 1 WHERE media_upload_id = :mediaUploadId AND part_num = :partNum")
    abstract fun markPartETagUploaded(mediaUploadId: Long, partNum: Int)

    @Query("DELETE FROM media_upload_part WHERE media_upload_id = :mediaUploadId")
    abstract fun deleteAllForUpload(mediaUploadId: Long)

    /**
     * Selects parts through the upload table's session_id, not through the session_id column of
     * this table.
     */
    @Query("DELETE FROM media_upload_part WHERE media_upload_id IN (SELECT id FROM upload WHERE session_id = :sessionId)")
    abstract fun deleteAllForSession(sessionId: Long)

    /**
     * The delete and the insert share one transaction, so a failed insert restores the upload's
     * previous parts.
     */
    @Transaction
    open fun replaceAllForPart(parts: List<MediaUploadPart>, mediaUploadId: Long) {
        deleteAllForUpload(mediaUploadId)
        insertAll(parts)
    }
}
