/*
 * Builds PanelViewModel instances for Dagger. Each get() takes a value from both providers and
 * passes them to the constructor through newInstance, while create only stores the providers.
 * newInstance also lets callers build the view model from values they already hold.
 */
package com.qualafen.prirelor.features.live.detail;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PanelViewModel_Factory implements Factory<PanelViewModel> {
  private final Provider<PanelInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private PanelViewModel_Factory(Provider<PanelInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public PanelViewModel get() {
    // The providers are asked again on every call, so each call builds a new view model from
    // whatever they return.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static PanelViewModel_Factory create(Provider<PanelInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new PanelViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static PanelViewModel newInstance(PanelInteractor interactor, RxSchedulers rxSchedulers) {
    return new PanelViewModel(interactor, rxSchedulers);
  }
}
