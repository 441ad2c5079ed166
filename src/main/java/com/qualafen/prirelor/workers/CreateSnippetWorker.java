/*
 * A WorkManager worker whose doWork ignores its input and returns success at once, so queued
 * requests of this type finish without doing anything.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Obsolete; does nothing and always succeeds.
 */
@Deprecated
public class CreateSnippetWorker extends Worker {

    public CreateSnippetWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
