/*
 * Implements the SendGarsavexEventWorker assisted factory by handing the two runtime arguments to
 * SendGarsavexEventWorker_Factory, which adds the injected PrirelorApollo.
 */
package com.prirelor.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendGarsavexEventWorker_AssistedFactory_Impl implements SendGarsavexEventWorker_AssistedFactory {
  private final SendGarsavexEventWorker_Factory delegateFactory;

  SendGarsavexEventWorker_AssistedFactory_Impl(SendGarsavexEventWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendGarsavexEventWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Each static method wraps one new instance in an InstanceFactory, so the returned provider
   * always yields that same object. The two differ only in the Provider type returned.
   */
  public static Provider<SendGarsavexEventWorker_AssistedFactory> create(
      SendGarsavexEventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendGarsavexEventWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendGarsavexEventWorker_AssistedFactory> createFactoryProvider(
      SendGarsavexEventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendGarsavexEventWorker_AssistedFactory_Impl(delegateFactory));
  }
}
