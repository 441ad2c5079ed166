/*
 * Implements the assisted factory for SendTimezoneWorker by passing each call's Context and
 * WorkerParameters to SendTimezoneWorker_Factory.get. The static creators wrap a single new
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
public final class SendTimezoneWorker_AssistedFactory_Impl implements SendTimezoneWorker_AssistedFactory {
  private final SendTimezoneWorker_Factory delegateFactory;

  // Package-private, so instances come only from the static creators or from code in this package.
  SendTimezoneWorker_AssistedFactory_Impl(SendTimezoneWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Context and params come from the scheduler for each run; the remaining dependencies are
  // supplied by the delegate factory.
  @Override
  public SendTimezoneWorker create(Context context, WorkerParameters params) {
    // Each call builds a new worker; only this factory object is shared between calls.
    return delegateFactory.get(context, params);
  }

  // Both creators wrap a single instance, so every consumer shares the same factory, exposed under
  // either provider type.
  public static Provider<SendTimezoneWorker_AssistedFactory> create(
      SendTimezoneWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendTimezoneWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Same shared instance as create, but typed as the dagger.internal provider for consumers that
  // expect that type.
  public static dagger.internal.Provider<SendTimezoneWorker_AssistedFactory> createFactoryProvider(
      SendTimezoneWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendTimezoneWorker_AssistedFactory_Impl(delegateFactory));
  }
}
