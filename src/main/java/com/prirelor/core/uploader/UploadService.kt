/*
 * Runs the upload queue as a foreground service. Each start command promotes it with a data-sync
 * notification, registers for connectivity changes and asks IUploadServiceLogic to start draining
 * the queue. The logic reports back through Callbacks: before each upload it refreshes the
 * remaining count in the notification, and once nothing pending remains it cancels the heartbeat
 * worker and stops the service. onCreate must install the callbacks before onStartCommand calls
 * start, and onDestroy unregisters the listener and stops the logic.
 */
package com.prirelor.core.uploader

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import com.prirelor.core.R
import com.prirelor.core.connectivity.ConnectivityWatcher
import com.prirelor.core.db.PrirelorDatabase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class UploadService: Hilt_UploadService() {

    @Inject
    lateinit var connectivityWatcher: ConnectivityWatcher

    @Inject
    lateinit var database: PrirelorDatabase

    @Inject
    lateinit var uploadServiceLogic: IUploadServiceLogic

    private val connectivityChangeListener = object : ConnectivityWatcher.ConnectivityChangeListener {

        override fun onConnectivityRegained() {
            // let the service logic decide on if it needs to start an upload
            // if it's already running it will skip this start call
            uploadServiceLogic.start()
        }

        override fun onConnectivityLost() {
            // have nothing to run when connect is lost
        }
    }

    private val uploadCallbacks = object : UploadServiceLogicImpl.Callbacks {
        override fun onNextUpload() {
            // Rebuilds the notification with a fresh pending count; this runs on the upload thread
            // that invoked the callback, including the database query.
            updateNotification()
        }

        @Suppress("DEPRECATION")
        override fun onFinished() {
            // the queue is done, so the heartbeat no longer needs to restart this service
            UploadServiceHeartbeatWorker.cancelJob(applicationContext)
            // Passing true also removes the notification when leaving the foreground; this boolean
            // overload is deprecated, hence the suppression.
            stopForeground(true)
            stopSelf()
        }

        override fun onRetryDelay() {
            // nothing to do here while the retry delay runs
        }
    }

    override fun onCreate() {
        super.onCreate()

        // use the service as the callback handler
        uploadServiceLogic.callbacks = uploadCallbacks
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        try {
            val notification = createNotification()

            // Passes the data-sync type only on API 30 (R) and above; older releases pass 0.
            val foregroundType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            } else {
                0
            }

            // This call can throw, and the catch below then stops only this start id and returns
            // START_NOT_STICKY so the system does not recreate the service.
            ServiceCompat.startForeground(
                this, NOTIFICATION_ID, notification, foregroundType
            )

            // Connectivity listen only needs to happen when promoted to foreground service
            connectivityWatcher.registerConnectivityChangeListener(connectivityChangeListener)

            uploadServiceLogic.start()

            // START_STICKY asks the system to recreate a killed service and call onStartCommand
            // again with a null intent, which this method never reads.
            return START_STICKY
        } catch (err: Exception) {
            Timber.e(err, "Failed to promote UploadService to foreground")
            stopSelf(startId)
            return START_NOT_STICKY
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregister before stopping, so a connectivity regain cannot call start on the fresh
        // executor that stop() leaves behind after the service is gone.
        connectivityWatcher.unregisterConnectivityChangeListener(connectivityChangeListener)

        uploadServiceLogic.stop()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun createNotification(): Notification {

        // Counts uploads that are pending and ready for the sub text; for onStartCommand this
        // query runs on the main thread.
        val remainingCount = database.uploadDao().getNextPendingAndReadyCount()

        // Tapping the notification opens the app's launch activity; FLAG_IMMUTABLE is required for
        // PendingIntents on API 31 and above.
        val pendingIntent = PendingIntent.getActivity(
            this, 1, packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(getString(R.string.upload_notification_title))
            .setContentText(getString(R.string.upload_notification_body))
            .setSubText(
                getString(
                    R.string.upload_notification_remaining,
                    remainingCount
                )
            )
            .setSmallIcon(R.drawable.prirelor_logo_notification)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    private fun updateNotification() {
        val notification = createNotification()
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "SERVICES"
        /**
         * The same ID is used by startForeground and notify, so updates replace the foreground
         * notification instead of posting a second one.
         */
        const val NOTIFICATION_ID = 8252

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, UploadService::class.java)
            try {
                // The started service must call startForeground soon after this, which
                // onStartCommand does first; failures here, such as background start restrictions,
                // are logged and dropped.
                ContextCompat.startForegroundService(context, intent)
            } catch (err: Exception) {
                Timber.e(err, "Failed to start UploadService")
            }
        }

        @JvmStatic
        fun stop(context: Context) {
            val intent = Intent(context, UploadService::class.java)
            context.stopService(intent)
        }
    }
}
