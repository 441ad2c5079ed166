/*
 * Builds ExploreInteractor instances for Dagger from five providers that are handed over once,
 * through create(). The private constructor only stores the providers. Each get() call then makes
 * a fresh interactor through newInstance. At that moment it resolves the logger, the user manager
 * and the verification processor. The two use-case providers are passed on unresolved, so those
 * use cases are obtained only when the interactor asks for them.
 */
package com.qualafen.prirelor.viewmodel;

import com.datadog.android.log.Logger;
import com.prirelor.core.use.GetScootersUseCase;
import com.prirelor.core.use.GetScreenersUseCase;
import com.prirelor.core.user.UserManager;
import com.prirelor.researchkit.ui.verification.VerificationEventsProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExploreInteractor_Factory implements Factory<ExploreInteractor> {
  private final Provider<GetScreenersUseCase> getScreenersUseCaseProvider;

  private final Provider<GetScootersUseCase> getScootersUseCaseProvider;

  private final Provider<Logger> metricsLoggerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<VerificationEventsProcessor> verificationEventsProcessorProvider;

  private ExploreInteractor_Factory(Provider<GetScreenersUseCase> getScreenersUseCaseProvider,
      Provider<GetScootersUseCase> getScootersUseCaseProvider,
      Provider<Logger> metricsLoggerProvider, Provider<UserManager> userManagerProvider,
      Provider<VerificationEventsProcessor> verificationEventsProcessorProvider) {
    this.getScreenersUseCaseProvider = getScreenersUseCaseProvider;
    this.getScootersUseCaseProvider = getScootersUseCaseProvider;
    this.metricsLoggerProvider = metricsLoggerProvider;
    this.userManagerProvider = userManagerProvider;
    this.verificationEventsProcessorProvider = verificationEventsProcessorProvider;
  }

  @Override
  public ExploreInteractor get() {
    // Calling get() again builds another interactor, and the three resolved dependencies are
    // fetched from their providers again. Whether they are the same objects depends on how their
    // bindings are scoped.
    return newInstance(getScreenersUseCaseProvider, getScootersUseCaseProvider,
        metricsLoggerProvider.get(), userManagerProvider.get(), verificationEventsProcessorProvider.get());
  }

  public static ExploreInteractor_Factory create(
      Provider<GetScreenersUseCase> getScreenersUseCaseProvider,
      Provider<GetScootersUseCase> getScootersUseCaseProvider,
      Provider<Logger> metricsLoggerProvider, Provider<UserManager> userManagerProvider,
      Provider<VerificationEventsProcessor> verificationEventsProcessorProvider) {
    return new ExploreInteractor_Factory(getScreenersUseCaseProvider, getScootersUseCaseProvider, metricsLoggerProvider, userManagerProvider, verificationEventsProcessorProvider);
  }

  /**
   * Constructs an interactor straight from values the caller has already resolved, plus the two
   * use-case providers. It needs no factory instance.
   */
  public static ExploreInteractor newInstance(
      javax.inject.Provider<GetScreenersUseCase> getScreenersUseCaseProvider,
      javax.inject.Provider<GetScootersUseCase> getScootersUseCaseProvider, Logger metricsLogger,
      UserManager userManager,
      VerificationEventsProcessor verificationEventsProcessor) {
    return new ExploreInteractor(getScreenersUseCaseProvider, getScootersUseCaseProvider, metricsLogger, userManager, verificationEventsProcessor);
  }
}
