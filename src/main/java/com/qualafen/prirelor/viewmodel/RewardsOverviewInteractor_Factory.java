/*
 * Dagger factory for RewardsOverviewInteractor. It is built once with three providers and then
 * creates a new interactor on every get(). The static create and newInstance methods let generated
 * components build the factory or the interactor directly without an instance.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.api.calls.GetRewards;
import com.prirelor.core.use.GetPayoutsUseCase;
import com.prirelor.core.use.GetUkReferralCampaignUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsOverviewInteractor_Factory implements Factory<RewardsOverviewInteractor> {
  /**
   * The three providers are kept as handed in and are never resolved inside this factory.
   */
  private final Provider<GetRewards> getRewardsProvider;

  private final Provider<GetPayoutsUseCase> getPayoutsUseCaseProvider;

  private final Provider<GetUkReferralCampaignUseCase> getUkReferralCampaignUseCaseProvider;

  public RewardsOverviewInteractor_Factory(
      Provider<GetRewards> getRewardsProvider,
      Provider<GetPayoutsUseCase> getPayoutsUseCaseProvider,
      Provider<GetUkReferralCampaignUseCase> getUkReferralCampaignUseCaseProvider) {
    this.getRewardsProvider = getRewardsProvider;
    this.getPayoutsUseCaseProvider = getPayoutsUseCaseProvider;
    this.getUkReferralCampaignUseCaseProvider = getUkReferralCampaignUseCaseProvider;
  }

  @Override
  public RewardsOverviewInteractor get() {
    // The providers themselves are passed, not the values from provider.get(). The interactor can
    // therefore resolve each dependency later, and as often as it needs.
    return newInstance(
        getRewardsProvider, getPayoutsUseCaseProvider, getUkReferralCampaignUseCaseProvider);
  }

  public static RewardsOverviewInteractor_Factory create(
      Provider<GetRewards> getRewardsProvider,
      Provider<GetPayoutsUseCase> getPayoutsUseCaseProvider,
      Provider<GetUkReferralCampaignUseCase> getUkReferralCampaignUseCaseProvider) {
    return new RewardsOverviewInteractor_Factory(
        getRewardsProvider, getPayoutsUseCaseProvider, getUkReferralCampaignUseCaseProvider);
  }

  /**
   * Each call constructs a fresh interactor, so no instance is cached or shared.
   */
  public static RewardsOverviewInteractor newInstance(
      Provider<GetRewards> getRewardsProvider,
      Provider<GetPayoutsUseCase> getPayoutsUseCaseProvider,
      Provider<GetUkReferralCampaignUseCase> getUkReferralCampaignUseCaseProvider) {
    return new RewardsOverviewInteractor(
        getRewardsProvider, getPayoutsUseCaseProvider, getUkReferralCampaignUseCaseProvider);
  }
}
