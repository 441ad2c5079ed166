/*
 * Uploads a file part by part, taking each next pending part from the part table. Each part's
 * bytes go to its presigned S3 URL, and its ETag is then reported to the server through
 * PresignProgress. The loop ends when no next part is returned; the base class then finalizes the
 * row and a completed event is sent. Cancellation, an expired URL, a failed transfer and a failed
 * report all return Retry. A part that already has a stored ETag skips the byte transfer on a
 * later attempt and only repeats the report. Per-part metrics catch their own exceptions so they
 * cannot abort the upload.
 */
package com.prirelor.core.uploader.upload;

import com.prirelor.core.api.PrirelorApi;
import com.prirelor.core.api.calls.PresignProgress;
import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.db.MediaUploadPartDao;
import com.prirelor.core.db.UploadDao;
import com.prirelor.core.db.model.MediaUploadPart;
import com.prirelor.core.db.model.Session;
import com.prirelor.core.db.model.Upload;
import com.prirelor.core.metrics.Metrics;
import com.prirelor.core.prefs.Prefs;
import com.prirelor.core.uploader.Result;
import com.prirelor.core.uploader.s3.S3FilePartUpload;
import com.prirelor.core.uploader.stats.UploaderEvents;
import com.prirelor.core.uploader.stats.UploaderMetrics;

import java.io.File;

import timber.log.Timber;

class MultiPartUpload extends AbsUpload {

    public MultiPartUpload(PrirelorDatabase database, PrirelorApi api, UploaderMetrics uploaderMetrics) {
        super(database, api, uploaderMetrics);
    }

    @Override
    Result onUpload(Upload upload, File file) {
        long uploadId = upload.getId();
        while (true) {
            // A null part is the only normal way out of the loop. Which parts still count as
            // pending is decided by this query together with the marks written below.
            MediaUploadPart part = getUploadPartDao().getNextForMediaUpload(uploadId);
            if (part == null) {
                break;
            }

            // Checked only between parts, after the next part is fetched. A part transfer already
            // in progress is not stopped by this check.
            if (isCancelled()) {
                Timber.d("worker cancelled, exiting");
                return Result.Retry;
            }
            Timber.d("processing upload %s part %s", uploadId, part.getPartNum());
            int partNum = part.getPartNum();
            metricsPartStarted(upload, partNum);
            // A non-null ETag means this part's bytes reached S3 on an earlier attempt, so only
            // the server report below is repeated.
            if (part.getS3ETag() == null) {
                com.prirelor.core.uploader.s3.Result result = new S3FilePartUpload().execute(part.getS3Url(), file, partNum);
                if (result.isSuccess()) {
                    // The upload's part count is saved before the part row records its ETag.
                    // Progress is kept even if the later report fails.
                    upload.incrementUploadParts();
                    getUploadDao().update(upload);
                    getUploadPartDao().markPartUploaded(uploadId, partNum, result.getEtag());
                    metricsPartCompleted(upload, partNum);
                    Timber.d("Completed uploading media %s part %s", uploadId, partNum);
                } else if (result.isExpired()) {
                    Timber.e("Failed upload media %s part %s, presigned url expired, restarting", uploadId, partNum);
                    resetUploadState(uploadId);
                    Metrics.getInstance().send(UploaderEvents.createInterrupted(upload));
                    metricsPartInterrupted(upload, partNum, 0);
                    return Result.Retry;
                } else {
                    Timber.e("Failed upload media %s part %s, marking to retry", uploadId, partNum);
                    Metrics.getInstance().send(UploaderEvents.createInterrupted(upload));

                    trackInterruptedBytesSent(upload, result);
                    metricsPartInterrupted(upload, partNum, result.getBytesSent());
                    return Result.Retry;
                }
            }
            // Runs for both freshly sent parts and parts that already had an ETag. The report must
            // succeed before the loop moves to the next part.
            Result etagResult = performSendProgress(uploadId, part.getPartNum());
            // The result is passed on unchanged. Every failing path in performSendProgress returns
            // Retry.
            if (etagResult != Result.Success) {
                Metrics.getInstance().send(UploaderEvents.createInterrupted(upload));
                return etagResult;
            }

            Timber.d("finished processing upload %s part %s", uploadId, part.getPartNum());
        }

        onUploadComplete(upload);
        Metrics.getInstance().send(UploaderEvents.createCompleted(upload));
        Timber.d("Completed uploading media %s", uploadId);
        return Result.Success;
    }

