/*
 * Implements UsabilityBadShutdownWorker_AssistedFactory by forwarding every create request to a
 * UsabilityBadShutdownWorker_Factory, which supplies the injected dependencies. Each of the two
 * static methods wraps one new implementation in an InstanceFactory. They differ only in the
 * Provider type they return, javax.inject or dagger.internal.
 */
package com.qualafen.prirelor.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsabilityBadShutdownWorker_AssistedFactory_Impl implements UsabilityBadShutdownWorker_AssistedFactory {
  private final UsabilityBadShutdownWorker_Factory delegateFactory;

  UsabilityBadShutdownWorker_AssistedFactory_Impl(UsabilityBadShutdownWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UsabilityBadShutdownWorker create(Context context, WorkerParameters params) {
    // Context and params come from the caller, and the delegate adds the UserManager and Logger.
    return delegateFactory.get(context, params);
  }

  public static Provider<UsabilityBadShutdownWorker_AssistedFactory> create(
      UsabilityBadShutdownWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UsabilityBadShutdownWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UsabilityBadShutdownWorker_AssistedFactory> createFactoryProvider(
      UsabilityBadShutdownWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UsabilityBadShutdownWorker_AssistedFactory_Impl(delegateFactory));
  }
}
