/*
 * Builds IDVerificationInteractor objects for Dagger from three providers: the ID-verification
 * requirement check, the URL auth-token use case and the Rx schedulers. create stores the
 * providers once. Each get pulls a value from every provider and passes them to newInstance, which
 * calls the interactor constructor. Every get therefore yields a separate interactor, while what
 * each provider returns is decided by that provider.
 */
package com.prirelor.researchkit.ui.verification;

import com.prirelor.core.api.calls.CheckForIDVerificationRequirement;
import com.prirelor.core.use.CreateAuthTokenForUrlUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IDVerificationInteractor_Factory implements Factory<IDVerificationInteractor> {
  private final Provider<CheckForIDVerificationRequirement> checkForIDVerificationRequirementProvider;

  private final Provider<CreateAuthTokenForUrlUseCase> createAuthTokenForUrlUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private, so a factory is only obtained through create.
   */
  private IDVerificationInteractor_Factory(
      Provider<CheckForIDVerificationRequirement> checkForIDVerificationRequirementProvider,
      Provider<CreateAuthTokenForUrlUseCase> createAuthTokenForUrlUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.checkForIDVerificationRequirementProvider = checkForIDVerificationRequirementProvider;
    this.createAuthTokenForUrlUseCaseProvider = createAuthTokenForUrlUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public IDVerificationInteractor get() {
    // Providers are read in constructor-parameter order. If one throws, no interactor is built.
    return newInstance(checkForIDVerificationRequirementProvider.get(), createAuthTokenForUrlUseCaseProvider.get(), rxSchedulersProvider.get());
  }

  public static IDVerificationInteractor_Factory create(
      Provider<CheckForIDVerificationRequirement> checkForIDVerificationRequirementProvider,
      Provider<CreateAuthTokenForUrlUseCase> createAuthTokenForUrlUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new IDVerificationInteractor_Factory(checkForIDVerificationRequirementProvider, createAuthTokenForUrlUseCaseProvider, rxSchedulersProvider);
  }

  /**
   * Static, so a caller holding ready-made dependencies can build an interactor with no providers.
   * The argument order must match the constructor.
   */
  public static IDVerificationInteractor newInstance(
      CheckForIDVerificationRequirement checkForIDVerificationRequirement,
      CreateAuthTokenForUrlUseCase createAuthTokenForUrlUseCase, RxSchedulers rxSchedulers) {
    return new IDVerificationInteractor(checkForIDVerificationRequirement, createAuthTokenForUrlUseCase, rxSchedulers);
  }
}
