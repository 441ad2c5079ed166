/*
 * Supplies an AppUpdateManager by passing a Context from its provider to AppModule's provider
 * method on every get(). Nothing is cached here, so any single-instance behaviour depends on the
 * module or on scoping applied around this factory.
 */
package com.qualafen.prirelor.modules;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideAppUpdateManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAppUpdateManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(AppModule instance, Context context) {
    // A null from the module becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}
