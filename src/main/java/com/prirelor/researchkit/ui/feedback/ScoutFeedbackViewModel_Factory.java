/*
 * Creates ScoutFeedbackViewModel for Dagger from a single MissionRatingInteractor provider.
 * create() captures the provider, and get() asks it for an interactor and hands it to
 * newInstance(), which calls the view model's constructor.
 */
package com.prirelor.researchkit.ui.feedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScoutFeedbackViewModel_Factory implements Factory<ScoutFeedbackViewModel> {
  private final Provider<MissionRatingInteractor> interactorProvider;

  private ScoutFeedbackViewModel_Factory(Provider<MissionRatingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScoutFeedbackViewModel get() {
    // A new view model is built on every call.
    return newInstance(interactorProvider.get());
  }

  public static ScoutFeedbackViewModel_Factory create(
      Provider<MissionRatingInteractor> interactorProvider) {
    return new ScoutFeedbackViewModel_Factory(interactorProvider);
  }

  public static ScoutFeedbackViewModel newInstance(MissionRatingInteractor interactor) {
    return new ScoutFeedbackViewModel(interactor);
  }
}
