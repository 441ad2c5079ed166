/*
 * Provides one process-wide facade that builds its MetricsImpl delegate on the first send. It gets
 * the metrics database and the IO scheduler from the Hilt singleton component through
 * MetricsEntryPoint. Both send overloads call checkInitialized first, so the delegate exists
 * before it is used.
 */
package com.prirelor.core.metrics;

import androidx.annotation.VisibleForTesting;

import com.prirelor.core.ContextProvider;
import com.prirelor.core.metrics.db.Metric;
import com.prirelor.core.metrics.db.MetricsDatabase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import java.util.List;

/**
 * Native implementation of metrics for the client-side of the app.
 */
public class Metrics {

    private static final Object LOCK = new Object();

    private static final Metrics instance = new Metrics();
    /**
     * Volatile so that the double-checked lock in checkInitialized makes a fully built delegate
     * visible to other threads; it stays null until the first send or setInstance.
     */
    private volatile IMetrics iMetrics;

    public static Metrics getInstance() {
        return instance;
    }

    /**
     * Useful for tests
     * @param iMetrics custom implementation of Metrics
     */
    @VisibleForTesting
    public static void setInstance(IMetrics iMetrics) {
        // Swaps the delegate on the shared instance: if called before any send, the Hilt lookup
        // never runs; if called later, it replaces the built delegate.
        instance.iMetrics = iMetrics;
    }

    private Metrics() { }

    public void send(Metric metric) {
        checkInitialized();
        iMetrics.send(metric);
    }

    public void send(List<Metric> metrics) {
        checkInitialized();
        iMetrics.send(metrics);
    }

    private void checkInitialized() {
        if (iMetrics == null) {
            synchronized (LOCK) {
                // The second check inside the lock stops two racing first callers from each
                // building their own MetricsImpl.
                if (iMetrics == null) {
                    MetricsEntryPoint entryPoint = EntryPoints.get(ContextProvider.get(), MetricsEntryPoint.class);
                    iMetrics = new MetricsImpl(entryPoint.metricsDatabase(), entryPoint.rxSchedulers().getIo());
                }
            }
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface MetricsEntryPoint {
        MetricsDatabase metricsDatabase();
        RxSchedulers rxSchedulers();
    }
}
