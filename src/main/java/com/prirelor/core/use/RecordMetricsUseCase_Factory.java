/*
 * Supplies RecordMetricsUseCase to Dagger. get resolves the schedulers on each call, but the
 * Datadog Logger is handed over as its provider. The use case therefore decides when, and how
 * often, a logger is obtained.
 */
package com.prirelor.core.use;

import com.datadog.android.log.Logger;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordMetricsUseCase_Factory implements Factory<RecordMetricsUseCase> {
  private final Provider<Logger> datadogMetricsLoggerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RecordMetricsUseCase_Factory(Provider<Logger> datadogMetricsLoggerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.datadogMetricsLoggerProvider = datadogMetricsLoggerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RecordMetricsUseCase get() {
    // The provider itself can be passed here because dagger.internal.Provider is a subtype of
    // javax.inject.Provider, the type newInstance declares.
    return newInstance(datadogMetricsLoggerProvider, rxSchedulersProvider.get());
  }

  public static RecordMetricsUseCase_Factory create(
      Provider<Logger> datadogMetricsLoggerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new RecordMetricsUseCase_Factory(datadogMetricsLoggerProvider, rxSchedulersProvider);
  }

  // A caller using this directly must supply a javax.inject.Provider, since no Logger is resolved
  // here.
  public static RecordMetricsUseCase newInstance(
      javax.inject.Provider<Logger> datadogMetricsLoggerProvider, RxSchedulers rxSchedulers) {
    return new RecordMetricsUseCase(datadogMetricsLoggerProvider, rxSchedulers);
  }
}
