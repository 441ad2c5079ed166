/*
 * Supplies LiveSchedulingNativeViewModel instances built from a LiveRepo, the timeslot use case
 * and RxSchedulers. create() captures the three providers. Every get() resolves all three at call
 * time and passes them to newInstance(), which only calls the constructor. Unlike
 * LiveAVCheckInteractor_Factory, this factory passes no provider through unresolved, so the view
 * model gets plain objects.
 */
package com.qualafen.prirelor.features.live.scheduling;

import com.prirelor.core.service.LiveRepo;
import com.prirelor.core.use.GetPanelTimeslotsForSchedulingScreenUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveSchedulingNativeViewModel_Factory implements Factory<LiveSchedulingNativeViewModel> {
  private final Provider<LiveRepo> repoProvider;

  private final Provider<GetPanelTimeslotsForSchedulingScreenUseCase> getTimeslotsProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  /**
   * Private; the static create() is the entry point.
   */
  private LiveSchedulingNativeViewModel_Factory(Provider<LiveRepo> repoProvider,
      Provider<GetPanelTimeslotsForSchedulingScreenUseCase> getTimeslotsProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.repoProvider = repoProvider;
    this.getTimeslotsProvider = getTimeslotsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LiveSchedulingNativeViewModel get() {
    // The providers are called in argument order (repo, timeslots, schedulers), so if one throws,
    // no later provider is asked and no view model is built.
    return newInstance(repoProvider.get(), getTimeslotsProvider.get(), schedulersProvider.get());
  }

  public static LiveSchedulingNativeViewModel_Factory create(Provider<LiveRepo> repoProvider,
      Provider<GetPanelTimeslotsForSchedulingScreenUseCase> getTimeslotsProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new LiveSchedulingNativeViewModel_Factory(repoProvider, getTimeslotsProvider, schedulersProvider);
  }

  /**
   * Can be called directly with resolved objects, bypassing the providers entirely.
   */
  public static LiveSchedulingNativeViewModel newInstance(LiveRepo repo,
      GetPanelTimeslotsForSchedulingScreenUseCase getTimeslots, RxSchedulers schedulers) {
    return new LiveSchedulingNativeViewModel(repo, getTimeslots, schedulers);
  }
}
