/*
 * Produces an IUploader for Dagger from six dependencies: Context, PrirelorDatabase,
 * IUploadWorker, IUploadService, UserManager and UploaderMetrics. create stores one provider for
 * each dependency. get resolves all six and forwards them to
 * UploadModule.Companion.providesUploader, and the result is checked for null before it is
 * returned. Unlike the service-logic factory, every dependency here is resolved before the call,
 * so the uploader receives instances, not providers.
 */
package com.prirelor.core.uploader;

import android.content.Context;

import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.uploader.stats.UploaderMetrics;
import com.prirelor.core.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UploadModule_Companion_ProvidesUploaderFactory implements Factory<IUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<PrirelorDatabase> prirelorDatabaseProvider;

  /**
   * Supplies the IUploadWorker passed as the third argument, and it is resolved again on every
   * get.
   */
  private final Provider<IUploadWorker> uploaderWorkerProvider;

  private final Provider<IUploadService> uploadServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UploaderMetrics> uploaderMetricsProvider;

  private UploadModule_Companion_ProvidesUploaderFactory(Provider<Context> contextProvider,
      Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<IUploadWorker> uploaderWorkerProvider,
      Provider<IUploadService> uploadServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<UploaderMetrics> uploaderMetricsProvider) {
    this.contextProvider = contextProvider;
    this.prirelorDatabaseProvider = prirelorDatabaseProvider;
    this.uploaderWorkerProvider = uploaderWorkerProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.uploaderMetricsProvider = uploaderMetricsProvider;
  }

  @Override
  public IUploader get() {
    // Java evaluates arguments left to right, so the Context provider is queried first and the
    // metrics provider last. A provider that throws stops the later ones from being asked at all.
    return providesUploader(contextProvider.get(), prirelorDatabaseProvider.get(), uploaderWorkerProvider.get(), uploadServiceProvider.get(), userManagerProvider.get(), uploaderMetricsProvider.get());
  }

  public static UploadModule_Companion_ProvidesUploaderFactory create(
      Provider<Context> contextProvider, Provider<PrirelorDatabase> prirelorDatabaseProvider,
      Provider<IUploadWorker> uploaderWorkerProvider,
      Provider<IUploadService> uploadServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<UploaderMetrics> uploaderMetricsProvider) {
    return new UploadModule_Companion_ProvidesUploaderFactory(contextProvider, prirelorDatabaseProvider, uploaderWorkerProvider, uploadServiceProvider, userManagerProvider, uploaderMetricsProvider);
  }

  public static IUploader providesUploader(Context context, PrirelorDatabase prirelorDatabase,
      IUploadWorker uploaderWorker, IUploadService uploadService, UserManager userManager,
      UploaderMetrics uploaderMetrics) {
    // A null from the module method becomes a NullPointerException rather than a null IUploader.
    return Preconditions.checkNotNullFromProvides(UploadModule.Companion.providesUploader(context, prirelorDatabase, uploaderWorker, uploadService, userManager, uploaderMetrics));
  }
}
