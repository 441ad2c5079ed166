/*
 * Coordinates media uploads between the upload table in the database and one of two back ends: a
 * shared upload service, or one WorkManager job per upload, chosen by the UploadService feature
 * flag. Construction runs the upgrader, hooks user and feature observers, and starts a background
 * coroutine that deletes old media and restarts the service if ready uploads are waiting. upload
 * marks a record started and hands it to the current back end, while cancel marks it stopped. When
 * the flag flips, featuresUpdated tears down the old back end and resumes every uploadable pending
 * record through the new one.
 */
package com.prirelor.core.uploader

import android.content.Context
import android.database.DataSetObserver

import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.Upload
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.metrics.Metrics
import com.prirelor.core.metrics.db.Metric
import com.prirelor.core.uploader.stats.UploaderEvents
import com.prirelor.core.uploader.stats.UploaderMetrics
import com.prirelor.core.uploader.upgrader.UploaderUpgrader
import com.prirelor.core.user.UserManager

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

@Suppress("LongParameterList")
class UploaderImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val prirelorDatabase: PrirelorDatabase,
    private val uploadWorker: IUploadWorker,
    private val uploadService: IUploadService,
    private val userManager: UserManager,
    private val uploaderMetrics: UploaderMetrics
) : IUploader {

    /**
     * These values are read once at construction, and only uploadServiceEnabled is refreshed
     * later, by featuresUpdated.
     */
    private var uploadMultipartEnabled = FeatureFlag.UploadMultipart.isEnabled()
    /**
     * The cached flag is read by cancel and by the deferred init check, and featuresUpdated
     * compares it with the live flag to detect a change.
     */
    private var uploadServiceEnabled = FeatureFlag.UploadService.isEnabled()
    private var upload404Enabled = FeatureFlag.Upload404.isEnabled()

    init {

        // The callbacks route back into this instance: enqueueUpload only records a start time in
        // the DAO without handing off, startUpload goes through the full upload path, and
        // cancelAllV1 cancels work under the legacy V1 names.
        UploaderUpgrader.upgrade(context = context, callback = object : UploaderUpgrader.Callback {
            override fun enqueueUpload(uploadId: Long) {
                prirelorDatabase.uploadDao().startUpload(uploadId, Date())
            }

            override fun startUpload(uploadId: Long) {
                upload(uploadId = uploadId)
            }

            override fun cancelAllV1() {
                this@UploaderImpl.cancelAllV1()
            }
        }, prirelorDatabase)

        initUserManager()
        initUploaderEvents()

        // A fresh scope on the IO dispatcher keeps these database calls off the constructor's
        // thread, and it is not tied to any lifecycle.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            Timber.d("Performing Uploader deferred init steps")

            DeleteOldMedia(prirelorDatabase.uploadDao()).invoke()

            // For example, with the service path enabled and a count of 3, the service is started;
            // with a count of 0 nothing happens.
            val isServiceStuck =
                uploadServiceEnabled && prirelorDatabase.uploadDao().getNextPendingAndReadyCount() > 0

            if (isServiceStuck) {
                val s: IUploadService =
                    uploadService

                s.startService()
            }
        }

        // Every features notification calls featuresUpdated, but it only acts when the service
        // flag has actually changed.
        Features.getInstance()
            .addObserver { _, _ ->
                featuresUpdated()
            }
    }

    private fun initUserManager() {
        // This re-publishes the user id on each user change, so events carry the current user.
        userManager.registerObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()

                initUploaderEvents()
            }
        })
    }

    private fun initUploaderEvents() {
        UploaderEvents.setFeatureUploadServiceEnabled(enabled = uploadServiceEnabled)

        if (userManager.isUserLoggedIn) {
            UploaderEvents.setUserId(userId = userManager.myId)
        } else {
            // Logged-out sessions are reported with user id -1.
            UploaderEvents.setUserId(userId = -1L)
        }
    }

    override fun upload(uploadId: Long) {
        val uploadDao = prirelorDatabase.uploadDao()
        val mediaUpload = uploadDao.getSync(uploadId)
        // A missing record is a no-op with no metrics. Never started, or started and later
        // stopped, allows a start; started and not stopped is skipped as already running.
        val canStartUpload = (null != mediaUpload) && (!mediaUpload.started || mediaUpload.stopped)

        if (canStartUpload) {
            uploadDao.startUpload(uploadId, Date())

            // This reads the live flag rather than the cached field, so the resumeAll call in
            // featuresUpdated routes to the new back end.
            if (FeatureFlag.UploadService.isEnabled()) {
                uploadService.startService()
            } else {
                uploadWorker.upload(uploadId = uploadId)
            }

            // Metrics are sent only when an upload was actually started.
            sendMetric(UploaderEvents.createEnqueued(mediaUpload))
            sendMetric(UploaderEvents.createFeatureCopyMedia(mediaUpload))

            metricUploadQueued(mediaUpload)
        }
    }

    override fun cancel(mediaUploadId: Long) {
        val uploadDao = prirelorDatabase.uploadDao()
        val mediaUpload = uploadDao.getSync(mediaUploadId)
        if (mediaUpload != null) {
            prirelorDatabase.uploadDao().stopUpload(mediaUploadId)
            // On the service path there is no per-upload job to cancel; the stopped mark on the
            // record is all that changes.
            if (!uploadServiceEnabled) {
                uploadWorker.cancel(mediaUploadId)
            }

            sendMetric(UploaderEvents.createPaused(mediaUpload))
        }
    }

    override fun cancelAll() {
        // Each pending record goes through cancel, so each also gets a paused metric.
        val allMediaUploads = prirelorDatabase.uploadDao().allPendingSync
        for (mediaUpload in allMediaUploads) {
            cancel(mediaUpload.id)
        }
    }

    /**
     * Legacy cancellation always targets the V1 work name, whatever the flag says.
     */
    private fun cancelV1(mediaUploadId: Long) {
        prirelorDatabase.uploadDao().stopUpload(mediaUploadId)
        uploadWorker.cancelLegacyV1(mediaUploadId)
    }

    private fun cancelAllV1() {
        val allMediaUploads = prirelorDatabase.uploadDao().allPendingSync
        for (mediaUpload in allMediaUploads) {
            cancelV1(mediaUpload.id)
        }
    }

    override fun featuresUpdated() {
        val uploadServiceEnabled = FeatureFlag.UploadService.isEnabled()
        val uploadServiceFlipped = (this.uploadServiceEnabled != uploadServiceEnabled)
        if (uploadServiceFlipped) {
            Timber.d("Uploader UploadService - new state: $uploadServiceEnabled")

            // When enabling, cancelAll runs while the cached field is still false, so cancel also
            // removes each worker job before the service takes over. When disabling, the service
            // and its heartbeat are stopped.
            if (uploadServiceEnabled) {
                cancelAll()
            } else {
                uploadService.stopService()
            }

            // The field is updated only after teardown; updating it first would make cancel skip
            // the worker cancellation.
            this.uploadServiceEnabled = uploadServiceEnabled
            UploaderEvents.setFeatureUploadServiceEnabled(uploadServiceEnabled)
            // immediately restart any uploads currently left
            resumeAll()
        }
    }

    /**
     * upload re-checks each record, so records started and not stopped are left alone.
     */
    private fun resumeAll() {
        val allUploadablePendingSync = prirelorDatabase.uploadDao().allUploadablePendingSync
        for (mediaUpload in allUploadablePendingSync) {
            upload(mediaUpload.id)
        }
    }

    private fun sendMetric(metric: Metric) {
        Metrics.getInstance().send(metric)
    }

    private fun metricUploadQueued(mediaUpload: Upload) {
        // The submission and snippet ids come from the session found by the upload's sessionId.
        val session = prirelorDatabase.sessionDao().getSession(mediaUpload.sessionId)
        uploaderMetrics.uploadQueued(
            fileSize = mediaUpload.determineFileSize(),
            questionId = mediaUpload.questionId,
            submissionId = session.submissionId(),
            snippetId = session.snippetId()
        )
    }
}
