/*
 * Builds HomeViewModel instances for dependency injection from four providers, one per constructor
 * argument.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.update.UpdateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeInteractor> interactorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  /**
   * Private: instances come only from create.
   */
  private HomeViewModel_Factory(Provider<HomeInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<UpdateManager> updateManagerProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.userManagerProvider = userManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call reads every provider once and constructs a new HomeViewModel, so nothing is cached
    // here.
    return newInstance(interactorProvider.get(), userManagerProvider.get(), updateManagerProvider.get(), schedulersProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeInteractor> interactorProvider,
      Provider<UserManager> userManagerProvider, Provider<UpdateManager> updateManagerProvider,
      Provider<RxSchedulers> schedulersProvider) {
    // Stores the providers without resolving them; nothing is read until get.
    return new HomeViewModel_Factory(interactorProvider, userManagerProvider, updateManagerProvider, schedulersProvider);
  }

  /**
   * Constructs directly from ready values, bypassing the providers; argument order matches the
   * HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(HomeInteractor interactor, UserManager userManager,
      UpdateManager updateManager, RxSchedulers schedulers) {
    return new HomeViewModel(interactor, userManager, updateManager, schedulers);
  }
}
