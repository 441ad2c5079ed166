/*
 * Dagger factory for QuestionnaireViewModel. create wraps a provider of IQuestionnaireViewModel,
 * and each get call asks that provider for the dependency and passes it to newInstance, which
 * calls the constructor.
 */
package com.prirelor.researchkit.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionnaireViewModel_Factory implements Factory<QuestionnaireViewModel> {
  private final Provider<IQuestionnaireViewModel> viewModelProvider;

  private QuestionnaireViewModel_Factory(Provider<IQuestionnaireViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuestionnaireViewModel get() {
    return newInstance(viewModelProvider.get());
  }

  public static QuestionnaireViewModel_Factory create(
      Provider<IQuestionnaireViewModel> viewModelProvider) {
    return new QuestionnaireViewModel_Factory(viewModelProvider);
  }

  // Builds the view model from a dependency the caller already holds, without going through a
  // provider.
  public static QuestionnaireViewModel newInstance(IQuestionnaireViewModel viewModel) {
    return new QuestionnaireViewModel(viewModel);
  }
}
