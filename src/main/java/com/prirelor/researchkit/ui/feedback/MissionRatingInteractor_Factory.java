/*
 * Builds MissionRatingInteractor for Dagger from a SubmitMissionRatingUseCase provider and an
 * RxSchedulers provider. create() stores the providers, and each get() resolves both and
 * constructs a fresh interactor through newInstance().
 */
package com.prirelor.researchkit.ui.feedback;

import com.prirelor.core.use.SubmitMissionRatingUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MissionRatingInteractor_Factory implements Factory<MissionRatingInteractor> {
  private final Provider<SubmitMissionRatingUseCase> missionRatingUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private, so create() is the only way to obtain this factory.
   */
  private MissionRatingInteractor_Factory(
      Provider<SubmitMissionRatingUseCase> missionRatingUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.missionRatingUseCaseProvider = missionRatingUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MissionRatingInteractor get() {
    // The use case is fetched before the schedulers, matching the constructor's argument order,
    // and both are resolved anew on every call.
    return newInstance(missionRatingUseCaseProvider.get(), rxSchedulersProvider.get());
  }

  public static MissionRatingInteractor_Factory create(
      Provider<SubmitMissionRatingUseCase> missionRatingUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new MissionRatingInteractor_Factory(missionRatingUseCaseProvider, rxSchedulersProvider);
  }

  public static MissionRatingInteractor newInstance(
      SubmitMissionRatingUseCase missionRatingUseCase, RxSchedulers rxSchedulers) {
    return new MissionRatingInteractor(missionRatingUseCase, rxSchedulers);
  }
}
