/*
 * Declares a factory building MediaUploadV2Worker from a Context and WorkerParameters.
 */
package com.prirelor.core.uploader;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory public interface MediaUploadV2Worker_AssistedFactory extends WorkerAssistedFactory<MediaUploadV2Worker> {
}
