/*
 * Binds MetricsWorker's assisted factory into the singleton component's map of worker factories.
 * The key is the worker's fully qualified class name, so the Hilt worker factory can find it from
 * the class name WorkManager passes in.
 */
package com.prirelor.core.metrics;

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
    topLevelClass = MetricsWorker.class
)
public interface MetricsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.prirelor.core.metrics.MetricsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MetricsWorker_AssistedFactory factory);
}
