package com.qualafen.prirelor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * The @AssistedFactory-annotated factory through which Hilt creates {@link SendTimezoneWorker}.
 */
@AssistedFactory
public interface SendTimezoneWorker_AssistedFactory extends WorkerAssistedFactory<SendTimezoneWorker> {}
