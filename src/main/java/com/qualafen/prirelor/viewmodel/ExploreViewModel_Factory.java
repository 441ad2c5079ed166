/*
 * Creates ExploreViewModel instances for Dagger from three stored providers. create() is the only
 * way to get a factory. Every get() resolves the interactor, the banner delegate and the
 * schedulers again, then builds a new view model through newInstance.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.utilities.ExploreBannerDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExploreViewModel_Factory implements Factory<ExploreViewModel> {
  private final Provider<ExploreInteractor> interactorProvider;

  private final Provider<ExploreBannerDelegate> exploreBannerDelegateProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private ExploreViewModel_Factory(Provider<ExploreInteractor> interactorProvider,
      Provider<ExploreBannerDelegate> exploreBannerDelegateProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.exploreBannerDelegateProvider = exploreBannerDelegateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ExploreViewModel get() {
    // Each call yields a separate view model; whether its dependencies are shared depends on how
    // their bindings are scoped.
    return newInstance(interactorProvider.get(), exploreBannerDelegateProvider.get(), schedulersProvider.get());
  }

  public static ExploreViewModel_Factory create(Provider<ExploreInteractor> interactorProvider,
      Provider<ExploreBannerDelegate> exploreBannerDelegateProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new ExploreViewModel_Factory(interactorProvider, exploreBannerDelegateProvider, schedulersProvider);
  }

  /**
   * Builds a view model straight from resolved dependencies, for callers that already hold them.
   */
  public static ExploreViewModel newInstance(ExploreInteractor interactor,
      ExploreBannerDelegate exploreBannerDelegate, RxSchedulers schedulers) {
    return new ExploreViewModel(interactor, exploreBannerDelegate, schedulers);
  }
}
