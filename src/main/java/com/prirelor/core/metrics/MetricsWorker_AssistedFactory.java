/*
 * Assisted factory that builds a MetricsWorker from a context and worker parameters.
 */
package com.prirelor.core.metrics;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MetricsWorker_AssistedFactory extends WorkerAssistedFactory<MetricsWorker> {}
