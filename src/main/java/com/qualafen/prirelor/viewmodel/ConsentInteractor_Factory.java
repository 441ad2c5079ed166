/*
 * Builds ConsentInteractor for Dagger from providers of CreateAuthTokenForUrlUseCase and
 * MarkMissionAgreementSignedUseCase. get resolves the token use case immediately but hands the
 * agreement use case over as its provider, so the interactor decides when to obtain it.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.CreateAuthTokenForUrlUseCase;
import com.prirelor.core.use.MarkMissionAgreementSignedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentInteractor_Factory implements Factory<ConsentInteractor> {
  private final Provider<CreateAuthTokenForUrlUseCase> createTokenUseCaseProvider;

  private final Provider<MarkMissionAgreementSignedUseCase> markMissionAgreementSignedUseCaseProvider;

  private ConsentInteractor_Factory(
      Provider<CreateAuthTokenForUrlUseCase> createTokenUseCaseProvider,
      Provider<MarkMissionAgreementSignedUseCase> markMissionAgreementSignedUseCaseProvider) {
    this.createTokenUseCaseProvider = createTokenUseCaseProvider;
    this.markMissionAgreementSignedUseCaseProvider = markMissionAgreementSignedUseCaseProvider;
  }

  @Override
  public ConsentInteractor get() {
    // The second argument is the provider itself, accepted as a javax.inject.Provider by
    // newInstance; get is not called on it here.
    return newInstance(createTokenUseCaseProvider.get(), markMissionAgreementSignedUseCaseProvider);
  }

  public static ConsentInteractor_Factory create(
      Provider<CreateAuthTokenForUrlUseCase> createTokenUseCaseProvider,
      Provider<MarkMissionAgreementSignedUseCase> markMissionAgreementSignedUseCaseProvider) {
    return new ConsentInteractor_Factory(createTokenUseCaseProvider, markMissionAgreementSignedUseCaseProvider);
  }

  public static ConsentInteractor newInstance(CreateAuthTokenForUrlUseCase createTokenUseCase,
      javax.inject.Provider<MarkMissionAgreementSignedUseCase> markMissionAgreementSignedUseCaseProvider) {
    // Takes a resolved token use case and a provider for the agreement use case, matching the
    // interactor's constructor.
    return new ConsentInteractor(createTokenUseCase, markMissionAgreementSignedUseCaseProvider);
  }
}
