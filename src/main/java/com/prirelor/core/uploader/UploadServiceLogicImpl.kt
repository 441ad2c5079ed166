/*
 * Drains the upload queue on a single background thread. start submits processUploads when the
 * executor is idle, and that loop takes each pending upload from UploadDao in turn and hands it to
 * IUploadLogic, stopping early when connectivity drops. At the end of a pass it reports onFinished
 * if nothing is pending and ready. Otherwise, if any attempt returned Retry, it arms a Timer that
 * blocks new passes for retryDelayDuration and then calls start again. retryDelay, timer and
 * executor are shared between caller threads, the worker and the timer thread, and changes to them
 * are made under synchronized(this).
 */
package com.prirelor.core.uploader

import com.prirelor.core.connectivity.ConnectivityWatcher
import com.prirelor.core.db.UploadDao
import com.prirelor.core.uploader.stats.UploaderMetrics

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Provider

import timber.log.Timber

class UploadServiceLogicImpl @Inject constructor(
    private val connectivityWatcher: ConnectivityWatcher,
    private val uploadDao: UploadDao,
    // Default the retry delay to 5 minutes
    private val retryDelayDuration: Long = DEFAULT_RETRY_DELAY,
    private val uploadLogic: Provider<IUploadLogic>,
    private val uploaderMetrics: UploaderMetrics,
): IUploadServiceLogic {

    interface Callbacks {

        fun onNextUpload()

        fun onFinished()

        fun onRetryDelay()
    }

    override var callbacks: Callbacks? = null

    @Volatile
    private var retryDelay = false

    @Volatile
    private var timer: Timer? = null

    /**
     * Replaced in stop(), because a shut-down executor rejects further submissions.
     */
    private var executor = createThreadPool()

    override fun start() {
        synchronized(this) {
            try {
                // check if we need to start a thread at all
                if (executor.activeCount == 0) {
                    executor.submit {
                        processUploads()
                    }
                }
            } catch(ex: Exception) {
                Timber.e(ex, "Caught an exception trying to submit an upload thread")
            }
        }
    }

    override fun stop() {

        synchronized(this) {
            timer?.cancel()
            timer = null
            // the cancelled timer can no longer end the retry delay
            retryDelay = false

            try {
                // shutdownNow drops queued passes and interrupts the running one; a fresh pool is
                // created below so a later start can submit again.
                executor.shutdownNow()
            } catch(ex: Exception) {
                Timber.e(ex, "Caught an exception trying to shutdown the upload thread executor")
            }

            executor = createThreadPool()
        }
    }

    private fun processUploads() {
        // The unsynchronized check skips the lock in the common case, and the check under the lock
        // catches a delay armed in between.
        if (retryDelay) {
            return
        }
        synchronized(this) {
            if (retryDelay) {
                return
            }
        }

        Timber.d("UploadService thread running")

        // Check for old media and delete it before running next in the upload queue
        Timber.d("UploadService checking for old media")
        DeleteOldMedia(uploadDao)()

        var nextUpload = uploadDao.getNextPending()

        metricUploadQueueSize()

        var retryTriggered = false

        while(nextUpload != null) {

            Timber.d("UploadService has upload to send")

            callbacks?.onNextUpload()

            // check for internet connection
            if (!connectivityWatcher.isConnected()) {
                Timber.d("UploadService no internet")
                break
            }

            val logic = uploadLogic.get()
            Timber.d("UploadService performing upload for %s", nextUpload.id)
            val result = logic.performUpload(nextUpload.id)

            when (result) {
                // A retry does not end the loop; it only records that a delay must be armed after
                // the pass, and the remaining uploads are still attempted.
                Result.Retry -> {
                    retryTriggered = true
                    Timber.d("UploadService performing retry delay")
                }
                else -> {
                    // do nothing we can keep looping
                }
            }

            // we are done running 1 send attempt
            // figure out if we can continue with sending another
            nextUpload = uploadDao.getNextPending(nextUpload.id)

            metricUploadQueueSize()
        }

        // Checked after the loop, so a pass cut short by lost connectivity with work still pending
        // neither finishes the service nor arms a delay, and the connectivity listener restarts it
        // later.
        if (uploadDao.getNextPendingAndReadyCount() == 0) {
            Timber.d("UploadService stopping service")

            callbacks?.onFinished()
        } else {
            if (retryTriggered) {
                startRetryDelay()
                callbacks?.onRetryDelay()
            }
        }

        Timber.d("UploadService thread stopping")
    }

    private fun startRetryDelay() {

        synchronized(this) {

            retryDelay = true
            // Cancels any earlier timer so only one delay is armed at a time.
            timer?.cancel()
            timer = Timer()

            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // Clears the flag before start, so the submitted pass is not turned away by
                    // its own retryDelay check; with the default 300_000 ms, the next pass starts
                    // five minutes after the retry pass ended.
                    this@UploadServiceLogicImpl.retryDelay = false

                    start()
                }
            }, retryDelayDuration)
        }
    }

    private fun createThreadPool(): ThreadPoolExecutor {
        // limit this to 1 thread so uploads are sent one at a time
        return Executors.newFixedThreadPool(1) as ThreadPoolExecutor
    }

    private fun metricUploadQueueSize() {
        val queueSize = uploadDao.getNextPendingAndReadyCount()
        uploaderMetrics.queueSize(queueSize)
    }

    companion object {

        internal const val DEFAULT_RETRY_DELAY = 300_000L // 5 minutes in milliseconds
    }
}
