/*
 * Builds MissionsOpenViewModel objects for dependency injection from a MissionsInteractor provider
 * and an RxSchedulers provider.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MissionsOpenViewModel_Factory implements Factory<MissionsOpenViewModel> {
  private final Provider<MissionsInteractor> interactorProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  /**
   * Private; factories come only from create.
   */
  private MissionsOpenViewModel_Factory(
      Provider<MissionsInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MissionsOpenViewModel get() {
    // Resolves both providers anew on each call, so every view model receives the instances they
    // return at that moment.
    return newInstance(interactorProvider.get(), schedulersProvider.get());
  }

  public static MissionsOpenViewModel_Factory create(
      Provider<MissionsInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new MissionsOpenViewModel_Factory(interactorProvider, schedulersProvider);
  }

  /**
   * Builds the view model directly from ready instances, with no providers involved.
   */
  public static MissionsOpenViewModel newInstance(MissionsInteractor interactor,
      RxSchedulers schedulers) {
    return new MissionsOpenViewModel(interactor, schedulers);
  }
}
