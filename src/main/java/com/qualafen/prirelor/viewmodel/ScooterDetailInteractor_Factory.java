/*
 * Supplies ScooterDetailInteractor instances from four use-case providers:
 * GetScooterForDetailScreenUseCase, MarkScooterNotInterestedUseCase, GetSessionsUseCase and
 * SaveSessionUseCase. get resolves none of them. It hands all four providers to the interactor,
 * which can then request each use case when it needs it, and more than once. newInstance accepts
 * the javax.inject.Provider type, so a caller may also pass in providers of its own.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.GetScooterForDetailScreenUseCase;
import com.prirelor.core.use.GetSessionsUseCase;
import com.prirelor.core.use.MarkScooterNotInterestedUseCase;
import com.prirelor.core.use.SaveSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScooterDetailInteractor_Factory implements Factory<ScooterDetailInteractor> {
  /**
   * All four fields are providers rather than instances, and they stay providers all the way into
   * the interactor's constructor.
   */
  private final Provider<GetScooterForDetailScreenUseCase> getScooterForDetailScreenUseCaseProvider;

  private final Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<SaveSessionUseCase> saveSessionUseCaseProvider;

  private ScooterDetailInteractor_Factory(
      Provider<GetScooterForDetailScreenUseCase> getScooterForDetailScreenUseCaseProvider,
      Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<SaveSessionUseCase> saveSessionUseCaseProvider) {
    this.getScooterForDetailScreenUseCaseProvider = getScooterForDetailScreenUseCaseProvider;
    this.markScooterNotInterestedUseCaseProvider = markScooterNotInterestedUseCaseProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.saveSessionUseCaseProvider = saveSessionUseCaseProvider;
  }

  @Override
  public ScooterDetailInteractor get() {
    // No get() call appears here, so this method requests no use case. Each use case is obtained
    // only when something calls get on its provider.
    return newInstance(getScooterForDetailScreenUseCaseProvider, markScooterNotInterestedUseCaseProvider, getSessionsUseCaseProvider, saveSessionUseCaseProvider);
  }

  public static ScooterDetailInteractor_Factory create(
      Provider<GetScooterForDetailScreenUseCase> getScooterForDetailScreenUseCaseProvider,
      Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<SaveSessionUseCase> saveSessionUseCaseProvider) {
    return new ScooterDetailInteractor_Factory(getScooterForDetailScreenUseCaseProvider, markScooterNotInterestedUseCaseProvider, getSessionsUseCaseProvider, saveSessionUseCaseProvider);
  }

  /**
   * Parameter order is detail-screen lookup, not-interested, sessions, then save, and get relies
   * on that order. The four Provider types differ in their type argument, so swapping two would
   * not compile.
   */
  public static ScooterDetailInteractor newInstance(
      javax.inject.Provider<GetScooterForDetailScreenUseCase> getScooterForDetailScreenUseCase,
      javax.inject.Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCase,
      javax.inject.Provider<GetSessionsUseCase> getSessionsUseCase,
      javax.inject.Provider<SaveSessionUseCase> saveSessionUseCase) {
    return new ScooterDetailInteractor(getScooterForDetailScreenUseCase, markScooterNotInterestedUseCase, getSessionsUseCase, saveSessionUseCase);
  }
}
