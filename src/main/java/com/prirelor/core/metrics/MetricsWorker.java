/*
 * Runs a background job that empties the local metric table; WorkManager starts it once a network
 * is connected. queue enqueues one unique request named upload_metrics under the KEEP policy, so
 * sends made while a request is pending fold into it. doWork passes the injected logger, the DAO
 * and the enableLogger flag to processDB. processDB reads the next row, logs it as JSON only if
 * the flag is set, deletes it, and repeats until the DAO returns null.
 */
package com.prirelor.core.metrics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.hilt.work.HiltWorker;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.datadog.android.log.Logger;
import com.prirelor.core.metrics.db.Metric;
import com.prirelor.core.metrics.db.MetricDao;
import com.google.gson.Gson;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import javax.inject.Named;

import timber.log.Timber;

@HiltWorker
public class MetricsWorker extends Worker {

    private static final String WORKER_TAG = "upload_metrics";
    private final boolean enableLogger;
    private final Logger metricsLogger;
    private final MetricDao metricDao;

    @AssistedInject
    public MetricsWorker(@Assisted @NonNull Context context,
                         @Assisted @NonNull WorkerParameters workerParams,
                         @Named("logger-legacy-metrix") Logger metricsLogger,
                         MetricDao metricDao) {
        super(context, workerParams);
        // Fixed to false here, so rows reach the logger only when processDB is called directly
        // with true.
        this.enableLogger = false;
        this.metricsLogger = metricsLogger;
        this.metricDao = metricDao;
    }

    public static void queue() {
        Data data = new Data.Builder().build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest submissionWork =
                new OneTimeWorkRequest.Builder(MetricsWorker.class)
                .setInputData(data)
                .setConstraints(constraints)
                .addTag(WORKER_TAG)
                .build();


        // KEEP ignores this request while one with the same name is enqueued or running. Rows
        // inserted during a run are still drained if they arrive before next returns null; rows
        // inserted after that wait for the next queue call.
        WorkManager.getInstance()
                .enqueueUniqueWork(
                        WORKER_TAG,
                        ExistingWorkPolicy.KEEP,
                        submissionWork
                );
    }

    @NonNull
    @Override
    public Result doWork() {
        return processDB(metricsLogger, enableLogger, metricDao);
    }

    // Drains every stored metric from the database, optionally logging each one first.
    @VisibleForTesting
    static Result processDB(Logger logger, boolean enableLogger, MetricDao metricDao) {
        // Example: with two stored rows, next is called three times and remove twice before
        // success is returned; with an empty table, success is returned at once. A DAO exception
        // escapes doWork instead of producing a failure result.
        Metric metric = metricDao.next();
        Gson gson = new Gson();
        while (metric != null) {
            Timber.d("Processing metric %s", metric.getId());
            if (enableLogger) {
                logger.d(gson.toJson(metric));
            }
            // The loop depends on remove so that the following next call moves past this row.
            metricDao.remove(metric);
            metric = metricDao.next();
        }

        return Result.success();
    }
}
