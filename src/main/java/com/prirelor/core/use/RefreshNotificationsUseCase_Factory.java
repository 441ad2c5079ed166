/*
 * Supplies RefreshNotificationsUseCase to Dagger. The schedulers are resolved on each get, but the
 * notifications API call is handed over as its provider. This leaves the use case to obtain a
 * GetNotifications instance whenever it needs one.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetNotifications;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshNotificationsUseCase_Factory implements Factory<RefreshNotificationsUseCase> {
  private final Provider<GetNotifications> getNotificationsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RefreshNotificationsUseCase_Factory(
      Provider<GetNotifications> getNotificationsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.getNotificationsProvider = getNotificationsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RefreshNotificationsUseCase get() {
    // getNotificationsProvider is forwarded as is; only the schedulers provider is queried here.
    // This factory itself never calls getNotificationsProvider.get().
    return newInstance(getNotificationsProvider, rxSchedulersProvider.get());
  }

  public static RefreshNotificationsUseCase_Factory create(
      Provider<GetNotifications> getNotificationsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new RefreshNotificationsUseCase_Factory(getNotificationsProvider, rxSchedulersProvider);
  }

  public static RefreshNotificationsUseCase newInstance(
      javax.inject.Provider<GetNotifications> getNotifications, RxSchedulers rxSchedulers) {
    return new RefreshNotificationsUseCase(getNotifications, rxSchedulers);
  }
}
