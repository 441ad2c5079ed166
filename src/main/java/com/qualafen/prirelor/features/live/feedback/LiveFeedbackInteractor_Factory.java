/*
 * Builds LiveFeedbackInteractor instances for Dagger. create stores four providers. Each get()
 * passes the rating, mission-lookup and safety-report use-case providers on unresolved, resolves
 * only RxSchedulers, and constructs a new interactor through newInstance.
 */
package com.qualafen.prirelor.features.live.feedback;

import com.prirelor.core.use.AddRatingUseCase;
import com.prirelor.core.use.GetLiveFlagMissionUseCase;
import com.prirelor.core.use.ReportScoutSafetyIssueUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveFeedbackInteractor_Factory implements Factory<LiveFeedbackInteractor> {
  private final Provider<AddRatingUseCase> addRatingUseCaseProvider;

  private final Provider<GetLiveFlagMissionUseCase> getLiveFlagMissionUseCaseProvider;

  private final Provider<ReportScoutSafetyIssueUseCase> reportScoutSafetyIssueUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private LiveFeedbackInteractor_Factory(Provider<AddRatingUseCase> addRatingUseCaseProvider,
      Provider<GetLiveFlagMissionUseCase> getLiveFlagMissionUseCaseProvider,
      Provider<ReportScoutSafetyIssueUseCase> reportScoutSafetyIssueUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.addRatingUseCaseProvider = addRatingUseCaseProvider;
    this.getLiveFlagMissionUseCaseProvider = getLiveFlagMissionUseCaseProvider;
    this.reportScoutSafetyIssueUseCaseProvider = reportScoutSafetyIssueUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LiveFeedbackInteractor get() {
    // The three use-case providers reach the interactor as providers, so the interactor obtains
    // their instances itself and no use case is created here. Only rxSchedulersProvider.get() runs
    // at this point, once per call.
    return newInstance(addRatingUseCaseProvider, getLiveFlagMissionUseCaseProvider, reportScoutSafetyIssueUseCaseProvider, rxSchedulersProvider.get());
  }

  /**
   * Each call returns a new factory that wraps the given providers.
   */
  public static LiveFeedbackInteractor_Factory create(
      Provider<AddRatingUseCase> addRatingUseCaseProvider,
      Provider<GetLiveFlagMissionUseCase> getLiveFlagMissionUseCaseProvider,
      Provider<ReportScoutSafetyIssueUseCase> reportScoutSafetyIssueUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LiveFeedbackInteractor_Factory(addRatingUseCaseProvider, getLiveFlagMissionUseCaseProvider, reportScoutSafetyIssueUseCaseProvider, rxSchedulersProvider);
  }

  /**
   * It takes javax.inject.Provider parameters. The dagger.internal.Provider fields can be passed
   * to it because that type is a subtype of javax.inject.Provider. A caller that already has
   * providers can use it without a factory.
   */
  public static LiveFeedbackInteractor newInstance(
      javax.inject.Provider<AddRatingUseCase> addRatingUseCaseProvider,
      javax.inject.Provider<GetLiveFlagMissionUseCase> getLiveFlagMissionUseCaseProvider,
      javax.inject.Provider<ReportScoutSafetyIssueUseCase> reportScoutSafetyIssueUseCaseProvider,
      RxSchedulers rxSchedulers) {
    return new LiveFeedbackInteractor(addRatingUseCaseProvider, getLiveFlagMissionUseCaseProvider, reportScoutSafetyIssueUseCaseProvider, rxSchedulers);
  }
}
