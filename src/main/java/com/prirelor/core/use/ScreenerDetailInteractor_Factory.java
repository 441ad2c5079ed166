/*
 * Dagger factory for ScreenerDetailInteractor, which depends on five other use cases from this
 * package: two screener refresh variants, marking a screener not interested, and reading and
 * saving sessions. No provider is resolved here. Both get and newInstance pass all five providers
 * straight to the interactor, so resolving them is left to the interactor itself.
 */
package com.prirelor.core.use;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScreenerDetailInteractor_Factory implements Factory<ScreenerDetailInteractor> {
  /**
   * The five provider fields are set once in the constructor and never reassigned, and their order
   * matches the interactor's constructor parameters.
   */
  private final Provider<RefreshScreenerUseCase> refreshScreenerUseCaseProvider;

  private final Provider<RefreshScreenerPublicUseCase> refreshScreenerPublicUseCaseProvider;

  private final Provider<MarkScreenerNotInterestedUseCase>
      markScreenerNotInterestedUseCaseProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<SaveSessionUseCase> saveSessionUseCaseProvider;

  private ScreenerDetailInteractor_Factory(
      Provider<RefreshScreenerUseCase> refreshScreenerUseCaseProvider,
      Provider<RefreshScreenerPublicUseCase> refreshScreenerPublicUseCaseProvider,
      Provider<MarkScreenerNotInterestedUseCase> markScreenerNotInterestedUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<SaveSessionUseCase> saveSessionUseCaseProvider) {
    this.refreshScreenerUseCaseProvider = refreshScreenerUseCaseProvider;
    this.refreshScreenerPublicUseCaseProvider = refreshScreenerPublicUseCaseProvider;
    this.markScreenerNotInterestedUseCaseProvider = markScreenerNotInterestedUseCaseProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.saveSessionUseCaseProvider = saveSessionUseCaseProvider;
  }

  /**
   * Each call returns a new interactor but hands it the same provider objects, so all interactors
   * built by one factory share them.
   */
  @Override
  public ScreenerDetailInteractor get() {
    return new ScreenerDetailInteractor(
        refreshScreenerUseCaseProvider,
        refreshScreenerPublicUseCaseProvider,
        markScreenerNotInterestedUseCaseProvider,
        getSessionsUseCaseProvider,
        saveSessionUseCaseProvider);
  }

  /**
   * The constructor is private, so this method is the only way to obtain the factory; it stores
   * the providers without calling any of them.
   */
  public static ScreenerDetailInteractor_Factory create(
      Provider<RefreshScreenerUseCase> refreshScreenerUseCaseProvider,
      Provider<RefreshScreenerPublicUseCase> refreshScreenerPublicUseCaseProvider,
      Provider<MarkScreenerNotInterestedUseCase> markScreenerNotInterestedUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<SaveSessionUseCase> saveSessionUseCaseProvider) {
    return new ScreenerDetailInteractor_Factory(
        refreshScreenerUseCaseProvider,
        refreshScreenerPublicUseCaseProvider,
        markScreenerNotInterestedUseCaseProvider,
        getSessionsUseCaseProvider,
        saveSessionUseCaseProvider);
  }

  /**
   * Takes javax.inject.Provider arguments, so callers can build the interactor with whatever
   * providers they hold, in the same order as get.
   */
  public static ScreenerDetailInteractor newInstance(
      javax.inject.Provider<RefreshScreenerUseCase> refreshScreenerUseCaseProvider,
      javax.inject.Provider<RefreshScreenerPublicUseCase> refreshScreenerPublicUseCaseProvider,
      javax.inject.Provider<MarkScreenerNotInterestedUseCase> markScreenerNotInterestedUseCaseProvider,
      javax.inject.Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      javax.inject.Provider<SaveSessionUseCase> saveSessionUseCaseProvider) {
    return new ScreenerDetailInteractor(
        refreshScreenerUseCaseProvider,
        refreshScreenerPublicUseCaseProvider,
        markScreenerNotInterestedUseCaseProvider,
        getSessionsUseCaseProvider,
        saveSessionUseCaseProvider);
  }
}
