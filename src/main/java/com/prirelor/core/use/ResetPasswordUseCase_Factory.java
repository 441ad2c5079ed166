/*
 * Dagger factory for ResetPasswordUseCase that keeps the two providers given to create and builds
 * a new use case on each get.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.ResetPassword;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<ResetPassword> resetPasswordProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ResetPasswordUseCase_Factory(
      Provider<ResetPassword> resetPasswordProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.resetPasswordProvider = resetPasswordProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * The ResetPassword provider is passed as is, so the use case decides when to resolve it; only
   * the schedulers are fetched here, once per call.
   */
  @Override
  public ResetPasswordUseCase get() {
    return new ResetPasswordUseCase(resetPasswordProvider, rxSchedulersProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(
      Provider<ResetPassword> resetPasswordProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new ResetPasswordUseCase_Factory(resetPasswordProvider, rxSchedulersProvider);
  }

  /**
   * Builds the use case directly from arguments the caller has already chosen, skipping the stored
   * providers.
   */
  public static ResetPasswordUseCase newInstance(
      javax.inject.Provider<ResetPassword> resetPasswordProvider, RxSchedulers rxSchedulers) {
    return new ResetPasswordUseCase(resetPasswordProvider, rxSchedulers);
  }
}
