/*
 * A worker that does nothing and reports success on every run, so queued requests of this type
 * complete right away.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

@Deprecated
public class MarkMediaCompleteWorker extends Worker {

    public MarkMediaCompleteWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }

}
