/*
 * Supplies VerifyPhoneUseCase instances; get resolves only the schedulers provider, while the
 * VerifyPhone provider itself is handed on to the use case.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.VerifyPhone;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyPhoneUseCase_Factory implements Factory<VerifyPhoneUseCase> {
  private final Provider<VerifyPhone> verifyPhoneProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private VerifyPhoneUseCase_Factory(Provider<VerifyPhone> verifyPhoneProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.verifyPhoneProvider = verifyPhoneProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public VerifyPhoneUseCase get() {
    // Passing the provider rather than calling get on it means no VerifyPhone is created while the
    // use case is being built.
    return newInstance(verifyPhoneProvider, rxSchedulersProvider.get());
  }

  public static VerifyPhoneUseCase_Factory create(Provider<VerifyPhone> verifyPhoneProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new VerifyPhoneUseCase_Factory(verifyPhoneProvider, rxSchedulersProvider);
  }

  /**
   * The stored provider is accepted here under the javax.inject.Provider type.
   */
  public static VerifyPhoneUseCase newInstance(javax.inject.Provider<VerifyPhone> verifyPhoneProvider,
      RxSchedulers rxSchedulers) {
    return new VerifyPhoneUseCase(verifyPhoneProvider, rxSchedulers);
  }
}
