/*
 * Builds PreCallChecklistFragmentViewModel objects by resolving an interactor and an RxSchedulers
 * from the two stored providers on each get() and passing them to the view model's constructor.
 * create() wraps the providers in a new factory, and newInstance() takes values that are already
 * resolved.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreCallChecklistFragmentViewModel_Factory implements Factory<PreCallChecklistFragmentViewModel> {
  private final Provider<PreCallChecklistFragmentInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public PreCallChecklistFragmentViewModel_Factory(
      Provider<PreCallChecklistFragmentInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public PreCallChecklistFragmentViewModel get() {
    // Both providers are queried on every call, in this order, so each view model gets whatever
    // instances the providers return at that moment.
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
