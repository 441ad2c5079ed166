/*
 * Assisted factory that builds SendGarsavexEventWorker from the Context and WorkerParameters
 * WorkManager supplies.
 */
package com.prirelor.core.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendGarsavexEventWorker_AssistedFactory extends WorkerAssistedFactory<SendGarsavexEventWorker> {}
