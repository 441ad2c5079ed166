/*
 * Creates PreCallChecklistFragmentInteractor instances from two stored providers, one for
 * GetPreCallChecklistUseCase and one for MarkPreCallZoomNameViewedUseCase. create() builds the
 * factory, and get() delegates to newInstance(). The interactor receives the providers themselves
 * rather than values resolved from them, so it decides when and how often each use case is
 * obtained.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import com.prirelor.core.use.GetPreCallChecklistUseCase;
import com.prirelor.core.use.MarkPreCallZoomNameViewedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreCallChecklistFragmentInteractor_Factory implements Factory<PreCallChecklistFragmentInteractor> {
  private final Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider;

  private final Provider<MarkPreCallZoomNameViewedUseCase> markPreCallZoomNameViewedUseCaseProvider;

  public PreCallChecklistFragmentInteractor_Factory(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<MarkPreCallZoomNameViewedUseCase> markPreCallZoomNameViewedUseCaseProvider) {
    this.getPreCallChecklistUseCaseProvider = getPreCallChecklistUseCaseProvider;
    this.markPreCallZoomNameViewedUseCaseProvider = markPreCallZoomNameViewedUseCaseProvider;
  }

  @Override
  public PreCallChecklistFragmentInteractor get() {
    // Neither provider's get() is called here, so building the interactor resolves no use case.
    return newInstance(getPreCallChecklistUseCaseProvider, markPreCallZoomNameViewedUseCaseProvider);
  }

  public static PreCallChecklistFragmentInteractor_Factory create(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<MarkPreCallZoomNameViewedUseCase> markPreCallZoomNameViewedUseCaseProvider) {
    // Each create() call returns a new factory; unlike the no-argument factories, no instance is
    // shared.
    return new PreCallChecklistFragmentInteractor_Factory(getPreCallChecklistUseCaseProvider, markPreCallZoomNameViewedUseCaseProvider);
  }

  public static PreCallChecklistFragmentInteractor newInstance(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<MarkPreCallZoomNameViewedUseCase> markPreCallZoomNameViewedUseCaseProvider) {
    return new PreCallChecklistFragmentInteractor(getPreCallChecklistUseCaseProvider, markPreCallZoomNameViewedUseCaseProvider);
  }
}
