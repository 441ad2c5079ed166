/*
 * Builds UploaderServiceImpl for Dagger from a Context and a WorkManager, resolving both providers
 * on each get and passing them to newInstance, a plain constructor call. It needs the same two
 * inputs as UploadModule_Companion_ProvidesUploadServiceFactory but constructs the type directly.
 */
package com.prirelor.core.uploader;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploaderServiceImpl_Factory implements Factory<UploaderServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkManager> workManagerProvider;

  private UploaderServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<WorkManager> workManagerProvider) {
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public UploaderServiceImpl get() {
    return newInstance(contextProvider.get(), workManagerProvider.get());
  }

  public static UploaderServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<WorkManager> workManagerProvider) {
    return new UploaderServiceImpl_Factory(contextProvider, workManagerProvider);
  }

  public static UploaderServiceImpl newInstance(Context context, WorkManager workManager) {
    // Every call creates a fresh instance, and the factory holds no state beyond its two
    // providers.
    return new UploaderServiceImpl(context, workManager);
  }
}
