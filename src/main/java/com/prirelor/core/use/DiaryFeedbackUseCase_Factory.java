/*
 * Builds DiaryFeedbackUseCase instances. get resolves the GetMissionForDiary and RxSchedulers
 * providers, in that order, and newInstance passes both values into the constructor.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetMissionForDiary;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiaryFeedbackUseCase_Factory implements Factory<DiaryFeedbackUseCase> {
  /**
   * Resolved on each get rather than forwarded, so the use case is constructed with a ready
   * GetMissionForDiary instead of a provider.
   */
  private final Provider<GetMissionForDiary> getMissionForDiaryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private DiaryFeedbackUseCase_Factory(
      Provider<GetMissionForDiary> getMissionForDiaryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getMissionForDiaryProvider = getMissionForDiaryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DiaryFeedbackUseCase get() {
    return newInstance(getMissionForDiaryProvider.get(), rxSchedulersProvider.get());
  }

  public static DiaryFeedbackUseCase_Factory create(
      Provider<GetMissionForDiary> getMissionForDiaryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // This is the only entry point for making the factory, because the constructor is private, and
    // nothing is resolved until get runs.
    return new DiaryFeedbackUseCase_Factory(getMissionForDiaryProvider, rxSchedulersProvider);
  }

  /** Proxies {@link DiaryFeedbackUseCase#DiaryFeedbackUseCase(GetMissionForDiary, RxSchedulers)}. */
  public static DiaryFeedbackUseCase newInstance(
      GetMissionForDiary getMissionForDiary, RxSchedulers rxSchedulers) {
    return new DiaryFeedbackUseCase(getMissionForDiary, rxSchedulers);
  }
}
