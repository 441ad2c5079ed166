/*
 * Declares upload persistence: one overload creates or updates a single upload and returns it, the
 * other takes a batch and returns nothing.
 */
package com.prirelor.core.service

import com.prirelor.core.db.model.Upload
import com.prirelor.core.use.CreateOrUpdateUploadUseCase

interface UploadRepo {
    fun createOrUpdateUpload(input: CreateOrUpdateUploadUseCase.Input): Upload

    fun createOrUpdateUpload(inputs: List<CreateOrUpdateUploadUseCase.Input>)
}
