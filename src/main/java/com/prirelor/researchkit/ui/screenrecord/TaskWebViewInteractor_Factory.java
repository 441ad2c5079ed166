/*
 * Dagger factory that builds TaskWebViewInteractor instances from a provider of
 * CreateAuthTokenForUrlUseCase. create wraps the provider once. Each get call then goes through
 * newInstance to construct a new interactor.
 */
package com.prirelor.researchkit.ui.screenrecord;

import com.prirelor.core.use.CreateAuthTokenForUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskWebViewInteractor_Factory implements Factory<TaskWebViewInteractor> {
  private final Provider<CreateAuthTokenForUrlUseCase> getAuthTokenForUrlUseCaseProvider;

  public TaskWebViewInteractor_Factory(
      Provider<CreateAuthTokenForUrlUseCase> getAuthTokenForUrlUseCaseProvider) {
    this.getAuthTokenForUrlUseCaseProvider = getAuthTokenForUrlUseCaseProvider;
  }

  @Override
  public TaskWebViewInteractor get() {
    // Passes the Provider itself, not provider.get(), so the interactor receives the provider and
    // obtains the use case when it needs it; every call yields a fresh interactor.
    return newInstance(getAuthTokenForUrlUseCaseProvider);
  }

  public static TaskWebViewInteractor_Factory create(
      Provider<CreateAuthTokenForUrlUseCase> getAuthTokenForUrlUseCaseProvider) {
    return new TaskWebViewInteractor_Factory(getAuthTokenForUrlUseCaseProvider);
  }

  /**
   * Static route to construction without a factory instance, taking the same Provider that the
   * TaskWebViewInteractor constructor expects.
   */
  public static TaskWebViewInteractor newInstance(
      Provider<CreateAuthTokenForUrlUseCase> getAuthTokenForUrlUseCase) {
    return new TaskWebViewInteractor(getAuthTokenForUrlUseCase);
  }
}
