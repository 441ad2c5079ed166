/*
 * Chooses the uploader for one upload from its supportsMultiPart flag and builds it on the given
 * database, API and metrics.
 */
package com.prirelor.core.uploader.upload

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.Upload
import com.prirelor.core.uploader.Result
import com.prirelor.core.uploader.stats.UploaderMetrics

/**
 * Picks how an upload's file is sent: in parts, or in one request.
 */
object MediaUploader {

    interface IUpload {
        fun upload(upload: Upload): Result

        fun cancel()
    }

    /**
     * A new uploader is built on every call, so cancelling one upload's uploader leaves the others
     * alone.
     */
    @JvmStatic
    fun getInstance(
        upload: Upload,
        database: PrirelorDatabase,
        api: PrirelorApi,
        uploaderMetrics: UploaderMetrics,
    ): IUpload =
        if (upload.supportsMultiPart) MultiPartUpload(database, api, uploaderMetrics)
        else SinglePartUpload(database, api, uploaderMetrics)
}
