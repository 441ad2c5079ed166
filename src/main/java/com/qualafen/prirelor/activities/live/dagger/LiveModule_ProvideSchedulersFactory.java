/*
 * Exposes LiveModule.provideSchedulers as a Dagger Factory for RxSchedulers. get() calls the
 * module each time and does no caching of its own, and a null from the module is rejected with an
 * exception rather than handed to the caller.
 */
package com.qualafen.prirelor.activities.live.dagger;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveModule_ProvideSchedulersFactory implements Factory<RxSchedulers> {
  private final LiveModule module;

  public LiveModule_ProvideSchedulersFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    return provideSchedulers(module);
  }

  public static LiveModule_ProvideSchedulersFactory create(LiveModule module) {
    return new LiveModule_ProvideSchedulersFactory(module);
  }

  public static RxSchedulers provideSchedulers(LiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
  }
}
