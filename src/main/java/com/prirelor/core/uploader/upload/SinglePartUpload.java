/*
 * Sends the whole file in one request to the presigned URL of the upload's next pending part.
 * Success finalizes the row through the base class and sends a completed event. An expired URL
 * resets the upload state, and any other failure records the bytes sent. Both failure cases return
 * Retry. Unlike the multi-part path, it never checks for cancellation and sends no ETag report.
 */
package com.prirelor.core.uploader.upload;

import com.prirelor.core.api.PrirelorApi;
import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.db.model.MediaUploadPart;
import com.prirelor.core.db.model.Upload;
import com.prirelor.core.metrics.Metrics;
import com.prirelor.core.uploader.Result;
import com.prirelor.core.uploader.s3.S3FileUpload;
import com.prirelor.core.uploader.stats.UploaderEvents;
import com.prirelor.core.uploader.stats.UploaderMetrics;

import java.io.File;

import timber.log.Timber;

class SinglePartUpload extends AbsUpload {

    public SinglePartUpload(PrirelorDatabase database, PrirelorApi api, UploaderMetrics uploaderMetrics) {
        super(database, api, uploaderMetrics);
    }

    @Override
    Result onUpload(Upload upload, File file) {
        long uploadId = upload.getId();
        // Needs a pending part row, because its URL is used without a null check.
        MediaUploadPart part = getUploadPartDao().getNextForMediaUpload(uploadId);

        com.prirelor.core.uploader.s3.Result result = new S3FileUpload().execute(part.getS3Url(), file);
        if (result.isSuccess()) {
            onUploadComplete(upload);
            Timber.d("Completed uploading media %s", uploadId);
            Metrics.getInstance().send(UploaderEvents.createCompleted(upload));
            return Result.Success;
        } else if (result.isExpired()) {
            Timber.e("Failed upload media %s, presigned url expired, restarting", uploadId);
            resetUploadState(upload.getId());
            Metrics.getInstance().send(UploaderEvents.createInterrupted(upload));
            return Result.Retry;
        } else {
            Timber.e("Failed upload media %s, marking to retry", uploadId);
            Metrics.getInstance().send(UploaderEvents.createInterrupted(upload));

            trackInterruptedBytesSent(upload, result);
            return Result.Retry;
        }
    }
}
