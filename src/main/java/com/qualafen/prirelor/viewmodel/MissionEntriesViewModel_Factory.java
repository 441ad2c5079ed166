/*
 * Builds MissionEntriesViewModel objects for dependency injection from a provider of the
 * interactor and a provider of the RxSchedulers.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MissionEntriesViewModel_Factory implements Factory<MissionEntriesViewModel> {
  private final Provider<MissionEntriesInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private; factories come only from create.
   */
  private MissionEntriesViewModel_Factory(
      Provider<MissionEntriesInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MissionEntriesViewModel get() {
    // Resolves both providers anew on each call, so every view model receives whatever instances
    // the providers return at that moment.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static MissionEntriesViewModel_Factory create(
      Provider<MissionEntriesInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new MissionEntriesViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers involved.
   */
  public static MissionEntriesViewModel newInstance(MissionEntriesInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new MissionEntriesViewModel(interactor, rxSchedulers);
  }
}
