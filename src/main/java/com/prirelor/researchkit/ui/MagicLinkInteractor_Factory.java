/*
 * Builds MagicLinkInteractor objects and hands the interactor providers rather than resolved
 * values. The providers supply the scooter for the magic-link screen, send a scooter magic link
 * and mark a scooter not interested. The interactor thus decides when, and how often, each
 * dependency is obtained.
 */
package com.prirelor.researchkit.ui;

import com.prirelor.core.api.calls.GetScooterForMagicLinkScreen;
import com.prirelor.core.api.calls.SendScooterMagicLink;
import com.prirelor.core.use.MarkScooterNotInterestedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MagicLinkInteractor_Factory implements
    Factory<MagicLinkInteractor> {
  private final Provider<GetScooterForMagicLinkScreen> getScooterForMagicLinkScreenProvider;

  private final Provider<SendScooterMagicLink> sendScooterMagicLinkProvider;

  private final Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider;

  private MagicLinkInteractor_Factory(
      Provider<GetScooterForMagicLinkScreen> getScooterForMagicLinkScreenProvider,
      Provider<SendScooterMagicLink> sendScooterMagicLinkProvider,
      Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider) {
    this.getScooterForMagicLinkScreenProvider = getScooterForMagicLinkScreenProvider;
    this.sendScooterMagicLinkProvider = sendScooterMagicLinkProvider;
    this.markScooterNotInterestedUseCaseProvider = markScooterNotInterestedUseCaseProvider;
  }

  @Override
  public MagicLinkInteractor get() {
    // Passes the provider fields themselves, not their get results, so building the interactor
    // creates no dependency; each call still returns a new MagicLinkInteractor.
    return newInstance(getScooterForMagicLinkScreenProvider, sendScooterMagicLinkProvider, markScooterNotInterestedUseCaseProvider);
  }

  public static MagicLinkInteractor_Factory create(
      Provider<GetScooterForMagicLinkScreen> getScooterForMagicLinkScreenProvider,
      Provider<SendScooterMagicLink> sendScooterMagicLinkProvider,
      Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider) {
    return new MagicLinkInteractor_Factory(getScooterForMagicLinkScreenProvider, sendScooterMagicLinkProvider, markScooterNotInterestedUseCaseProvider);
  }

  /**
   * The parameters are typed as javax.inject.Provider while get passes dagger.internal.Provider
   * fields, which compiles only because the Dagger type is a subtype of the javax one.
   */
  public static MagicLinkInteractor newInstance(
      javax.inject.Provider<GetScooterForMagicLinkScreen> getScooterForMagicLinkScreenProvider,
      javax.inject.Provider<SendScooterMagicLink> sendScooterMagicLinkProvider,
      javax.inject.Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider) {
    return new MagicLinkInteractor(getScooterForMagicLinkScreenProvider, sendScooterMagicLinkProvider, markScooterNotInterestedUseCaseProvider);
  }
}
