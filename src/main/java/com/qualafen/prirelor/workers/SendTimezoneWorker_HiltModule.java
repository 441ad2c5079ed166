/*
 * Adds SendTimezoneWorker_AssistedFactory to the multibound map of worker factories under
 * SendTimezoneWorker's fully qualified class name, which must stay in step with the class's real
 * name.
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
public interface SendTimezoneWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualafen.prirelor.workers.SendTimezoneWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SendTimezoneWorker_AssistedFactory factory);
}
