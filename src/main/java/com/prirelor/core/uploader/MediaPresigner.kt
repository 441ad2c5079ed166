/*
 * Obtains presigned upload URLs for one stored upload and records them locally. presign skips the
 * work when part rows already exist. Otherwise it loads the Upload and its Session, refreshes the
 * multipart flag and calls PresignMedia. On success it may push the track start time, then stores
 * the server upload id, writes one MediaUploadPart per URL and reports metrics. A missing file,
 * and a not-found response when Upload404 is enabled, become Failure after the upload row is
 * updated; other errors become Retry.
 */
package com.prirelor.core.uploader

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.calls.PresignMedia
import com.prirelor.core.api.calls.UpdateInquiryTrack
import com.prirelor.core.api.calls.UpdateInquiryTrackApolloAdapter
import com.prirelor.core.api.model.PresignRequest
import com.prirelor.core.db.MediaUploadPartDao
import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.MediaUploadPart
import com.prirelor.core.db.model.Session
import com.prirelor.core.db.model.Upload
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.metrics.Metrics
import com.prirelor.core.uploader.stats.UploaderEvents
import com.prirelor.core.uploader.stats.UploaderMetrics
import com.prirelor.core.utils.RxSchedulers
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class MediaPresigner @Inject constructor(
    private val uploadDao: UploadDao,
    private val uploadPartDao: MediaUploadPartDao,
    private val sessionDao: SessionDao,
    private val api: PrirelorApi,
    private val apollo: PrirelorApollo,
    private val uploaderMetrics: UploaderMetrics,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * Exceptions raised inside the try, including one rethrown from updateInquiryTrack, become
     * Retry. Exceptions raised before it, such as from a null respondableId, reach the caller.
     */
    fun presign(uploadId: Long): Result {
        Timber.d("Starting media upload presign %s", uploadId)

        // check if we've already done it
        val uploadParts = uploadPartDao.getCountForMediaUpload(uploadId)
        // Any existing part row means an earlier run already stored URLs, so a count of 3 returns
        // Success with no new request.
        if (uploadParts != 0) {
            Timber.d("Already have presigned urls %s", uploadId)
            return Result.Success
        }

        // get Upload and Session
        val upload: Upload = uploadDao.getSync(uploadId) ?: return Result.Failure
        // This must run before supportsMultiPart is read below, so that the request follows the
        // current feature flag.
        updateMultipartSupport(upload)
        val session: Session = sessionDao.getSession(upload.sessionId)

        // execute the call
        val mediaType = getMediaType(upload)
        val respondableType = getRespondableType(session)
        // The !! throws when the session has no respondableId, and this happens outside the try.
        val respondable: Long = session.respondableId!!
        val questionId = upload.questionId
        val resourcePath = upload.resourcePath
        val supportsMultipart = upload.supportsMultiPart
        val trackId = upload.trackId

        val call = PresignMedia(api, apollo, rxSchedulers)
        return try {
            val result = call.execute(
                mediaType,
                respondableType,
                respondable,
                questionId,
                resourcePath,
                supportsMultipart,
                trackId
            )
            if (result is PresignMedia.Result.Success) {
                // The start time is sent only when both a track id and a start time exist. If that
                // call fails, the catch returns Retry before any server id or parts are saved.
                val upadteTrackId = trackId
                if (upadteTrackId != null) {
                    val startedAt: Date? = upload.trackStartedAt
                    if (startedAt != null) {
                        updateInquiryTrack(upadteTrackId, startedAt)
                    }
                }

                // The server id is saved before the part rows. Because part rows are the skip
                // marker at the top, a stop between these two calls makes the next run request
                // fresh URLs.
                val presignRequest: PresignRequest = result.presignRequest
                saveServerUploadId(presignRequest, upload)
                createUploadPartEntries(presignRequest, upload)
                Timber.d("Completed media upload presign %s", uploadId)
                Metrics.getInstance().send(UploaderEvents.createPresigned(upload))

                // Either id may be null, depending on the session.
                val submissionId: Long? = session.submissionId()
                val snippetId: Long? = session.snippetId()
                uploaderMetrics.uploadPresigned(
                    upload.questionId,
                    submissionId,
                    snippetId,
                    presignRequest.id
                )

                return Result.Success
            }
            // Retrying cannot restore a missing local file, so the row is marked failed and
            // Failure is returned.
            if (result is PresignMedia.Result.Failure.FailureFileMissing) {
                Timber.e("File not found for upload %s", uploadId)
                uploadDao.markFailed(uploadId)
                Metrics.getInstance().send(UploaderEvents.createPresignFailed(upload))

                return Result.Failure
            }
            if (result is PresignMedia.Result.Failure.Failure404) {
                Timber.e("Failed media upload presign %s due to record not found", uploadId)
                // With Upload404 enabled, a not-found record is final. Otherwise it is reported
                // like any other presign failure and retried.
                return if (FeatureFlag.Upload404.isEnabled()) {
                    uploadDao.markRecordNotFound(uploadId)
                    Metrics.getInstance()
                        .send(UploaderEvents.createPresignFailedFromRecordNotFound(upload))
                    Result.Failure
                } else {
                    Metrics.getInstance().send(UploaderEvents.createPresignFailed(upload))
                    Result.Retry
                }
            }
            // Any other result type falls through to Retry.
            Timber.e("Failed media upload presign %s", uploadId)
            Metrics.getInstance().send(UploaderEvents.createPresignFailed(upload))
            Result.Retry
        } catch (e: Exception) {
            Timber.e("Failed media upload presign %s", uploadId)
            Metrics.getInstance().send(UploaderEvents.createPresignFailed(upload))
            Result.Retry
        }
    }

    private fun getMediaType(upload: Upload): PresignMedia.MediaType {
        // Photos are presigned as Picture, and everything else as Video.
        if (upload.isPhoto()) {
            return PresignMedia.MediaType.Picture
        }
        return PresignMedia.MediaType.Video
    }

    private fun getRespondableType(session: Session): PresignMedia.RespondableType {
        // Only the exact string "mission" maps to Snippet. Any other value, including null, maps
        // to Submission.
        if ("mission" == session.missionableType) {
            return PresignMedia.RespondableType.Snippet
        }
        return PresignMedia.RespondableType.Submission
    }

    private fun updateInquiryTrack(trackId: Long, startedAt: Date) {
        val api = UpdateInquiryTrackApolloAdapter(apollo, rxSchedulers)
        val call = UpdateInquiryTrack(api)
        // blockingGet returns the error, if any, instead of throwing it
        call.execute(trackId, startedAt).blockingGet()?.let { throw it }
    }

    private fun saveServerUploadId(result: PresignRequest, upload: Upload) {
        upload.serverUploadId = result.id
        uploadDao.update(upload)
    }

    private fun createUploadPartEntries(presignRequest: PresignRequest, upload: Upload) {
        val presignUrls = presignRequest.presignUrls
        // When the response has no URL list, or an empty one, the single url field becomes the
        // only part. If that is also null, the !! throws and presign returns Retry.
        val presignUrlsSafe = if (presignUrls.isNullOrEmpty()) {
            listOf(presignRequest.url!!)
        } else {
            presignRequest.presignUrls!!
        }

        // create parts
        val parts = ArrayList<MediaUploadPart>(presignUrlsSafe.size)
        // Part indexes are 1-based, so URLs [a, b, c] become parts 1, 2 and 3.
        presignUrlsSafe.forEachIndexed { index, url ->
            parts.add(
                MediaUploadPart(
                    sessionId = upload.sessionId,
                    mediaUploadId = upload.id,
                    index = index + 1,
                    presignUrl = url
                )
            )
        }
        // Existing part rows for this upload id are replaced by this list.
        uploadPartDao.replaceAllForPart(parts, upload.id)

        // update upload
        upload.initParts(presignUrlsSafe.size.toLong())
        uploadDao.update(upload)
    }

    private fun updateMultipartSupport(upload: Upload) {
        // The flag is read at presign time, so the row follows its current value, not the value at
        // recording time.
        upload.supportsMultiPart = FeatureFlag.UploadMultipart.isEnabled()
        uploadDao.update(upload)
    }
}
