/*
 * Stores metrics asynchronously. Each send inserts its list through the metric DAO on the given
 * scheduler and, once the insert succeeds, queues the upload worker. The single-metric overload
 * wraps its argument in a one-element list and takes the same path. All insert subscriptions are
 * collected in one CompositeDisposable.
 */
package com.prirelor.core.metrics;

import androidx.annotation.VisibleForTesting;

import com.prirelor.core.metrics.db.Metric;
import com.prirelor.core.metrics.db.MetricsDatabase;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

class MetricsImpl implements IMetrics {
    private final Scheduler scheduler;
    private final CompositeDisposable compositeDisposable;
    private final MetricsDatabase database;

    MetricsImpl(MetricsDatabase database,
                Scheduler scheduler) {
        this.scheduler = scheduler;
        this.compositeDisposable = new CompositeDisposable();
        this.database = database;
    }

    @Override
    public void send(Metric metric) {
        send(Collections.singletonList(metric));
    }

    @Override
    public void send(List<Metric> metrics) {
        // The insert runs inside create, so it happens on the scheduler's thread rather than the
        // caller's. If insertAll throws, the error reaches onError, which only logs it, and no
        // worker is queued.
        compositeDisposable.add(Completable.create(emitter -> {
            database.metricDao().insertAll(metrics);
            emitter.onComplete();
        })
        .subscribeOn(scheduler)
        .subscribeWith(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                Timber.d("metric written to db");
                queueMetrics();
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "Failed to write metric to db");
            }
        }));
    }

    /**
     * Overridable hook that keeps the static MetricsWorker.queue call apart from the insert path.
     */
    @VisibleForTesting
    protected void queueMetrics() {
        MetricsWorker.queue();
    }
}
