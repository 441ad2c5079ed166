/*
 * Fills in missing track ids for a session's uploads. It asks the DAO for uploads without a track
 * id, requests each one's id from the backend using the session's snippet or submission id, and
 * saves it. It then reduces the per-upload results to one Result for the caller.
 */
package com.prirelor.core.uploader

import com.prirelor.core.api.calls.RequestInquiryTrack
import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.UploadDao
import java.io.IOException
import javax.inject.Inject

/**
 * Requests track ids for uploads in a session that lack one.
 */
class TrackIdLogic @Inject constructor(
    private val requestInquiryTrack: RequestInquiryTrack,
    private val uploadDao: UploadDao,
    private val sessionDao: SessionDao
) : ITrackIdLogic {

    /**
     * Every upload is tried even after a failure. Retry outranks Failure: results [Success,
     * Failure, Retry] give Retry.
     */
    override fun findAndRetrieveMissingTrackIds(sessionId: Long): Result {
        // get list of uploads where no track is present
        val uploads = uploadDao.missingTrackIdsForSession(sessionId)

        // If we have missing uploads perform logic and return based on aggregate results
        if (!uploads.isNullOrEmpty()) {
            // Results are gathered for every upload before the outcome is chosen, so one failure
            // does not stop the rest.
            val results = ArrayList<Result>(uploads.size)
            uploads.forEach {
                val performLogicResult = performTrackLogic(it.id)
                results.add(performLogicResult)
            }

            // Retry is checked first. [Success, Failure] gives Failure, and only all Success gives
            // Success.
            if (results.contains(Result.Retry)) {
                return Result.Retry
            } else if (results.contains(Result.Failure)) {
                return Result.Failure
            }

            return Result.Success
        } else {
            // if no uploads then return success now so not to blocking continuing and upload their individual flows
            return Result.Success
        }
    }

    /**
     * IOExceptions count as transient and give Retry. Any other exception, including a null
     * trackType, gives Failure.
     */
    private fun performTrackLogic(uploadId: Long): Result {
        return try {
            // A vanished upload or session gives Failure without any network call.
            val upload = uploadDao.getSync(uploadId) ?: return Result.Failure
            val session = sessionDao.getSession(upload.sessionId) ?: return Result.Failure
            // Exactly one of these is non-null for a session with a respondable. A mission session
            // with respondableId 7 sends snippetId 7 and submissionId null.
            val submissionId: Long? = session.submissionId()
            val snippetId: Long? = session.snippetId()
            // blockingGet blocks the calling thread until the request ends. It also wraps checked
            // exceptions such as IOException in a RuntimeException, which is why the catch below
            // looks at the cause too.
            upload.trackId =
                requestInquiryTrack
                    .execute(submissionId, snippetId, upload.trackType!!)
                    .blockingGet()
            uploadDao.update(upload)
            Result.Success
        } catch (e: Exception) {
            // Only the direct cause is checked. An IOException nested two levels deep counts as
            // Failure.
            if (e is IOException || e.cause is IOException) {
                Result.Retry
            } else {
                Result.Failure
            }
        }
    }
}
