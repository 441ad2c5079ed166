/*
 * Implements the assisted factory by forwarding each create call to MediaUploadV2Worker_Factory.
 * Two static helpers each wrap one new instance for the dependency graph.
 */
package com.prirelor.core.uploader;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaUploadV2Worker_AssistedFactory_Impl implements MediaUploadV2Worker_AssistedFactory {
  private final MediaUploadV2Worker_Factory delegateFactory;

  MediaUploadV2Worker_AssistedFactory_Impl(MediaUploadV2Worker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaUploadV2Worker create(Context context, WorkerParameters workerParams) {
    // Each call builds a new worker; PrirelorDatabase and IUploadLogic are resolved from providers
    // at that moment.
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both helpers wrap a single implementation in InstanceFactory, so the provider returns that
   * same object on every get(); they differ only in the Provider type they return.
   */
  public static Provider<MediaUploadV2Worker_AssistedFactory> create(
      MediaUploadV2Worker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaUploadV2Worker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MediaUploadV2Worker_AssistedFactory> createFactoryProvider(
      MediaUploadV2Worker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaUploadV2Worker_AssistedFactory_Impl(delegateFactory));
  }
}
