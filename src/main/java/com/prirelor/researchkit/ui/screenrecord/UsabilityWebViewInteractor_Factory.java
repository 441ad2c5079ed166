/*
 * Builds UsabilityWebViewInteractor instances and gives each one a provider of
 * CreateAuthTokenForUrlUseCase rather than a ready use case. create stores that provider, and get
 * passes it unchanged through newInstance into the constructor.
 */
package com.prirelor.researchkit.ui.screenrecord;

import com.prirelor.core.use.CreateAuthTokenForUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class UsabilityWebViewInteractor_Factory implements Factory<UsabilityWebViewInteractor> {
  private final Provider<CreateAuthTokenForUrlUseCase> getAuthTokenForUrlUseCaseProvider;

  private UsabilityWebViewInteractor_Factory(
      Provider<CreateAuthTokenForUrlUseCase> getAuthTokenForUrlUseCaseProvider) {
    this.getAuthTokenForUrlUseCaseProvider = getAuthTokenForUrlUseCaseProvider;
  }

  @Override
  public UsabilityWebViewInteractor get() {
    // Passes the provider itself and does not call get on it, so the interactor decides when, and
    // how often, to obtain a use case.
    return newInstance(getAuthTokenForUrlUseCaseProvider);
  }

  public static UsabilityWebViewInteractor_Factory create(
      Provider<CreateAuthTokenForUrlUseCase> getAuthTokenForUrlUseCaseProvider) {
    return new UsabilityWebViewInteractor_Factory(getAuthTokenForUrlUseCaseProvider);
  }

  /**
   * Takes javax.inject.Provider, so the dagger.internal.Provider held in the field must be
   * assignable to that type for get to compile.
   */
  public static UsabilityWebViewInteractor newInstance(
      javax.inject.Provider<CreateAuthTokenForUrlUseCase> getAuthTokenForUrlUseCaseProvider) {
    return new UsabilityWebViewInteractor(getAuthTokenForUrlUseCaseProvider);
  }
}
