/*
 * Implements the DeleteFileWorker assisted factory by passing the Context and WorkerParameters
 * straight to DeleteFileWorker_Factory, which constructs the worker.
 */
package com.prirelor.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeleteFileWorker_AssistedFactory_Impl implements DeleteFileWorker_AssistedFactory {
  private final DeleteFileWorker_Factory delegateFactory;

  DeleteFileWorker_AssistedFactory_Impl(DeleteFileWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteFileWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both static methods wrap one new instance in an InstanceFactory, so every get on the returned
   * provider yields that same object. They differ only in the Provider type they return.
   */
  public static Provider<DeleteFileWorker_AssistedFactory> create(
      DeleteFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteFileWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeleteFileWorker_AssistedFactory> createFactoryProvider(
      DeleteFileWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteFileWorker_AssistedFactory_Impl(delegateFactory));
  }
}
