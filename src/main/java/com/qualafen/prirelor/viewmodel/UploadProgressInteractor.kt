/*
 * Streams incomplete uploads from a use case that is resolved through its Provider on each call,
 * and can drop the queued ones.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.db.model.Upload
import com.prirelor.core.use.GetAllIncompleteUploadsUseCase

import io.reactivex.Flowable

import javax.inject.Inject
import javax.inject.Provider

class UploadProgressInteractor @Inject constructor(
    private val getAllIncompleteUploadsUseCase: Provider<GetAllIncompleteUploadsUseCase>
) {

    fun getAllIncomplete(excludeQueued: Boolean): Flowable<List<Upload>> {
        // An upload is dropped only when excludeQueued is true and the upload is neither started
        // nor stopped. With excludeQueued false, every upload passes.
        return getAllIncompleteUploadsUseCase.get().getAllIncomplete()
            .map { uploads ->
                // queued uploads are those neither started nor stopped
                uploads.filter { upload ->
                    (excludeQueued && !upload.started && !upload.stopped).not()
                }
            }
    }
}
