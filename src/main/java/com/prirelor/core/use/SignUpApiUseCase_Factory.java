/*
 * Dagger factory for SignUpApiUseCase: create stores providers for SignUp and RxSchedulers, and
 * get builds a new use case from them.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.SignUp;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpApiUseCase_Factory implements Factory<SignUpApiUseCase> {
  private final Provider<SignUp> signUpProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private SignUpApiUseCase_Factory(
      Provider<SignUp> signUpProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.signUpProvider = signUpProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * SignUp stays behind its provider while the schedulers are resolved now, so every use case gets
   * the same SignUp provider object held by this factory.
   */
  @Override
  public SignUpApiUseCase get() {
    return new SignUpApiUseCase(signUpProvider, rxSchedulersProvider.get());
  }

  public static SignUpApiUseCase_Factory create(
      Provider<SignUp> signUpProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new SignUpApiUseCase_Factory(signUpProvider, rxSchedulersProvider);
  }

  /**
   * Skips the stored providers and uses the caller's arguments instead.
   */
  public static SignUpApiUseCase newInstance(
      javax.inject.Provider<SignUp> signUpProvider, RxSchedulers rxSchedulers) {
    return new SignUpApiUseCase(signUpProvider, rxSchedulers);
  }
}
