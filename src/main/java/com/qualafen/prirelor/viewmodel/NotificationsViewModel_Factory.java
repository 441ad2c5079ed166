/*
 * Builds NotificationsViewModel instances from two providers, one for the interactor and one for
 * the RxSchedulers. Callers get the factory through create and then call get for each new
 * ViewModel, while newInstance builds one directly from values already in hand.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsInteractor> interactorProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private NotificationsViewModel_Factory(Provider<NotificationsInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.interactorProvider = interactorProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Resolves both providers on every call, so each call yields a separate ViewModel built from
    // whatever those providers return at that moment.
    return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider<NotificationsInteractor> interactorProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new NotificationsViewModel_Factory(interactorProvider, rxSchedulersProvider);
  }

  public static NotificationsViewModel newInstance(NotificationsInteractor interactor,
      RxSchedulers rxSchedulers) {
    return new NotificationsViewModel(interactor, rxSchedulers);
  }
}
