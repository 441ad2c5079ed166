/*
 * Dagger factory for the stim viewer view model. create stores the two providers. Each get asks
 * them for a context and schedulers and builds a new view model through newInstance.
 */
package com.prirelor.researchkit.ui.stim;

import android.content.Context;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class StimViewerViewModel_Factory implements Factory<StimViewerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private StimViewerViewModel_Factory(Provider<Context> contextProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.contextProvider = contextProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public StimViewerViewModel get() {
    // The providers are read on every call, so this factory caches no view model.
    return newInstance(contextProvider.get(), rxSchedulersProvider.get());
  }

  public static StimViewerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new StimViewerViewModel_Factory(contextProvider, rxSchedulersProvider);
  }

  /**
   * This is static so the constructor can be called without a factory instance.
   */
  public static StimViewerViewModel newInstance(Context context, RxSchedulers rxSchedulers) {
    return new StimViewerViewModel(context, rxSchedulers);
  }
}
