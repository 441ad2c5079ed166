package com.qualafen.prirelor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * The @AssistedFactory-annotated factory through which Hilt creates {@link RootWorker}.
 */
@AssistedFactory
public interface RootWorker_AssistedFactory extends WorkerAssistedFactory<RootWorker> {}
