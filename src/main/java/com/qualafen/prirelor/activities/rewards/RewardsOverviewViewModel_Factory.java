/*
 * Builds a RewardsOverviewViewModel on demand from three injected Providers. create stores the
 * providers once. Each get call then resolves them in the order user manager, interactor,
 * schedulers and passes the results to the constructor, so every call yields a new view model.
 * Whether its dependencies are shared between view models depends on how those bindings are
 * scoped. newInstance lets a caller that already holds the three dependencies skip the providers.
 */
package com.qualafen.prirelor.activities.rewards;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.viewmodel.RewardsOverviewInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsOverviewViewModel_Factory implements Factory<RewardsOverviewViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RewardsOverviewInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public RewardsOverviewViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<RewardsOverviewInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RewardsOverviewViewModel get() {
    // The providers are read only here, not in the constructor, so building the factory does not
    // touch any dependency until the first get.
    return newInstance(userManagerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static RewardsOverviewViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<RewardsOverviewInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Only wraps the providers; no dependency is resolved here.
    return new RewardsOverviewViewModel_Factory(userManagerProvider, interactorProvider, rxSchedulersProvider);
  }

  public static RewardsOverviewViewModel newInstance(UserManager userManager,
      RewardsOverviewInteractor interactor, RxSchedulers rxSchedulers) {
    // Arguments pass straight to the constructor with no null checks.
    return new RewardsOverviewViewModel(userManager, interactor, rxSchedulers);
  }
}
