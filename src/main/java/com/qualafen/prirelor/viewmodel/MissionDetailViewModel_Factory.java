/*
 * Builds MissionDetailViewModel objects for dependency injection from two providers, one for the
 * interactor and one for the schedulers.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MissionDetailViewModel_Factory implements Factory<MissionDetailViewModel> {
  private final Provider<MissionDetailInteractor> interactorProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private MissionDetailViewModel_Factory(
      Provider<MissionDetailInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MissionDetailViewModel get() {
    // Resolves both providers on every call, so each view model gets whatever instances they
    // return at that moment.
    return newInstance(interactorProvider.get(), schedulersProvider.get());
  }

  public static MissionDetailViewModel_Factory create(
      Provider<MissionDetailInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new MissionDetailViewModel_Factory(interactorProvider, schedulersProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers involved.
   */
  public static MissionDetailViewModel newInstance(MissionDetailInteractor interactor,
      RxSchedulers schedulers) {
    return new MissionDetailViewModel(interactor, schedulers);
  }
}
