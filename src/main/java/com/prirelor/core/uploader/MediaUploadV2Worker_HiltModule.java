/*
 * Registers MediaUploadV2Worker's assisted factory in a map keyed by the worker's full class name,
 * which must match that name exactly for lookups to succeed.
 */
package com.prirelor.core.uploader;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MediaUploadV2Worker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.prirelor.core.uploader.MediaUploadV2Worker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MediaUploadV2Worker_AssistedFactory factory);
}
