/*
 * Registers the DeleteFileWorker assisted factory in the application-wide map of worker factories.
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
    topLevelClass = DeleteFileWorker.class
)
public interface DeleteFileWorker_HiltModule {
  /**
   * The map key must equal the worker's fully qualified class name, because WorkManager asks for
   * workers by that name. Renaming or moving the class means changing this key too.
   */
  @Binds
  @IntoMap
  @StringKey("com.prirelor.core.work.DeleteFileWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DeleteFileWorker_AssistedFactory factory);
}
