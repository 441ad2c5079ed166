/*
 * Adds the FingerprintWorker assisted factory to the map of worker factories under
 * FingerprintWorker's fully qualified class name, where Hilt's worker factory can find it.
 */
package com.qualafen.prirelor.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FingerprintWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualafen.prirelor.workers.FingerprintWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FingerprintWorker_AssistedFactory factory);
}
