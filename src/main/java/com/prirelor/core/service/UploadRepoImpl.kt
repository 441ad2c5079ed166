/*
 * Implements UploadRepo by delegating to a CreateOrUpdateUploadUseCase fetched from its Provider
 * on each call. Both methods run synchronously and return plain values rather than Rx types.
 */
package com.prirelor.core.service

import com.prirelor.core.db.model.Upload
import com.prirelor.core.use.CreateOrUpdateUploadUseCase
import javax.inject.Inject
import javax.inject.Provider

class UploadRepoImpl @Inject constructor(
        private val createOrUpdateUploadUseCaseProvider: Provider<CreateOrUpdateUploadUseCase>
) : UploadRepo {

    override fun createOrUpdateUpload(input: CreateOrUpdateUploadUseCase.Input): Upload {
        return createOrUpdateUploadUseCaseProvider.get().createOrUpdateUpload(input)
    }

    /**
     * The whole list goes to the use case's createOrUpdateUploads in a single call; it does not
     * loop over the single-item method.
     */
    override fun createOrUpdateUpload(inputs: List<CreateOrUpdateUploadUseCase.Input>) {
        createOrUpdateUploadUseCaseProvider.get().createOrUpdateUploads(inputs)
    }
}
