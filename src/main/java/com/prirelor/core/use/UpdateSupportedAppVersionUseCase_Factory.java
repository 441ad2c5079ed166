/*
 * Supplies UpdateSupportedAppVersionUseCase instances from three providers: the Apollo client
 * wrapper, the user manager and the Rx schedulers. Each get call resolves all three providers in
 * constructor order and passes them to newInstance, which calls the constructor. create is the
 * only way to build the factory, since its constructor is private.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateSupportedAppVersionUseCase_Factory implements Factory<UpdateSupportedAppVersionUseCase> {
  private final Provider<PrirelorApollo> prirelorApolloProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private UpdateSupportedAppVersionUseCase_Factory(Provider<PrirelorApollo> prirelorApolloProvider,
      Provider<UserManager> userManagerProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.prirelorApolloProvider = prirelorApolloProvider;
    this.userManagerProvider = userManagerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public UpdateSupportedAppVersionUseCase get() {
    // Every call yields a new use case; whether the client or user manager instances are shared
    // depends on the providers given to create.
    return newInstance(prirelorApolloProvider.get(), userManagerProvider.get(), rxSchedulersProvider.get());
  }

  public static UpdateSupportedAppVersionUseCase_Factory create(
      Provider<PrirelorApollo> prirelorApolloProvider, Provider<UserManager> userManagerProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UpdateSupportedAppVersionUseCase_Factory(prirelorApolloProvider, userManagerProvider, rxSchedulersProvider);
  }

  public static UpdateSupportedAppVersionUseCase newInstance(PrirelorApollo prirelorApollo,
      UserManager userManager, RxSchedulers rxSchedulers) {
    return new UpdateSupportedAppVersionUseCase(prirelorApollo, userManager, rxSchedulers);
  }
}
