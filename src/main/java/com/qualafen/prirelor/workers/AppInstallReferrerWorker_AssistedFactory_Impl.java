/*
 * Implements the assisted factory by passing the context and worker parameters to an
 * AppInstallReferrerWorker_Factory, which adds the injected dependencies. The two static methods
 * wrap a new instance in the same kind of single-instance provider, one typed as
 * javax.inject.Provider and one as dagger.internal.Provider.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppInstallReferrerWorker_AssistedFactory_Impl implements
        AppInstallReferrerWorker_AssistedFactory {
  private final AppInstallReferrerWorker_Factory delegateFactory;

  AppInstallReferrerWorker_AssistedFactory_Impl(AppInstallReferrerWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppInstallReferrerWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<AppInstallReferrerWorker_AssistedFactory> create(
      AppInstallReferrerWorker_Factory delegateFactory) {
    // InstanceFactory hands back this same implementation object on every get.
    return InstanceFactory.create(new AppInstallReferrerWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppInstallReferrerWorker_AssistedFactory> createFactoryProvider(
      AppInstallReferrerWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AppInstallReferrerWorker_AssistedFactory_Impl(delegateFactory));
  }
}
