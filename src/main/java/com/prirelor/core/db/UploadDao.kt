/*
 * Declares the Room queries over the upload table, which track each upload's lifecycle through
 * started_at, is_finished, uuid and record_not_found_at. A row is pending while is_finished is 0
 * and record_not_found_at is NULL. startUpload sets started_at, stopUpload and resetUpload clear
 * it, markFailed sets is_finished to 1, and markRecordNotFound stamps record_not_found_at, which
 * removes the row from the pending queries. The queries named for missions, scooters and screeners
 * differ in whether document_id or screener_document_id is NULL. Flowable queries emit again when
 * the table changes, while the other queries run once on the caller's thread.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.prirelor.core.db.model.Upload

import io.reactivex.Completable
import io.reactivex.Flowable

import java.util.Date

@Dao
abstract class UploadDao {
  @Query("SELECT * FROM upload")
  abstract fun getAllSync(): List<Upload>

  @Query("SELECT * FROM upload WHERE id = :uploadId")
  abstract fun getSync(uploadId: Long): Upload?

  @Query("SELECT * FROM upload WHERE id = (SELECT MAX(id) FROM upload)")
  abstract fun getLastUpload(): Flowable<Upload>

  /**
   * Returns the pending upload with the smallest id above afterUploadId, or null. nextPending
   * passes -1, so with non-negative ids the search starts from the first pending row; calling
   * again with the returned id walks through pending uploads one by one.
   */
  @Query("SELECT * FROM upload WHERE id > :afterUploadId AND is_finished = 0 AND record_not_found_at IS NULL ORDER BY id LIMIT 1")
  abstract fun getNextPending(afterUploadId: Long): Upload?

  @Query("SELECT * FROM upload WHERE is_finished = 0 AND record_not_found_at IS NULL")
  abstract fun getAllPending(): Flowable<List<Upload>>

  /**
   * Uses the same filter as getAllPending, but runs once on the calling thread instead of as a
   * stream.
   */
  @Query("SELECT * FROM upload WHERE is_finished = 0 AND record_not_found_at IS NULL")
  abstract fun getAllPendingSync(): List<Upload>

  @Query("SELECT count(*) FROM upload where is_finished = 0 AND started_at IS NOT NULL OR uuid IS NOT NULL AND record_not_found_at IS NULL")
  abstract fun getNextPendingAndReadyCount(): Int

  /**
   * Narrower than the pending queries: a row also needs a uuid and a mission_record_uri, so rows
   * listed by getAllUploadsWithCorruptPath never appear here.
   */
  @Query("SELECT * FROM upload WHERE uuid IS NOT NULL AND mission_record_uri IS NOT NULL AND is_finished = 0 AND record_not_found_at IS NULL")
  abstract fun getAllUploadablePendingSync(): List<Upload>

  /**
   * Started means started_at is set and is_finished is still 0. Unlike the pending queries, this
   * includes rows that have record_not_found_at set.
   */
  @Query("SELECT * FROM upload WHERE started_at IS NOT NULL AND is_finished = 0")
  abstract fun getStartedUploads(): Flowable<List<Upload>>

  /**
   * The scooter and screener variants differ only in which document column must be NULL, and the
   * count queries below use the same filters as these lists.
   */
  @Query("SELECT * FROM upload WHERE started_at IS NOT NULL AND is_finished = 0 AND document_id IS NULL")
  abstract fun getStartedUploadsForScooters(): Flowable<List<Upload>>

  @Query("SELECT * FROM upload WHERE started_at IS NOT NULL AND is_finished = 0 AND screener_document_id IS NULL")
  abstract fun getStartedUploadsForScreeners(): Flowable<List<Upload>>

  @Query("SELECT * FROM upload WHERE started_at IS NOT NULL AND is_finished = 0 AND document_id IS NOT NULL")
  abstract fun getStartedUploadsForMission(missionId: Long): Flowable<List<Upload>>

  @Query("SELECT COUNT(*) FROM upload WHERE started_at IS NOT NULL AND is_finished = 0 AND document_id IS NOT NULL")
  abstract fun getStartedCountForMission(missionId: Long): Flowable<Long>

  @Query("SELECT COUNT(*) FROM upload WHERE started_at IS NOT NULL AND is_finished = 0 AND document_id IS NULL")
  abstract fun getStartedCountForScooters(): Flowable<Long>

  @Query("SELECT COUNT(*) FROM upload WHERE started_at IS NOT NULL AND is_finished = 0 AND screener_document_id IS NULL")
  abstract fun getStartedCountForScreeners(): Flowable<Long>

  /**
   * A failed row is one marked finished that never received a uuid.
   */
  @Query("SELECT COUNT(*) FROM upload WHERE is_finished = 1 AND uuid IS NULL AND document_id IS NOT NULL")
  abstract fun getFailedCountForMissions(): Long

  @Query("SELECT COUNT(*) FROM upload WHERE is_finished = 1 AND uuid IS NULL AND screener_document_id IS NOT NULL")
  abstract fun getFailedCountForScreeners(): Long

  @Query("SELECT * FROM upload WHERE is_finished = 1 AND uuid IS NULL AND document_id IS NOT NULL")
  abstract fun getFailedForMission(missionId: Long): Flowable<List<Upload>>

  @Query("SELECT * FROM upload WHERE is_finished = 0 AND record_not_found_at IS NULL AND (started_at IS NOT NULL OR (uuid IS NOT NULL AND mission_record_uri IS NOT NULL))")
  abstract fun getAllNotComplete(): Flowable<List<Upload>>

  @Query("SELECT * FROM upload WHERE is_finished = 0 AND record_not_found_at IS NULL AND (started_at IS NOT NULL OR (uuid IS NOT NULL AND mission_record_uri IS NOT NULL)) AND upload_id IN (SELECT id FROM regular_upload INNER JOIN upload on regular_upload.session_id = upload.session_id AND regular_upload.activity_id = upload.activity_id where upload.document_id IS NOT NULL)")
  abstract fun getAllIncompleteForMission(missionId: Long): Flowable<List<Upload>>

  @Update(onConflict = OnConflictStrategy.REPLACE)
  abstract fun update(upload: Upload)

  /**
   * Counts the session's unfinished rows, including those not yet started.
   */
  @Query("SELECT COUNT(*) FROM upload WHERE session_id = :sessionId AND is_finished = 0")
  abstract fun getAllForSessionCount(sessionId: Long): Long

  @Query("SELECT * FROM upload WHERE session_id = :sessionId AND started_at IS NULL AND record_not_found_at IS NULL")
  abstract fun getAllUnStartedForSessionSync(sessionId: Long): List<Upload>

  @Query(
      "SELECT * FROM upload WHERE started_at IS NOT NULL AND document_id IS NULL ORDER BY started_at DESC"
  )
  /**
   * Room returns the first row of the ordered result, which is the most recently started row
   * without a document_id, or null if no such row has started.
   */
  abstract fun getLastStartedScrooterUpload(): Upload?

  @Query("SELECT * FROM upload WHERE id = :uploadId")
  abstract operator fun get(uploadId: Long): Flowable<Upload>

  /**
   * A null trackId turns the last condition into subtask_id = NULL, which SQL never treats as
   * true, so no row matches. The overload below leaves out the subtask condition.
   */
  @Query(
      """
    SELECT *
    FROM upload
    WHERE regular_session_id = :sessionId
    AND question_id = :questionId
    AND track_type = :trackType
    AND subtask_id = :trackId
    """
  )
  abstract fun getSync(sessionId: Long, questionId: Long, trackType: Upload.TrackType, trackId: Long?): Upload?

  @Query(
      """
    SELECT *
    FROM upload
    WHERE regular_session_id = :sessionId
    AND question_id = :questionId
    AND track_type = :trackType
    """
  )
  abstract fun getSync(sessionId: Long, questionId: Long, trackType: Upload.TrackType): Upload?

  val nextPending: Upload?
    get() = getNextPending(-1)

  /**
   * Rows whose started_at is NULL are never returned, since a comparison with NULL is not true.
   */
  @Query("SELECT * FROM upload WHERE started_at < :date")
  abstract fun getUploadsOlderThan(date: Date): List<Upload>

  @Insert
  abstract fun insert(upload: Upload): Long

  /**
   * Not a transaction: each row is inserted separately and its generated id is written back into
   * the same object before the same list is returned. Rows inserted before a failing one therefore
   * stay stored.
   */
  open fun insertAll(uploads: List<Upload>): List<Upload> {
    for (upload: Upload in uploads) {
      upload.id = insert(upload)
    }
    return uploads
  }

  /**
   * The started_at IS NULL guard makes a second call do nothing, keeping the first start time. A
   * row already flagged as record-not-found is also marked finished in the same update.
   */
  @Query(
      """
    UPDATE upload
    SET started_at = :startedAt,
        is_finished = CASE WHEN record_not_found_at IS NOT NULL THEN 1 ELSE is_finished END
    WHERE id = :uploadId
      AND started_at IS NULL
    """
  )
  abstract fun startUpload(uploadId: Long, startedAt: Date)

  @Query(
      """
    UPDATE upload
    SET started_at = null
    WHERE id = :uploadId
    """
  )
  /**
   * Clears only started_at and leaves is_finished as it is.
   */
  abstract fun stopUpload(uploadId: Long)

  @Query("UPDATE upload SET trackId = :trackId WHERE id = :uploadId")
  abstract fun saveTrackId(uploadId: Long, trackId: Long)

  @Query("DELETE FROM upload WHERE id = :uploadId")
  abstract fun delete(uploadId: Long)

  @Query("DELETE FROM upload WHERE session_id = :sessionId")
  abstract fun deleteAllForSession(sessionId: Long)

  @Query("SELECT * FROM upload WHERE session_id = :sessionId")
  abstract fun getAllForSession(sessionId: Long): List<Upload>

  /**
   * Affects only finished rows. Clearing both values puts the row back into the pending queries,
   * unless record_not_found_at is set.
   */
  @Query(
      """
    UPDATE upload
    SET started_at = null, is_finished = 0
    WHERE is_finished = 1 AND id = :uploadId
    """
  )
  abstract fun resetUpload(uploadId: Long)

  /**
   * Sets only is_finished; the failed counts also require uuid to be NULL.
   */
  @Query("UPDATE upload SET is_finished = 1 WHERE id = :uploadId")
  abstract fun markFailed(uploadId: Long)

  /**
   * Stamps SQLite's current UTC date as text and leaves is_finished at 0, so the row drops out of
   * the pending queries without counting as finished; a later startUpload marks it finished.
   */
  @Query("UPDATE upload SET record_not_found_at = date('now'), is_finished = 0 WHERE id = :uploadId")
  abstract fun markRecordNotFound(uploadId: Long)

  @Query("SELECT * FROM upload where regular_session_id = :sessionId AND trackId IS NULL")
  abstract fun missingTrackIdsForSession(sessionId: Long): List<Upload>

  /**
   * The delete runs when the Completable is subscribed, not when this method is called.
   */
  @Query("DELETE FROM upload")
  abstract fun clearTable(): Completable

  @Query("SELECT COUNT(*) FROM upload WHERE regular_session_id = :sessionId")
  abstract fun getTrackCount(sessionId: Long): Int

  @Query("SELECT * FROM upload WHERE mission_record_uri IS NULL")
  abstract fun getAllUploadsWithCorruptPath(): List<Upload>

  /**
   * Tracks are counted by regular_session_id, not session_id, so this can differ from
   * getAllForSessionCount for the same id.
   */
  fun sessionHasNoTracks(sessionId: Long): Boolean {
    return getTrackCount(sessionId) == 0
  }

  fun sessionHasTracks(sessionId: Long): Boolean {
    return !sessionHasNoTracks(sessionId)
  }
}
