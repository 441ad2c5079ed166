/*
 * Creates UploaderImpl instances for Dagger by calling the constructor with a Context,
 * PrirelorDatabase, IUploadWorker, IUploadService, UserManager and UploaderMetrics. create keeps
 * the six providers. Each get resolves all of them and calls newInstance, which can also be used
 * directly with ready values. It takes the same six dependency types as
 * UploadModule_Companion_ProvidesUploaderFactory, but it builds UploaderImpl itself instead of
 * going through the module.
 */
package com.prirelor.core.uploader;

import android.content.Context;

import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.uploader.stats.UploaderMetrics;
import com.prirelor.core.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploaderImpl_Factory implements Factory<UploaderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PrirelorDatabase> prirelorDatabaseProvider;

  private final Provider<IUploadWorker> uploadWorkerProvider;

  private final Provider<IUploadService> uploadServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UploaderMetrics> uploaderMetricsProvider;

  private UploaderImpl_Factory(Provider<Context> contextProvider,
      Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<IUploadWorker> uploadWorkerProvider,
      Provider<IUploadService> uploadServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<UploaderMetrics> uploaderMetricsProvider) {
    this.contextProvider = contextProvider;
    this.prirelorDatabaseProvider = prirelorDatabaseProvider;
    this.uploadWorkerProvider = uploadWorkerProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.uploaderMetricsProvider = uploaderMetricsProvider;
  }

  @Override
  public UploaderImpl get() {
    // Each get resolves all providers again and builds a new UploaderImpl. No instance is cached
    // here, so sharing one uploader depends on scoping outside this factory.
    return newInstance(contextProvider.get(), prirelorDatabaseProvider.get(), uploadWorkerProvider.get(), uploadServiceProvider.get(), userManagerProvider.get(), uploaderMetricsProvider.get());
  }

  public static UploaderImpl_Factory create(Provider<Context> contextProvider,
      Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<IUploadWorker> uploadWorkerProvider,
      Provider<IUploadService> uploadServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<UploaderMetrics> uploaderMetricsProvider) {
    return new UploaderImpl_Factory(contextProvider, prirelorDatabaseProvider, uploadWorkerProvider, uploadServiceProvider, userManagerProvider, uploaderMetricsProvider);
  }

  public static UploaderImpl newInstance(Context context, PrirelorDatabase prirelorDatabase,
      IUploadWorker uploadWorker, IUploadService uploadService, UserManager userManager,
      UploaderMetrics uploaderMetrics) {
    // No null check is needed, because a constructor call cannot yield null.
    return new UploaderImpl(context, prirelorDatabase, uploadWorker, uploadService, userManager, uploaderMetrics);
  }
}
