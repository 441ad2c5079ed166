/*
 * Dagger factory for GetPayoutsUseCase, which is built from a GetPayouts provider and an
 * RxSchedulers value.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetPayouts;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPayoutsUseCase_Factory implements Factory<GetPayoutsUseCase> {
  private final Provider<GetPayouts> getPayoutsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public GetPayoutsUseCase_Factory(Provider<GetPayouts> getPayoutsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getPayoutsProvider = getPayoutsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetPayoutsUseCase get() {
    // Only RxSchedulers is resolved here, once per get() call; the GetPayouts provider is passed
    // on unresolved, so the use case controls when and how often it obtains a GetPayouts.
    return newInstance(getPayoutsProvider, rxSchedulersProvider.get());
  }

  public static GetPayoutsUseCase_Factory create(Provider<GetPayouts> getPayoutsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetPayoutsUseCase_Factory(getPayoutsProvider, rxSchedulersProvider);
  }

  public static GetPayoutsUseCase newInstance(Provider<GetPayouts> getPayouts,
      RxSchedulers rxSchedulers) {
    return new GetPayoutsUseCase(getPayouts, rxSchedulers);
  }
}
