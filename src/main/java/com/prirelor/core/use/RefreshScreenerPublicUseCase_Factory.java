/*
 * Supplies RefreshScreenerPublicUseCase to Dagger, pairing a schedulers provider with a provider
 * of the public screener API call. get resolves the schedulers each time but forwards the API-call
 * provider unchanged. The use case then obtains GetScreenerPublic instances itself.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetScreenerPublic;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshScreenerPublicUseCase_Factory implements Factory<RefreshScreenerPublicUseCase> {
  private final Provider<GetScreenerPublic> getScreenerPublicProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RefreshScreenerPublicUseCase_Factory(
      Provider<GetScreenerPublic> getScreenerPublicProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getScreenerPublicProvider = getScreenerPublicProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RefreshScreenerPublicUseCase get() {
    return newInstance(getScreenerPublicProvider, rxSchedulersProvider.get());
  }

  public static RefreshScreenerPublicUseCase_Factory create(
      Provider<GetScreenerPublic> getScreenerPublicProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RefreshScreenerPublicUseCase_Factory(getScreenerPublicProvider, rxSchedulersProvider);
  }

  // Takes javax.inject.Provider rather than dagger.internal.Provider. Callers outside Dagger can
  // therefore pass any implementation, such as a lambda returning a test double.
  public static RefreshScreenerPublicUseCase newInstance(
      javax.inject.Provider<GetScreenerPublic> getScreenerPublicProvider, RxSchedulers rxSchedulers) {
    return new RefreshScreenerPublicUseCase(getScreenerPublicProvider, rxSchedulers);
  }
}
