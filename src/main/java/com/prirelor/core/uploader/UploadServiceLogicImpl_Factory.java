/*
 * Constructs UploadServiceLogicImpl through its constructor for Dagger, from a
 * ConnectivityWatcher, an UploadDao, a retry delay, a provider of IUploadLogic and
 * UploaderMetrics. get resolves every provider except the IUploadLogic one and passes the values
 * to newInstance, while create only stores the five providers. No null check is applied, because
 * the value comes straight from a constructor.
 */
package com.prirelor.core.uploader;

import com.prirelor.core.connectivity.ConnectivityWatcher;
import com.prirelor.core.db.UploadDao;
import com.prirelor.core.uploader.stats.UploaderMetrics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadServiceLogicImpl_Factory implements Factory<UploadServiceLogicImpl> {
  private final Provider<ConnectivityWatcher> connectivityWatcherProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  /**
   * This is a boxed Long provider whose value is unboxed into the long parameter of newInstance,
   * so a null from it throws a NullPointerException inside get.
   */
  private final Provider<Long> retryDelayDurationProvider;

  private final Provider<IUploadLogic> uploadLogicProvider;

  private final Provider<UploaderMetrics> uploaderMetricsProvider;

  private UploadServiceLogicImpl_Factory(Provider<ConnectivityWatcher> connectivityWatcherProvider,
      Provider<UploadDao> uploadDaoProvider, Provider<Long> retryDelayDurationProvider,
      Provider<IUploadLogic> uploadLogicProvider,
      Provider<UploaderMetrics> uploaderMetricsProvider) {
    this.connectivityWatcherProvider = connectivityWatcherProvider;
    this.uploadDaoProvider = uploadDaoProvider;
    this.retryDelayDurationProvider = retryDelayDurationProvider;
    this.uploadLogicProvider = uploadLogicProvider;
    this.uploaderMetricsProvider = uploaderMetricsProvider;
  }

  @Override
  public UploadServiceLogicImpl get() {
    // The IUploadLogic provider goes through unresolved, so UploadServiceLogicImpl chooses when to
    // obtain an IUploadLogic, while the other four arguments are resolved now.
    return newInstance(connectivityWatcherProvider.get(), uploadDaoProvider.get(), retryDelayDurationProvider.get(), uploadLogicProvider, uploaderMetricsProvider.get());
  }

  public static UploadServiceLogicImpl_Factory create(
      Provider<ConnectivityWatcher> connectivityWatcherProvider,
      Provider<UploadDao> uploadDaoProvider, Provider<Long> retryDelayDurationProvider,
      Provider<IUploadLogic> uploadLogicProvider,
      Provider<UploaderMetrics> uploaderMetricsProvider) {
    return new UploadServiceLogicImpl_Factory(connectivityWatcherProvider, uploadDaoProvider, retryDelayDurationProvider, uploadLogicProvider, uploaderMetricsProvider);
  }

  public static UploadServiceLogicImpl newInstance(ConnectivityWatcher connectivityWatcher,
      UploadDao uploadDao, long retryDelayDuration, javax.inject.Provider<IUploadLogic> uploadLogic,
      UploaderMetrics uploaderMetrics) {
    return new UploadServiceLogicImpl(connectivityWatcher, uploadDao, retryDelayDuration, uploadLogic, uploaderMetrics);
  }
}
