/*
 * Dagger factory for SummaryViewModel. get reads the interactor from its provider on every call
 * and builds a new view model around it, while newInstance builds one from an interactor the
 * caller already has.
 */
package com.prirelor.researchkit.ui.activity.review;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<SummaryInteractor> interactorProvider;

  /**
   * Private; instances come only from create.
   */
  private SummaryViewModel_Factory(Provider<SummaryInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SummaryViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static SummaryViewModel_Factory create(Provider<SummaryInteractor> interactorProvider) {
    return new SummaryViewModel_Factory(interactorProvider);
  }

  public static SummaryViewModel newInstance(SummaryInteractor interactor) {
    return new SummaryViewModel(interactor);
  }
}
