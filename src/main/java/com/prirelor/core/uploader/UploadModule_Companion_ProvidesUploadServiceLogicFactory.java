/*
 * Builds an IUploadServiceLogic for Dagger by resolving a ConnectivityWatcher, an UploadDao and
 * UploaderMetrics, then passing them, together with the IUploadLogic provider itself, to
 * UploadModule.Companion.providesUploadServiceLogic. The factory holds four providers that are set
 * once through create, and get reads three of them on each call.
 */
package com.prirelor.core.uploader;

import com.prirelor.core.connectivity.ConnectivityWatcher;
import com.prirelor.core.db.UploadDao;
import com.prirelor.core.uploader.stats.UploaderMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UploadModule_Companion_ProvidesUploadServiceLogicFactory implements Factory<IUploadServiceLogic> {
  private final Provider<ConnectivityWatcher> connectivityWatcherProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<IUploadLogic> uploadLogicProvider;

  private final Provider<UploaderMetrics> uploaderMetricsProvider;

  private UploadModule_Companion_ProvidesUploadServiceLogicFactory(
      Provider<ConnectivityWatcher> connectivityWatcherProvider,
      Provider<UploadDao> uploadDaoProvider, Provider<IUploadLogic> uploadLogicProvider,
      Provider<UploaderMetrics> uploaderMetricsProvider) {
    this.connectivityWatcherProvider = connectivityWatcherProvider;
    this.uploadDaoProvider = uploadDaoProvider;
    this.uploadLogicProvider = uploadLogicProvider;
    this.uploaderMetricsProvider = uploaderMetricsProvider;
  }

  @Override
  public IUploadServiceLogic get() {
    // uploadLogicProvider is passed unresolved, unlike the other three, so the service logic
    // receives a provider and decides for itself when to obtain an IUploadLogic.
    return providesUploadServiceLogic(connectivityWatcherProvider.get(), uploadDaoProvider.get(), uploadLogicProvider, uploaderMetricsProvider.get());
  }

  public static UploadModule_Companion_ProvidesUploadServiceLogicFactory create(
      Provider<ConnectivityWatcher> connectivityWatcherProvider,
      Provider<UploadDao> uploadDaoProvider, Provider<IUploadLogic> uploadLogicProvider,
      Provider<UploaderMetrics> uploaderMetricsProvider) {
    return new UploadModule_Companion_ProvidesUploadServiceLogicFactory(connectivityWatcherProvider, uploadDaoProvider, uploadLogicProvider, uploaderMetricsProvider);
  }

  public static IUploadServiceLogic providesUploadServiceLogic(ConnectivityWatcher connectivityWatcher,
      UploadDao uploadDao, javax.inject.Provider<IUploadLogic> uploadLogic, UploaderMetrics uploaderMetrics) {
    // A null result from the module method is turned into a NullPointerException here instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(UploadModule.Companion.providesUploadServiceLogic(connectivityWatcher, uploadDao, uploadLogic, uploaderMetrics));
  }
}
