/*
 * Implements the assisted factory for RegisterDeviceWorker by passing each call's Context and
 * WorkerParameters to RegisterDeviceWorker_Factory.get. The static creators wrap a single new
 * implementation in an InstanceFactory, so every get on the returned provider yields that one
 * factory object.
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
public final class RegisterDeviceWorker_AssistedFactory_Impl implements RegisterDeviceWorker_AssistedFactory {
  private final RegisterDeviceWorker_Factory delegateFactory;

  // Package-private, so instances come only from the static creators or from code in this package.
  RegisterDeviceWorker_AssistedFactory_Impl(RegisterDeviceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Context and params come from the scheduler for each run; the remaining dependencies are
  // supplied by the delegate factory.
  @Override
  public RegisterDeviceWorker create(Context context, WorkerParameters params) {
    // Each call builds a new worker; only this factory object is shared between calls.
    return delegateFactory.get(context, params);
  }

  // Both creators wrap a single instance, so every consumer shares the same factory, exposed under
  // either provider type.
  public static Provider<RegisterDeviceWorker_AssistedFactory> create(
      RegisterDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterDeviceWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Same shared instance as create, but typed as the dagger.internal provider for consumers that
  // expect that type.
  public static dagger.internal.Provider<RegisterDeviceWorker_AssistedFactory> createFactoryProvider(
      RegisterDeviceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RegisterDeviceWorker_AssistedFactory_Impl(delegateFactory));
  }
}
