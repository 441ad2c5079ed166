/*
 * Dagger factory for the WorkManager binding. Each get fetches a context and passes it to
 * UploadModule.Companion.providesWorkManager.
 */
package com.prirelor.core.uploader;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UploadModule_Companion_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  private UploadModule_Companion_ProvidesWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(contextProvider.get());
  }

  public static UploadModule_Companion_ProvidesWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new UploadModule_Companion_ProvidesWorkManagerFactory(contextProvider);
  }

  public static WorkManager providesWorkManager(Context context) {
    // Throws if the module returns null for the WorkManager.
    return Preconditions.checkNotNullFromProvides(UploadModule.Companion.providesWorkManager(context));
  }
}
