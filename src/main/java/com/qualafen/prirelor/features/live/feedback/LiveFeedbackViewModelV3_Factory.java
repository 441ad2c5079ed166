/*
 * Dagger factory for LiveFeedbackViewModelV3. create wraps an interactor provider, and each get()
 * resolves that provider and builds a new view model through newInstance, so calls share no
 * instance.
 */
package com.qualafen.prirelor.features.live.feedback;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveFeedbackViewModelV3_Factory implements Factory<LiveFeedbackViewModelV3> {
  private final Provider<LiveFeedbackInteractor> interactorProvider;

  private LiveFeedbackViewModelV3_Factory(Provider<LiveFeedbackInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LiveFeedbackViewModelV3 get() {
    return newInstance(interactorProvider.get());
  }

  public static LiveFeedbackViewModelV3_Factory create(
      Provider<LiveFeedbackInteractor> interactorProvider) {
    return new LiveFeedbackViewModelV3_Factory(interactorProvider);
  }

  /**
   * Lets a caller that already holds an interactor build the view model without a factory.
   */
  public static LiveFeedbackViewModelV3 newInstance(LiveFeedbackInteractor interactor) {
    return new LiveFeedbackViewModelV3(interactor);
  }
}
