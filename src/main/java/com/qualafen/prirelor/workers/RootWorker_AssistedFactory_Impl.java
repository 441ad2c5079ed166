/*
 * Implements the assisted factory for RootWorker by passing each call's Context and
 * WorkerParameters to RootWorker_Factory.get. Each static creator wraps one new implementation in
 * an InstanceFactory, whose get always returns that same object.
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
public final class RootWorker_AssistedFactory_Impl implements RootWorker_AssistedFactory {
  private final RootWorker_Factory delegateFactory;

  // Package-private, so instances come only from the static creators or from code in this package.
  RootWorker_AssistedFactory_Impl(RootWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Context and params come from the scheduler for each run; the remaining dependencies are
  // supplied by the delegate factory.
  @Override
  public RootWorker create(Context context, WorkerParameters params) {
    // Each call builds a new worker; only this factory object is shared between calls.
    return delegateFactory.get(context, params);
  }

  // Both creators wrap a single instance, so every consumer shares the same factory, exposed under
  // either provider type.
  public static Provider<RootWorker_AssistedFactory> create(
      RootWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RootWorker_AssistedFactory_Impl(delegateFactory));
  }

  // Same shared instance as create, but typed as the dagger.internal provider for consumers that
  // expect that type.
  public static dagger.internal.Provider<RootWorker_AssistedFactory> createFactoryProvider(
      RootWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RootWorker_AssistedFactory_Impl(delegateFactory));
  }
}
