/*
 * Creates LoginInteractor instances for injection from providers of the login and magic-link use
 * cases.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.LoginUseCase;
import com.prirelor.core.use.SendMagicLinkUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<SendMagicLinkUseCase> magicLinkUseCaseProvider;

  private LoginInteractor_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SendMagicLinkUseCase> magicLinkUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.magicLinkUseCaseProvider = magicLinkUseCaseProvider;
  }

  @Override
  public LoginInteractor get() {
    // Passes the providers themselves, not their values, so LoginInteractor decides when, and how
    // often, each use case is obtained.
    return newInstance(loginUseCaseProvider, magicLinkUseCaseProvider);
  }

  public static LoginInteractor_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SendMagicLinkUseCase> magicLinkUseCaseProvider) {
    // Keeps both providers unresolved; no use case is obtained at creation.
    return new LoginInteractor_Factory(loginUseCaseProvider, magicLinkUseCaseProvider);
  }

  /**
   * Takes javax.inject providers; the dagger providers stored in this factory are passed in as
   * those.
   */
  public static LoginInteractor newInstance(
      javax.inject.Provider<LoginUseCase> loginUseCaseProvider,
      javax.inject.Provider<SendMagicLinkUseCase> magicLinkUseCaseProvider) {
    return new LoginInteractor(loginUseCaseProvider, magicLinkUseCaseProvider);
  }
}
