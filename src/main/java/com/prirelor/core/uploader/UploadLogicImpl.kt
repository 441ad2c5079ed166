package com.prirelor.core.uploader

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.UploadDao
import com.prirelor.core.db.model.Upload
import com.prirelor.core.metrics.Metrics
import com.prirelor.core.uploader.stats.UploaderEvents
import com.prirelor.core.uploader.stats.UploaderMetrics
import com.prirelor.core.uploader.upload.MediaUploader
import com.prirelor.core.utils.FeaturesProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * A singleton, so calling stop() sets the flag for the performUpload call in progress; the next call clears it.
 */
@Singleton
class UploadLogicImpl @Inject constructor(
    private val database: PrirelorDatabase,
    private val api: PrirelorApi,
    private val sendInquiryTrackEventsUseCase: Provider<SendInquiryTrackEventsUseCase>,
    private val trackIdLogic: Provider<TrackIdLogic>,
    private val mediaPresigner: Provider<MediaPresigner>,
    private val uploaderMetrics: UploaderMetrics
) : IUploadLogic {

    /**
     * Checked between stages. When set, the next check ends the upload with Retry instead of
     * starting another step.
     */
    var stop: Boolean = false

    override fun performUpload(uploadId: Long): Result {
        synchronized(this) { stop = false }
        val upload = database.uploadDao().getSync(uploadId) ?: let {
            Timber.e("Failed to retrieve upload from db %s", uploadId)
            return Result.Failure
        }
        Timber.d("Starting media upload %s", uploadId)
        Metrics.getInstance().send(UploaderEvents.createStarted(upload))

        val sessionId = upload.sessionId

        // Remote any inquiry events from before this point so we know tracks need to be requested and we sent before presign is called
        try {
            sendInquiryTrackEventsUseCase.get().send(sessionId)
        } catch (e: Exception) {
            Timber.e(e, "Failed to send inquiry tracks for upload %s", uploadId)
            markUploadFailed(uploadId)
            return Result.Failure
        }

        if (stop) return Result.Retry

        // Handle Tracks
        // While we could just send the tracks while or before presign. If we know we have a track id or just sent it we can save
        // a POST.
        val trackIdResult: Result = try {
            trackIdLogic.get().findAndRetrieveMissingTrackIds(sessionId)
        } catch (e: Exception) {
            Timber.e(e, "Failed to handle missing trick ids for upload %s", uploadId)
            markUploadFailed(uploadId)
            return Result.Failure
        }

        when (trackIdResult) {
            Result.Success -> {}
            Result.Failure, Result.Retry -> return trackIdResult
        }

        if (stop) return Result.Retry

        // Presign
        val presignResult: Result = try {
            mediaPresigner.get().presign(uploadId)
        } catch (e: Exception) {
            Timber.e(e, "Failed to presign upload %s", uploadId)
            markUploadFailed(uploadId)
            return Result.Failure
        }
        when (presignResult) {
            Result.Success -> {}
            Result.Failure, Result.Retry -> return presignResult
        }

        if (stop) return Result.Retry

        // Upload one or more parts and verify with the server that all pieces are in place
        val freshUpload: Upload = database.uploadDao().getSync(uploadId) ?: let {
            Timber.e("Failed to retrieve upload from db %s", uploadId)
            return Result.Failure
        }

        val uploadResult: Result = try {
            MediaUploader.getInstance(freshUpload, database, api, uploaderMetrics)
                .upload(freshUpload)
        } catch (e: Exception) {
            Timber.e(e, "Failed to upload media %s", uploadId)
            markUploadFailed(uploadId)
            return Result.Failure
        }
        return when (uploadResult) {
            Result.Success -> {
                // we done it. woo
                // Now we can clean up any dir copies indicating upload complete
                UploadUtils.deleteFileCopyForUpload(freshUpload)
                Result.Success
            }
            Result.Failure, Result.Retry -> uploadResult
        }
    }

    override fun stop() {
        synchronized(this) {
            stop = true
        }
    }

    /**
     * Used when a stage throws. This marks the upload failed in the database.
     */
    private fun markUploadFailed(uploadId: Long) {
        val dao: UploadDao = database.uploadDao()
        // mark failed
        dao.markFailed(uploadId)

        val upload = dao.getSync(uploadId)

        // checking if uploads retry is enabled
        if (FeaturesProvider.get().isUploadRetryEnabled() && upload != null) {
            upload.missionId
        }
    }
}