    /**
     * Tells the server that one part is stored by sending its ETag. It returns Retry without any
     * network call when the fail-ETag pref flag is set or the upload is cancelled.
     */
    private Result performSendProgress(long uploadId, int partNum) {
        if (Prefs.getFlagFailUploadsEtag()) {
            Timber.e("Simulating failure for marking media upload %s part %s complete", uploadId, partNum);
            return Result.Retry;
        }

        if (isCancelled()) {
            return Result.Retry;
        }

        UploadDao uploadDao = getUploadDao();
        MediaUploadPartDao uploadPartDao = getUploadPartDao();
        PrirelorApi api = getApi();
        Timber.d("Starting marking media upload %s part %s complete", uploadId, partNum);
        // The part is read again from the database rather than taken from the caller, because the
        // caller's object was loaded before markPartUploaded stored the ETag.
        MediaUploadPart part = uploadPartDao.get(uploadId, partNum);
        long serverUploadId = uploadDao.getSync(uploadId).getServerUploadId();

        boolean success = new PresignProgress(api).execute(serverUploadId, part.getS3ETag(), partNum);
        if (!success) {
            Timber.e("Failed marking media upload %s part %s complete", uploadId, partNum);
            return Result.Retry;
        }

        Timber.d("Marked media upload %s part %s complete", uploadId, partNum);
        // Marked only after the server accepts the report, so a failed report is sent again on the
        // next attempt.
        uploadPartDao.markPartETagUploaded(uploadId, partNum);
        Timber.d("Finished marking media upload %s part %s complete", uploadId, partNum);
        return Result.Success;
    }

    /**
     * Any exception is caught and logged, such as one from a null session, so a metrics failure
     * never changes the upload result. The two methods below follow the same pattern.
     */
    private void metricsPartStarted(Upload upload, int partNum) {
        try {
            Session session = getSessionDao().getSession(upload.getSessionId());
            long questionId = upload.getQuestionId();
            Long submissionId = session.submissionId();
            Long snippetId = session.snippetId();
            Long serverUploadId = upload.getServerUploadId();
            getUploaderMetrics().uploadPartStarted(questionId, submissionId, snippetId, serverUploadId, partNum);
        } catch (Exception e) {
            Timber.e(e, "Failed to log upload metric: uploadPartStarted");
        }
    }

    private void metricsPartInterrupted(Upload upload, int partNum, long bytesUploaded) {
        try {
            Session session = getSessionDao().getSession(upload.getSessionId());
            long questionId = upload.getQuestionId();
            Long submissionId = session.submissionId();
            Long snippetId = session.snippetId();
            Long serverUploadId = upload.getServerUploadId();
            getUploaderMetrics().uploadPartInterrupted(questionId, submissionId, snippetId, serverUploadId, partNum, bytesUploaded);
        } catch (Exception e) {
            Timber.e(e, "Failed to log upload metric: uploadPartInterrupted");
        }
    }

    private void metricsPartCompleted(Upload upload, int partNum) {
        try {
            Session session = getSessionDao().getSession(upload.getSessionId());
            long questionId = upload.getQuestionId();
            Long submissionId = session.submissionId();
            Long snippetId = session.snippetId();
            Long serverUploadId = upload.getServerUploadId();
            getUploaderMetrics().uploadPartCompleted(questionId, submissionId, snippetId, serverUploadId, partNum);
        } catch (Exception e) {
            Timber.e(e, "Failed to log upload metric: uploadPartCompleted");
        }
    }
}
