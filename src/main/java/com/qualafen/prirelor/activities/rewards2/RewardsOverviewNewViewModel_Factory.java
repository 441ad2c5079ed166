/*
 * Builds a RewardsOverviewNewViewModel on demand from three injected Providers. create stores the
 * providers once. Each get call then resolves them in the order user manager, interactor,
 * schedulers and passes the results to the constructor, so every call returns a new view model.
 * Whether its dependencies are shared is decided by their bindings' scopes. newInstance serves
 * callers that already hold the dependencies and need no providers.
 */
package com.qualafen.prirelor.activities.rewards2;

import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.viewmodel.RewardsOverviewInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsOverviewNewViewModel_Factory implements Factory<RewardsOverviewNewViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RewardsOverviewInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public RewardsOverviewNewViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<RewardsOverviewInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RewardsOverviewNewViewModel get() {
    // Providers are resolved here at call time, not at construction, so creating the factory
    // resolves nothing.
    return newInstance(userManagerProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static RewardsOverviewNewViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<RewardsOverviewInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Just wraps the providers; nothing is resolved until get.
    return new RewardsOverviewNewViewModel_Factory(userManagerProvider, interactorProvider, rxSchedulersProvider);
  }

  public static RewardsOverviewNewViewModel newInstance(UserManager userManager,
      RewardsOverviewInteractor interactor, RxSchedulers rxSchedulers) {
    // Passes the arguments through unchanged, with no null checks.
    return new RewardsOverviewNewViewModel(userManager, interactor, rxSchedulers);
  }
}
