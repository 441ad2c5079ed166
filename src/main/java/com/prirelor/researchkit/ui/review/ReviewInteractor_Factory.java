/*
 * Builds ReviewInteractor instances for Dagger from a DiaryFeedbackUseCase provider and an
 * RxSchedulers provider. create only stores the providers. Each get resolves both and hands them
 * to newInstance, which calls the ReviewInteractor constructor directly.
 */
package com.prirelor.researchkit.ui.review;

import com.prirelor.core.use.DiaryFeedbackUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewInteractor_Factory implements Factory<ReviewInteractor> {
  private final Provider<DiaryFeedbackUseCase> diaryFeedbackUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private ReviewInteractor_Factory(Provider<DiaryFeedbackUseCase> diaryFeedbackUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.diaryFeedbackUseCaseProvider = diaryFeedbackUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public ReviewInteractor get() {
    // No caching happens here: two get calls produce two distinct ReviewInteractor objects, each
    // built from what the providers return at that moment.
    return newInstance(diaryFeedbackUseCaseProvider.get(), rxSchedulersProvider.get());
  }

  public static ReviewInteractor_Factory create(
      Provider<DiaryFeedbackUseCase> diaryFeedbackUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new ReviewInteractor_Factory(diaryFeedbackUseCaseProvider, rxSchedulersProvider);
  }

  // Direct construction path for callers that already hold a use case and schedulers.
  public static ReviewInteractor newInstance(DiaryFeedbackUseCase diaryFeedbackUseCase,
      RxSchedulers rxSchedulers) {
    return new ReviewInteractor(diaryFeedbackUseCase, rxSchedulers);
  }
}
