/*
 * Builds RecordingCountdownDialogViewModel objects for Dagger from a Context provider, a
 * RecordingCountdownDialogInteractor provider and an RxSchedulers provider. create stores the
 * providers. Each get resolves all three and forwards them to newInstance, which calls the
 * constructor with context, interactor and schedulers in that order.
 */
package com.prirelor.researchkit.ui.screenrecord;

import android.content.Context;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingCountdownDialogViewModel_Factory implements Factory<RecordingCountdownDialogViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RecordingCountdownDialogInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RecordingCountdownDialogViewModel_Factory(Provider<Context> contextProvider,
      Provider<RecordingCountdownDialogInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RecordingCountdownDialogViewModel get() {
    // Each call resolves the three providers again and yields a new view model.
    return newInstance(contextProvider.get(), interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static RecordingCountdownDialogViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<RecordingCountdownDialogInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RecordingCountdownDialogViewModel_Factory(contextProvider, interactorProvider, rxSchedulersProvider);
  }

  public static RecordingCountdownDialogViewModel newInstance(Context context,
      RecordingCountdownDialogInteractor interactor, RxSchedulers rxSchedulers) {
    // Direct construction for callers that already hold a context, interactor and schedulers.
    return new RecordingCountdownDialogViewModel(context, interactor, rxSchedulers);
  }
}
