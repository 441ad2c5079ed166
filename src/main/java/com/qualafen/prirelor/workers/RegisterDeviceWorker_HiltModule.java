/*
 * Contributes RegisterDeviceWorker's assisted factory to a Dagger map of worker factories, keyed
 * by the worker's fully qualified class name so it can be found by that name.
 */
package com.qualafen.prirelor.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface RegisterDeviceWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualafen.prirelor.workers.RegisterDeviceWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RegisterDeviceWorker_AssistedFactory factory);
}
