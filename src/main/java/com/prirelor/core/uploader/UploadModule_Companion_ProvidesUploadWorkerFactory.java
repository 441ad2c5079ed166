/*
 * Dagger factory for the IUploadWorker binding. Each get fetches a WorkManager and passes it to
 * UploadModule.Companion.providesUploadWorker.
 */
package com.prirelor.core.uploader;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UploadModule_Companion_ProvidesUploadWorkerFactory implements Factory<IUploadWorker> {
  private final Provider<WorkManager> workManagerProvider;

  private UploadModule_Companion_ProvidesUploadWorkerFactory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public IUploadWorker get() {
    return providesUploadWorker(workManagerProvider.get());
  }

  public static UploadModule_Companion_ProvidesUploadWorkerFactory create(
      Provider<WorkManager> workManagerProvider) {
    return new UploadModule_Companion_ProvidesUploadWorkerFactory(workManagerProvider);
  }

  public static IUploadWorker providesUploadWorker(WorkManager workManager) {
    // Throws if the module returns null for the worker.
    return Preconditions.checkNotNullFromProvides(UploadModule.Companion.providesUploadWorker(workManager));
  }
}
