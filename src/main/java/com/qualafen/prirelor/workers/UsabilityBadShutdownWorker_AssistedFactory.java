package com.qualafen.prirelor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * The @AssistedFactory-annotated factory through which Hilt creates {@link UsabilityBadShutdownWorker}.
 */
@AssistedFactory
public interface UsabilityBadShutdownWorker_AssistedFactory extends WorkerAssistedFactory<UsabilityBadShutdownWorker> {}
