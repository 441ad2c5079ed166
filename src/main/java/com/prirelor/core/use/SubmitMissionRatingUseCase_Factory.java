/*
 * Dagger factory for SubmitMissionRatingUseCase; each get builds a new use case from the
 * SubmitMissionRating provider, passed unresolved, and a freshly resolved RxSchedulers.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.SubmitMissionRating;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitMissionRatingUseCase_Factory implements Factory<SubmitMissionRatingUseCase> {
  private final Provider<SubmitMissionRating> submitMissionRatingProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private SubmitMissionRatingUseCase_Factory(
      Provider<SubmitMissionRating> submitMissionRatingProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    this.submitMissionRatingProvider = submitMissionRatingProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Nothing is cached here, so any single-instance behaviour has to come from outside this class.
   */
  @Override
  public SubmitMissionRatingUseCase get() {
    return new SubmitMissionRatingUseCase(submitMissionRatingProvider, rxSchedulersProvider.get());
  }

  /**
   * The private constructor makes this the only way to obtain the factory; it stores the providers
   * without calling them.
   */
  public static SubmitMissionRatingUseCase_Factory create(
      Provider<SubmitMissionRating> submitMissionRatingProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new SubmitMissionRatingUseCase_Factory(submitMissionRatingProvider, rxSchedulersProvider);
  }

  public static SubmitMissionRatingUseCase newInstance(
      javax.inject.Provider<SubmitMissionRating> submitMissionRating, RxSchedulers rxSchedulers) {
    return new SubmitMissionRatingUseCase(submitMissionRating, rxSchedulers);
  }
}
