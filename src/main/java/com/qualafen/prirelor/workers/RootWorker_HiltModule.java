/*
 * Registers RootWorker_AssistedFactory in the map of worker factories. The string key must equal
 * RootWorker's fully qualified class name, or lookups by that name will miss it.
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
public interface RootWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualafen.prirelor.workers.RootWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(RootWorker_AssistedFactory factory);
}
