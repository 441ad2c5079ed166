/*
 * Supplies InstructionsInteractor objects from seven dependencies. Three are API call objects:
 * GetScooterInstructions, GetScreenerInstructions and GetPartInstructions. Two are response use
 * cases for the instructions screen, one for scooters and one for screeners. The last two are
 * GetSnippetUseCase and RxSchedulers. create stores the seven providers, and get resolves all of
 * them on each call and passes the results, in constructor order, to newInstance.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetPartInstructions;
import com.prirelor.core.api.calls.GetScooterInstructions;
import com.prirelor.core.api.calls.GetScreenerInstructions;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstructionsInteractor_Factory implements Factory<InstructionsInteractor> {
  private final Provider<GetScooterInstructions> getScooterInstructionsProvider;

  private final Provider<GetScreenerInstructions> getScreenerInstructionsProvider;

  private final Provider<GetPartInstructions> getPartInstructionsProvider;

  /**
   * This provider, the screener responses provider and the snippet provider supply use case
   * objects rather than API calls. Resolving them in get obtains those use cases in whatever way
   * their providers decide.
   */
  private final Provider<GetScooterResponsesForInstructionsScreenUseCase> getScooterResponsesProvider;

  private final Provider<GetScreenerResponsesForInstructionsScreenUseCase> getScreenerResponsesProvider;

  private final Provider<GetSnippetUseCase> getSnippetUseCaseProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private, so create is the only entry point. Its parameter order and the field assignments
   * below must line up one to one.
   */
  private InstructionsInteractor_Factory(
      Provider<GetScooterInstructions> getScooterInstructionsProvider,
      Provider<GetScreenerInstructions> getScreenerInstructionsProvider,
      Provider<GetPartInstructions> getPartInstructionsProvider,
      Provider<GetScooterResponsesForInstructionsScreenUseCase> getScooterResponsesProvider,
      Provider<GetScreenerResponsesForInstructionsScreenUseCase> getScreenerResponsesProvider,
      Provider<GetSnippetUseCase> getSnippetUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getScooterInstructionsProvider = getScooterInstructionsProvider;
    this.getScreenerInstructionsProvider = getScreenerInstructionsProvider;
    this.getPartInstructionsProvider = getPartInstructionsProvider;
    this.getScooterResponsesProvider = getScooterResponsesProvider;
    this.getScreenerResponsesProvider = getScreenerResponsesProvider;
    this.getSnippetUseCaseProvider = getSnippetUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public InstructionsInteractor get() {
    // All seven providers are resolved eagerly here, unlike factories in this package that pass a
    // provider through unresolved. The argument order is: the three instruction calls, scooter
    // responses, screener responses, snippet, then schedulers.
    return newInstance(getScooterInstructionsProvider.get(), getScreenerInstructionsProvider.get(), getPartInstructionsProvider.get(), getScooterResponsesProvider.get(), getScreenerResponsesProvider.get(), getSnippetUseCaseProvider.get(), rxSchedulersProvider.get());
  }

  public static InstructionsInteractor_Factory create(
      Provider<GetScooterInstructions> getScooterInstructionsProvider,
      Provider<GetScreenerInstructions> getScreenerInstructionsProvider,
      Provider<GetPartInstructions> getPartInstructionsProvider,
      Provider<GetScooterResponsesForInstructionsScreenUseCase> getScooterResponsesProvider,
      Provider<GetScreenerResponsesForInstructionsScreenUseCase> getScreenerResponsesProvider,
      Provider<GetSnippetUseCase> getSnippetUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new InstructionsInteractor_Factory(getScooterInstructionsProvider, getScreenerInstructionsProvider, getPartInstructionsProvider, getScooterResponsesProvider, getScreenerResponsesProvider, getSnippetUseCaseProvider, rxSchedulersProvider);
  }

  /**
   * Can be called with already-built dependencies, bypassing the providers. Every parameter has a
   * distinct type, so a misordered call fails to compile instead of wiring the wrong object.
   */
  public static InstructionsInteractor newInstance(
      GetScooterInstructions getScooterInstructions,
      GetScreenerInstructions getScreenerInstructions,
      GetPartInstructions getPartInstructions,
      GetScooterResponsesForInstructionsScreenUseCase getScooterResponses,
      GetScreenerResponsesForInstructionsScreenUseCase getScreenerResponses,
      GetSnippetUseCase getSnippetUseCase, RxSchedulers rxSchedulers) {
    return new InstructionsInteractor(getScooterInstructions, getScreenerInstructions, getPartInstructions, getScooterResponses, getScreenerResponses, getSnippetUseCase, rxSchedulers);
  }
}
