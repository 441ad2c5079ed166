/*
 * Hands out RxSchedulers by calling AppModule.provideRxSchedulers, which needs no dependencies.
 */
package com.qualafen.prirelor.modules;

import com.prirelor.core.utils.RxSchedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideRxSchedulersFactory implements Factory<RxSchedulers> {
  private final AppModule module;

  private AppModule_ProvideRxSchedulersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    // Calls the module every time and keeps nothing, so the one shared instance comes from the
    // @Singleton scope on the module method, not from this class.
    return provideRxSchedulers(module);
  }

  public static AppModule_ProvideRxSchedulersFactory create(AppModule module) {
    return new AppModule_ProvideRxSchedulersFactory(module);
  }

  public static RxSchedulers provideRxSchedulers(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxSchedulers());
  }
}
