/*
 * Builds PreCallChecklistFragmentViewModel instances for Dagger from an interactor provider and a
 * scheduler provider. Each get() takes one value from each provider and passes them to the
 * constructor through newInstance. create stores the providers, and newInstance builds a view
 * model from values already in hand.
 */
package com.qualafen.prirelor.features.live.detail;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreCallChecklistFragmentViewModel_Factory implements Factory<PreCallChecklistFragmentViewModel> {
  private final Provider<PreCallChecklistFragmentInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private PreCallChecklistFragmentViewModel_Factory(
      Provider<PreCallChecklistFragmentInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public PreCallChecklistFragmentViewModel get() {
    // Both providers are asked on every call, so repeated calls give separate view models.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static PreCallChecklistFragmentViewModel_Factory create(
      Provider<PreCallChecklistFragmentInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new PreCallChecklistFragmentViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static PreCallChecklistFragmentViewModel newInstance(
      PreCallChecklistFragmentInteractor interactor, RxSchedulers rxSchedulers) {
    return new PreCallChecklistFragmentViewModel(interactor, rxSchedulers);
  }
}
