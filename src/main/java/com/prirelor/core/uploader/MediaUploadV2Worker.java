/*
 * Runs one media upload as a WorkManager job: buildRequest stores the upload id in a network-gated
 * one-time request, and doWork reads the id back and hands it to the injected IUploadLogic. The
 * enum value that performUpload returns is mapped onto WorkManager's outcomes, and a Failure also
 * posts a notification based on the upload's database row. When WorkManager stops the job,
 * onStopped forwards the stop to the same IUploadLogic.
 */
package com.prirelor.core.uploader;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prirelor.core.R;
import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.db.model.Upload;
import com.prirelor.core.utils.FeaturesProvider;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import timber.log.Timber;

public class MediaUploadV2Worker extends Worker {
    private static final String INPUT_MEDIA_UPLOAD_ID = "media_upload_id";
    private static final int UNSET = -1;
    public static final String WORKER_TAG = "media_upload";

    private final IUploadLogic uploadLogic;
    private final PrirelorDatabase prirelorDatabase;

    /**
     * The request runs only while a network connection is up, and the tag lets callers query or
     * cancel all upload requests together. Nothing makes the request unique, so two requests for
     * one id stay separate.
     */
    public static OneTimeWorkRequest buildRequest(long mediaUploadId) {
        Data data = new Data.Builder()
                .putLong(INPUT_MEDIA_UPLOAD_ID, mediaUploadId)
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        return new OneTimeWorkRequest.Builder(MediaUploadV2Worker.class)
                .addTag(MediaUploadV2Worker.WORKER_TAG)
                .setInputData(data)
                .setConstraints(constraints)
                .build();
    }

    @AssistedInject
    public MediaUploadV2Worker(@Assisted @NonNull Context context,
                               @Assisted @NonNull WorkerParameters workerParams,
                               PrirelorDatabase prirelorDatabase,
                               IUploadLogic uploadLogic) {
        super(context, workerParams);
        this.prirelorDatabase = prirelorDatabase;
        this.uploadLogic = uploadLogic;
    }

    @NonNull
    @Override
    public Result doWork() {
        // A request without the id reads the default -1, which is passed on to performUpload as
        // is.
        long mediaUploadId = getInputData().getLong(INPUT_MEDIA_UPLOAD_ID, UNSET);
        // The uploader's own enum is written out in full because, inside a Worker subclass, the
        // bare name Result means WorkManager's ListenableWorker.Result.
        com.prirelor.core.uploader.Result result = uploadLogic.performUpload(mediaUploadId);

        switch (result) {
            case Success:
                return Result.success();
            case Retry:
                return Result.retry();
            case Failure:
                showFailureNotification(mediaUploadId);
                return Result.failure();
            default:
                // Not reached with the enum's three constants; a null result would already throw
                // NullPointerException at the switch.
                throw new IllegalStateException(String.format("Unknown state %s", result));
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        Timber.d("worker stopped");
        if (uploadLogic != null) {
            uploadLogic.stop();
        }
    }

    private NotificationCompat.Builder createNotificationBuilder() {
        // On Android 8.0 and later the notification appears only if a channel with the id GENERAL
        // already exists.
        return new NotificationCompat.Builder(getApplicationContext(), "GENERAL");
    }

    private void showFailureNotification(long uploadId) {
        Upload upload = prirelorDatabase.uploadDao().getSync(uploadId);
        // If the retry feature is off, no row exists for the id, or missionId is 0, the
        // notification is skipped, and the job still reports failure.
        if (FeaturesProvider.get().isUploadRetryEnabled() && upload != null && upload.getMissionId() != 0L) {

            Intent homeIntent = new Intent("home");
            // This app's home screen, which is not exported: an implicit intent reaches it only with the package set.
            homeIntent.setPackage(getApplicationContext().getPackageName());
            homeIntent.putExtra("FROM_PUSH_NOTIFICATION", true);
            homeIntent.putExtra("is_deep_link_flag", true);
            homeIntent.putExtra("deep_link_uri", "prirelor://uploads");

            // With the same action, package and request code each time, later calls get back the
            // same PendingIntent; its extras never change, so reuse alters nothing.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, homeIntent,
                    PendingIntent.FLAG_IMMUTABLE);

            Notification notification = createNotificationBuilder()
                    .setContentTitle(getApplicationContext().getString(R.string.upload_failed_notification_title))
                    .setContentText(getApplicationContext().getString(R.string.upload_failed_notification_message))
                    .setSmallIcon(R.drawable.prirelor_logo_notification)
                    .setColor(ContextCompat.getColor(getApplicationContext(), R.color.notification_color))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .build();

            // Tag and id together name the notification, so another failure of the same upload
            // replaces it rather than adding a second.
            NotificationManagerCompat.from(getApplicationContext()).notify("failed_upload", (int) uploadId, notification);
        }
    }
}
