package com.qualafen.prirelor.modules;

import android.content.Context;
import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Unscoped: every get() asks WorkManager for its instance, which PrirelorAppLogic has initialized by then.
 */
public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideWorkManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(AppModule instance, Context context) {
    // Rejects a null WorkManager from the module with an exception at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
