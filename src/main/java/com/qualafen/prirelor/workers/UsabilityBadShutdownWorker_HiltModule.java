/*
 * Binds UsabilityBadShutdownWorker_AssistedFactory, which
 * UsabilityBadShutdownWorker_AssistedFactory_Impl implements, into the map of worker factories
 * keyed by the worker's fully qualified class name.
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
public interface UsabilityBadShutdownWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualafen.prirelor.workers.UsabilityBadShutdownWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UsabilityBadShutdownWorker_AssistedFactory factory);
}
