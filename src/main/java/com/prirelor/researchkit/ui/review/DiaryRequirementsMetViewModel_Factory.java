/*
 * Builds DiaryRequirementsMetViewModel instances for Dagger from a ReviewInteractor provider and
 * an RxSchedulers provider captured by create. Each get call resolves both providers again and
 * passes the results to newInstance, so any sharing of the dependencies comes from how the
 * providers themselves are scoped.
 */
package com.prirelor.researchkit.ui.review;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiaryRequirementsMetViewModel_Factory implements Factory<DiaryRequirementsMetViewModel> {
  private final Provider<ReviewInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private DiaryRequirementsMetViewModel_Factory(Provider<ReviewInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DiaryRequirementsMetViewModel get() {
    // The providers are resolved in constructor-argument order: interactor first, then schedulers.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static DiaryRequirementsMetViewModel_Factory create(
      Provider<ReviewInteractor> interactorProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new DiaryRequirementsMetViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  // Builds the view model straight from dependencies the caller already holds, bypassing the
  // providers.
  public static DiaryRequirementsMetViewModel newInstance(ReviewInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new DiaryRequirementsMetViewModel(interactor, rxSchedulers);
  }
}
