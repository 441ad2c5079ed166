/*
 * Assisted factory for building RegisterDeviceWorker from a context and WorkerParameters.
 */
package com.qualafen.prirelor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RegisterDeviceWorker_AssistedFactory extends WorkerAssistedFactory<RegisterDeviceWorker> {}
