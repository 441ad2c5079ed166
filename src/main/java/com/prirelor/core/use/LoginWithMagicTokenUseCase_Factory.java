/*
 * Supplies LoginWithMagicTokenUseCase objects from an Apollo client wrapper, a UserManager, a
 * GetMe call and RxSchedulers. create stores the four providers. get resolves three of them but
 * passes the GetMe provider on unresolved, so the use case receives a provider it can query later
 * rather than a GetMe instance.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.api.calls.GetMe;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginWithMagicTokenUseCase_Factory implements Factory<LoginWithMagicTokenUseCase> {
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Unlike the other three fields, this provider is handed to the use case itself instead of being
   * resolved by the factory.
   */
  private final Provider<GetMe> getMeProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private LoginWithMagicTokenUseCase_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<UserManager> userManagerProvider, Provider<GetMe> getMeProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.userManagerProvider = userManagerProvider;
    this.getMeProvider = getMeProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LoginWithMagicTokenUseCase get() {
    // No GetMe is obtained while the use case is built. Whether and when one is requested is left
    // to the use case through the passed provider.
    return newInstance(apolloProvider.get(), userManagerProvider.get(), getMeProvider, rxSchedulersProvider.get());
  }

  public static LoginWithMagicTokenUseCase_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<UserManager> userManagerProvider, Provider<GetMe> getMeProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LoginWithMagicTokenUseCase_Factory(apolloProvider, userManagerProvider, getMeProvider, rxSchedulersProvider);
  }

  /**
   * The GetMe parameter is typed as javax.inject.Provider, which is what allows get to pass the
   * dagger.internal.Provider field directly.
   */
  public static LoginWithMagicTokenUseCase newInstance(PrirelorApollo apollo, UserManager userManager,
      javax.inject.Provider<GetMe> getMeProvider, RxSchedulers rxSchedulers) {
    return new LoginWithMagicTokenUseCase(apollo, userManager, getMeProvider, rxSchedulers);
  }
}
