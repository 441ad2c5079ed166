/*
 * Builds MetricsWorker instances. The context and worker parameters come with each call, and the
 * metrics logger and metric DAO are taken from providers at that moment.
 */
package com.prirelor.core.metrics;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.datadog.android.log.Logger;
import com.prirelor.core.metrics.db.MetricDao;

import dagger.internal.Provider;

public final class MetricsWorker_Factory {
  private final Provider<Logger> metricsLoggerProvider;

  private final Provider<MetricDao> metricDaoProvider;

  private MetricsWorker_Factory(Provider<Logger> metricsLoggerProvider,
      Provider<MetricDao> metricDaoProvider) {
    this.metricsLoggerProvider = metricsLoggerProvider;
    this.metricDaoProvider = metricDaoProvider;
  }

  /**
   * Each call fetches the logger and DAO again and returns a new worker, so no worker is reused.
   */
  public MetricsWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, metricsLoggerProvider.get(), metricDaoProvider.get());
  }

  public static MetricsWorker_Factory create(Provider<Logger> metricsLoggerProvider,
      Provider<MetricDao> metricDaoProvider) {
    return new MetricsWorker_Factory(metricsLoggerProvider, metricDaoProvider);
  }

  /**
   * Arguments go straight to the MetricsWorker constructor in that order.
   */
  public static MetricsWorker newInstance(Context context, WorkerParameters workerParams,
      Logger metricsLogger, MetricDao metricDao) {
    return new MetricsWorker(context, workerParams, metricsLogger, metricDao);
  }
}
