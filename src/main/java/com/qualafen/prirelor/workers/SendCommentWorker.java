package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * @deprecated no longer does any work; it only reports success.
 */
@Deprecated
public class SendCommentWorker extends Worker {

    public SendCommentWorker(Context ctx, WorkerParameters workerParams) {
        super(ctx, workerParams);
    }

    /**
     * Returning success with no work lets any already-enqueued requests for this worker complete
     * rather than fail or retry.
     */
    @Override
    public ListenableWorker.Result doWork() {
        return ListenableWorker.Result.success();
    }
}
