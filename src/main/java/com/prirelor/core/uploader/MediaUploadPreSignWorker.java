/*
 * Acts as a WorkManager worker whose doWork touches no input or state and returns success at once,
 * so any queued request for it completes immediately.
 */
package com.prirelor.core.uploader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Deprecated no-op worker; always reports success.
 */
@Deprecated
public class MediaUploadPreSignWorker extends Worker {

    public MediaUploadPreSignWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
