/*
 * Creates DownloadMeUseCase objects from a UserManager, a DownloadMe provider and RxSchedulers.
 * get resolves UserManager and RxSchedulers at once but forwards the DownloadMe provider itself,
 * which matches the constructor's provider parameter in the middle position. newInstance does the
 * constructor call.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.DownloadMe;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadMeUseCase_Factory implements Factory<DownloadMeUseCase> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * Never resolved in this factory; the use case receives this provider and decides when to ask it
   * for a DownloadMe.
   */
  private final Provider<DownloadMe> downloadMeProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private DownloadMeUseCase_Factory(
      Provider<UserManager> userManagerProvider,
      Provider<DownloadMe> downloadMeProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.downloadMeProvider = downloadMeProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public DownloadMeUseCase get() {
    // UserManager is resolved before RxSchedulers because Java evaluates arguments left to right.
    return newInstance(userManagerProvider.get(), downloadMeProvider, rxSchedulersProvider.get());
  }

  public static DownloadMeUseCase_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<DownloadMe> downloadMeProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new DownloadMeUseCase_Factory(userManagerProvider, downloadMeProvider, rxSchedulersProvider);
  }

  /**
   * Proxies {@link DownloadMeUseCase#DownloadMeUseCase(UserManager, javax.inject.Provider,
   * RxSchedulers)}.
   */
  public static DownloadMeUseCase newInstance(
      UserManager userManager,
      javax.inject.Provider<DownloadMe> downloadMe,
      RxSchedulers rxSchedulers) {
    return new DownloadMeUseCase(userManager, downloadMe, rxSchedulers);
  }
}
