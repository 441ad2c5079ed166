/*
 * Supplies an IUploadService to Dagger by taking a Context and a WorkManager from their providers
 * and handing them to UploadModule.Companion.providesUploadService. The static create method
 * stores the two providers, and get resolves them on each call. The static providesUploadService
 * can also be called directly with ready values.
 */
package com.prirelor.core.uploader;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UploadModule_Companion_ProvidesUploadServiceFactory implements Factory<IUploadService> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkManager> workManagerProvider;

  private UploadModule_Companion_ProvidesUploadServiceFactory(Provider<Context> contextProvider,
      Provider<WorkManager> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public IUploadService get() {
    // Both providers are asked again on every call, and this factory keeps nothing between calls,
    // so whether callers share one service depends on how the providers are scoped.
    return providesUploadService(contextProvider.get(), workManagerProvider.get());
  }

  public static UploadModule_Companion_ProvidesUploadServiceFactory create(
      Provider<Context> contextProvider, Provider<WorkManager> workManagerProvider) {
    return new UploadModule_Companion_ProvidesUploadServiceFactory(contextProvider, workManagerProvider);
  }

  public static IUploadService providesUploadService(Context context, WorkManager workManager) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(UploadModule.Companion.providesUploadService(context, workManager));
  }
}
