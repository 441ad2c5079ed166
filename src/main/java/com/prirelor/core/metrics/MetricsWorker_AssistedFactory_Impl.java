/*
 * Implements the assisted factory by passing the context and WorkerParameters straight to
 * MetricsWorker_Factory.get. The two static methods each wrap one new instance in an
 * InstanceFactory and differ only in the Provider type they return.
 */
package com.prirelor.core.metrics;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MetricsWorker_AssistedFactory_Impl implements MetricsWorker_AssistedFactory {
  private final MetricsWorker_Factory delegateFactory;

  MetricsWorker_AssistedFactory_Impl(MetricsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MetricsWorker create(Context context, WorkerParameters workerParams) {
    // Each call builds a new worker; the two arguments fill its @Assisted constructor parameters.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<MetricsWorker_AssistedFactory> create(
      MetricsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MetricsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MetricsWorker_AssistedFactory> createFactoryProvider(
      MetricsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MetricsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
