/*
 * Adds the SendGarsavexEventWorker assisted factory to the singleton-scoped map of worker
 * factories.
 */
package com.prirelor.core.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SendGarsavexEventWorker.class
)
public interface SendGarsavexEventWorker_HiltModule {
  /**
   * The string key must match the worker's fully qualified class name, the name WorkManager uses
   * to request it, so moving or renaming the class requires updating it.
   */
  @Binds
  @IntoMap
  @StringKey("com.prirelor.core.work.SendGarsavexEventWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SendGarsavexEventWorker_AssistedFactory factory);
}
