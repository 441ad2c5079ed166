/*
 * Dagger factory for LiveSchedulingNativeViewModel. It stores providers for the repository, the
 * timeslot use case and the Rx schedulers. Each get() resolves all three providers and passes the
 * instances to the constructor, so every call builds a new view model.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.service.LiveRepo;
import com.prirelor.core.use.GetPanelTimeslotsForSchedulingScreenUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSchedulingNativeViewModel_Factory implements Factory<LiveSchedulingNativeViewModel> {
  private final Provider<LiveRepo> repoProvider;

  private final Provider<GetPanelTimeslotsForSchedulingScreenUseCase> getTimeslotsProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public LiveSchedulingNativeViewModel_Factory(Provider<LiveRepo> repoProvider,
      Provider<GetPanelTimeslotsForSchedulingScreenUseCase> getTimeslotsProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repoProvider = repoProvider;
    this.getTimeslotsProvider = getTimeslotsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LiveSchedulingNativeViewModel get() {
    // Each call resolves the three providers again, so whether the dependencies are shared depends
    // on how each provider is scoped.
    return newInstance(repoProvider.get(), getTimeslotsProvider.get(), schedulersProvider.get());
  }

  public static LiveSchedulingNativeViewModel_Factory create(Provider<LiveRepo> repoProvider,
      Provider<GetPanelTimeslotsForSchedulingScreenUseCase> getTimeslotsProvider,
      Provider<RxSchedulers> schedulersProvider) {
    // create() only wraps the providers; no view model exists until get() is called.
    return new LiveSchedulingNativeViewModel_Factory(repoProvider, getTimeslotsProvider, schedulersProvider);
  }

  public static LiveSchedulingNativeViewModel newInstance(LiveRepo repo,
      GetPanelTimeslotsForSchedulingScreenUseCase getTimeslots, RxSchedulers schedulers) {
    // newInstance() builds the view model directly from instances, without going through any
    // providers.
    return new LiveSchedulingNativeViewModel(repo, getTimeslots, schedulers);
  }
}
