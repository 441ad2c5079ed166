/*
 * Produces CreateAuthTokenForUrlUseCase instances. get resolves both stored providers before it
 * calls newInstance, so the use case receives a concrete CreateAuthTokenForUrl and RxSchedulers
 * rather than a provider of either.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.CreateAuthTokenForUrl;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAuthTokenForUrlUseCase_Factory
    implements Factory<CreateAuthTokenForUrlUseCase> {
  private final Provider<CreateAuthTokenForUrl> createAuthTokenForUrlProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private CreateAuthTokenForUrlUseCase_Factory(
      Provider<CreateAuthTokenForUrl> createAuthTokenForUrlProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.createAuthTokenForUrlProvider = createAuthTokenForUrlProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public CreateAuthTokenForUrlUseCase get() {
    // The CreateAuthTokenForUrl provider is resolved first and RxSchedulers second, once per call
    // to get. Passing the provider here instead would also require the constructor to accept one.
    return newInstance(createAuthTokenForUrlProvider.get(), rxSchedulersProvider.get());
  }

  public static CreateAuthTokenForUrlUseCase_Factory create(
      Provider<CreateAuthTokenForUrl> createAuthTokenForUrlProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new CreateAuthTokenForUrlUseCase_Factory(
        createAuthTokenForUrlProvider, rxSchedulersProvider);
  }

  /**
   * Proxies {@link CreateAuthTokenForUrlUseCase#CreateAuthTokenForUrlUseCase(CreateAuthTokenForUrl,
   * RxSchedulers)}.
   */
  public static CreateAuthTokenForUrlUseCase newInstance(
      CreateAuthTokenForUrl createAuthTokenForUrl, RxSchedulers rxSchedulers) {
    return new CreateAuthTokenForUrlUseCase(createAuthTokenForUrl, rxSchedulers);
  }
}
