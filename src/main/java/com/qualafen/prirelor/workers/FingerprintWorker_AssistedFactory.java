/*
 * Assisted factory for building FingerprintWorker from a context and WorkerParameters.
 */
package com.qualafen.prirelor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FingerprintWorker_AssistedFactory extends WorkerAssistedFactory<FingerprintWorker> {}
