/*
 * Supplies the plain Context binding by resolving the qualified context from its provider on each
 * get() and passing it through AppModule.provideContext.
 */
package com.qualafen.prirelor.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideContextFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideContextFactory(module, contextProvider);
  }

  public static Context provideContext(AppModule instance, Context context) {
    // Dagger's check throws a NullPointerException if the module method returns null, so a missing
    // context fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
