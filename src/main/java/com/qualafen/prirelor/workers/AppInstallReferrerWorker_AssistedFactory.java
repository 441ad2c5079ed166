/*
 * Assisted factory through which Hilt's worker support builds AppInstallReferrerWorker from a
 * context and parameters.
 */
package com.qualafen.prirelor.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AppInstallReferrerWorker_AssistedFactory extends WorkerAssistedFactory<AppInstallReferrerWorker> {}
