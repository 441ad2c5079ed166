/*
 * Runs as a WorkManager worker that ignores its input and returns success on every run, so
 * requests queued for this class finish with no effect.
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
public class MediaUploadCompleteWorker extends Worker {

    public MediaUploadCompleteWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
