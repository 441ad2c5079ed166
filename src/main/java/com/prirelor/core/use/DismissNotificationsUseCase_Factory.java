/*
 * Builds DismissNotificationsUseCase instances. get resolves RxSchedulers immediately but passes
 * the DismissNotifications provider through unchanged, which leaves the use case to decide when to
 * obtain a DismissNotifications.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.DismissNotifications;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DismissNotificationsUseCase_Factory implements Factory<DismissNotificationsUseCase> {
  private final Provider<DismissNotifications> dismissNotificationsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private DismissNotificationsUseCase_Factory(
      Provider<DismissNotifications> dismissNotificationsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.dismissNotificationsProvider = dismissNotificationsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DismissNotificationsUseCase get() {
    // The dagger.internal.Provider field is accepted where newInstance expects a
    // javax.inject.Provider, so no wrapping is needed.
    return newInstance(dismissNotificationsProvider, rxSchedulersProvider.get());
  }

  public static DismissNotificationsUseCase_Factory create(
      Provider<DismissNotifications> dismissNotificationsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // Stores both providers without resolving either; the first resolution happens in get.
    return new DismissNotificationsUseCase_Factory(dismissNotificationsProvider, rxSchedulersProvider);
  }

  /**
   * Proxies {@link DismissNotificationsUseCase#DismissNotificationsUseCase(javax.inject.Provider,
   * RxSchedulers)}.
   */
  public static DismissNotificationsUseCase newInstance(
      javax.inject.Provider<DismissNotifications> dismissNotifications, RxSchedulers rxSchedulers) {
    return new DismissNotificationsUseCase(dismissNotifications, rxSchedulers);
  }
}
