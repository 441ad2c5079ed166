/*
 * Dagger factory that builds an UpdateManager from an RxSchedulers and an AppUpdateManager.
 * create() stores the two providers. Each get() asks both providers for a value and hands them to
 * newInstance, which calls the constructor directly, so the factory caches nothing itself.
 */
package com.qualafen.prirelor.update;

import com.prirelor.core.utils.RxSchedulers;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateManager_Factory implements Factory<UpdateManager> {
  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private UpdateManager_Factory(Provider<RxSchedulers> schedulersProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public UpdateManager get() {
    return newInstance(schedulersProvider.get(), appUpdateManagerProvider.get());
  }

  public static UpdateManager_Factory create(Provider<RxSchedulers> schedulersProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new UpdateManager_Factory(schedulersProvider, appUpdateManagerProvider);
  }

  /**
   * Takes ready instances rather than providers, in the same order as the UpdateManager
   * constructor.
   */
  public static UpdateManager newInstance(RxSchedulers schedulers,
      AppUpdateManager appUpdateManager) {
    return new UpdateManager(schedulers, appUpdateManager);
  }
}
