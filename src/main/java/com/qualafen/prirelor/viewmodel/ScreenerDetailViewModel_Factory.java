/*
 * Dagger Factory that builds ScreenerDetailViewModel instances from providers of the interactor,
 * the user manager and the schedulers. create stores the three providers, and get resolves each
 * one on every call and hands the values to newInstance, which calls the constructor.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.ScreenerDetailInteractor;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenerDetailViewModel_Factory implements Factory<ScreenerDetailViewModel> {
  private final Provider<ScreenerDetailInteractor> interactorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ScreenerDetailViewModel_Factory(Provider<ScreenerDetailInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Each call asks every provider again, so whether instances are shared depends on the providers,
   * not on this factory.
   */
  @Override
  public ScreenerDetailViewModel get() {
    return newInstance(interactorProvider.get(), userManagerProvider.get(), rxSchedulersProvider.get());
  }

  public static ScreenerDetailViewModel_Factory create(
      Provider<ScreenerDetailInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new ScreenerDetailViewModel_Factory(interactorProvider, userManagerProvider, rxSchedulersProvider);
  }

  /**
   * Takes already resolved dependencies, in the constructor's order, for callers that do not go
   * through providers.
   */
  public static ScreenerDetailViewModel newInstance(ScreenerDetailInteractor interactor,
      UserManager userManager, RxSchedulers schedulers) {
    return new ScreenerDetailViewModel(interactor, userManager, schedulers);
  }
}
