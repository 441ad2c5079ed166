/*
 * Builds AudioCheckViewModel instances for Dagger from an AudioCheckInteractor provider and an
 * RxSchedulers provider captured by create. Each get resolves both providers and forwards the
 * results to newInstance, which invokes the view model's constructor. newInstance can also be
 * called directly with ready dependencies.
 */
package com.prirelor.researchkit.ui.screenrecord;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioCheckViewModel_Factory implements Factory<AudioCheckViewModel> {
  private final Provider<AudioCheckInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private AudioCheckViewModel_Factory(Provider<AudioCheckInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AudioCheckViewModel get() {
    // The providers are resolved on every call rather than cached here, so each get builds a new
    // view model.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static AudioCheckViewModel_Factory create(Provider<AudioCheckInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new AudioCheckViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static AudioCheckViewModel newInstance(AudioCheckInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new AudioCheckViewModel(interactor, rxSchedulers);
  }
}
