/*
 * Adds the assisted factory to the multibound map of worker factories, keyed by
 * AppInstallReferrerWorker's fully qualified class name, so a lookup by that name returns it.
 */
package com.qualafen.prirelor.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AppInstallReferrerWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualafen.prirelor.workers.AppInstallReferrerWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      AppInstallReferrerWorker_AssistedFactory factory);
}
