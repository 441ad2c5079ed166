/*
 * Builds ScooterDetailViewModel instances from providers of the ScooterDetailInteractor,
 * RxSchedulers and UserManager. Each get resolves all three and constructs a new ViewModel through
 * newInstance, and create is the entry point that stores the providers.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScooterDetailViewModel_Factory implements Factory<ScooterDetailViewModel> {
  private final Provider<ScooterDetailInteractor> interactorProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<UserManager> userManagerProvider;

  private ScooterDetailViewModel_Factory(Provider<ScooterDetailInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider, Provider<UserManager> userManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulersProvider = schedulersProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ScooterDetailViewModel get() {
    // Resolves the interactor, schedulers and user manager in that order on every call, and keeps
    // no ViewModel or dependency between calls.
    return newInstance(interactorProvider.get(), schedulersProvider.get(), userManagerProvider.get());
  }

  public static ScooterDetailViewModel_Factory create(
      Provider<ScooterDetailInteractor> interactorProvider,
      Provider<RxSchedulers> schedulersProvider, Provider<UserManager> userManagerProvider) {
    return new ScooterDetailViewModel_Factory(interactorProvider, schedulersProvider, userManagerProvider);
  }

  public static ScooterDetailViewModel newInstance(ScooterDetailInteractor interactor,
      RxSchedulers schedulers, UserManager userManager) {
    return new ScooterDetailViewModel(interactor, schedulers, userManager);
  }
}
