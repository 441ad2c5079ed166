/*
 * Builds PreCallChecklistFragmentInteractor instances for Dagger. Unlike the other factories,
 * get() passes the two use case providers themselves, not values taken from them, so the
 * interactor decides when to ask for each use case. create stores the providers, and newInstance
 * builds an interactor from any javax.inject.Provider pair.
 */
package com.qualafen.prirelor.features.live.detail;

import com.prirelor.core.use.GetPreCallChecklistUseCase;
import com.prirelor.core.use.MarkPreCallZoomNameViewedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreCallChecklistFragmentInteractor_Factory implements Factory<PreCallChecklistFragmentInteractor> {
  private final Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider;

  private final Provider<MarkPreCallZoomNameViewedUseCase> markPreCallZoomNameViewedUseCaseProvider;

  private PreCallChecklistFragmentInteractor_Factory(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<MarkPreCallZoomNameViewedUseCase> markPreCallZoomNameViewedUseCaseProvider) {
    this.getPreCallChecklistUseCaseProvider = getPreCallChecklistUseCaseProvider;
    this.markPreCallZoomNameViewedUseCaseProvider = markPreCallZoomNameViewedUseCaseProvider;
  }

  @Override
  public PreCallChecklistFragmentInteractor get() {
    // No use case is taken here; the interactor gets the stored providers, and they supply a use
    // case only when the interactor calls get on them.
    return newInstance(getPreCallChecklistUseCaseProvider, markPreCallZoomNameViewedUseCaseProvider);
  }

  public static PreCallChecklistFragmentInteractor_Factory create(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<MarkPreCallZoomNameViewedUseCase> markPreCallZoomNameViewedUseCaseProvider) {
    return new PreCallChecklistFragmentInteractor_Factory(getPreCallChecklistUseCaseProvider, markPreCallZoomNameViewedUseCaseProvider);
  }

  // Takes javax.inject.Provider parameters, so the dagger.internal.Provider fields can be passed
  // in and callers outside Dagger can supply their own providers.
  public static PreCallChecklistFragmentInteractor newInstance(
      javax.inject.Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      javax.inject.Provider<MarkPreCallZoomNameViewedUseCase> markPreCallZoomNameViewedUseCaseProvider) {
    return new PreCallChecklistFragmentInteractor(getPreCallChecklistUseCaseProvider, markPreCallZoomNameViewedUseCaseProvider);
  }
}
