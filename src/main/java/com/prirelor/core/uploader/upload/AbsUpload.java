/*
 * Uploads the local media file that an Upload row points to, with the transfer itself left to a
 * subclass's onUpload. upload() first checks that the file exists, then records a start metric
 * tagged with the session's submission and snippet ids, and then hands off to onUpload. Subclasses
 * call back into onUploadComplete, resetUploadState and trackInterruptedBytesSent to update the
 * database and metrics for each outcome. They read isCancelled, which cancel() may set while
 * onUpload is running, and both share one lock.
 */
package com.prirelor.core.uploader.upload;

import com.prirelor.core.api.PrirelorApi;
import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.db.MediaUploadPartDao;
import com.prirelor.core.db.SessionDao;
import com.prirelor.core.db.UploadDao;
import com.prirelor.core.db.model.Session;
import com.prirelor.core.db.model.Upload;
import com.prirelor.core.metrics.Metrics;
import com.prirelor.core.uploader.Result;
import com.prirelor.core.uploader.stats.UploaderEvents;
import com.prirelor.core.uploader.stats.UploaderMetrics;

import java.io.File;
import java.util.Date;

import timber.log.Timber;

abstract class AbsUpload implements MediaUploader.IUpload {

    /**
     * Both setCancelled and isCancelled lock on this, so a cancel written on one thread is seen by
     * a reader on another.
     */
    private final Object lock = new Object();
    private final PrirelorDatabase database;
    private final PrirelorApi api;
    private final UploaderMetrics uploaderMetrics;
    /**
     * Cleared at the start of every upload() and set by cancel(). It only has an effect where a
     * subclass reads it through isCancelled().
     */
    private boolean cancelled;

    public AbsUpload(PrirelorDatabase database, PrirelorApi api, UploaderMetrics uploaderMetrics) {
        this.database = database;
        this.api = api;
        this.uploaderMetrics = uploaderMetrics;
    }

    @Override
    public Result upload(Upload upload) {
        // Clears a cancel left over from an earlier run of this instance. A cancel issued before
        // this line is overwritten and lost.
        setCancelled(false);
        File file = new File(upload.getResourcePath());
        // A missing file is reported as Failure rather than Retry, and the session is marked
        // failed. No start metric is recorded in this case.
        if (!file.exists()) {
            getSessionDao().markUploadFailed(upload.getSessionId());
            Timber.e("Failed upload media %s, media does not exist", upload.getId());
            return Result.Failure;
        }

        Session session = database.sessionDao().getSession(upload.getSessionId());
        Long submissionId = session.submissionId();
        Long snippetId = session.snippetId();
        uploaderMetrics.uploadStarted(upload.getQuestionId(), submissionId, snippetId);

        return onUpload(upload, file);
    }

    @Override
    public void cancel() {
        setCancelled(true);
    }

    abstract Result onUpload(Upload upload, File file);

    /**
     * Subclasses call this once all bytes are on S3. It marks the row as on S3 and complete, and
     * sets pending parts to 0 and uploaded parts to 1 whatever the real part count was. It then
     * deletes the part rows and records the completion metric with the server upload id.
     */
    protected void onUploadComplete(Upload upload) {
        UploadDao uploadDao = getUploadDao();
        MediaUploadPartDao uploadPartDao = getUploadPartDao();

        upload.setOnS3(true);
        upload.setMarkedComplete(true);
        upload.setPartsPending(0);
        upload.setPartsUploaded(1);
        uploadDao.update(upload);
        uploadPartDao.deleteAllForUpload(upload.getId());

        Session session = database.sessionDao().getSession(upload.getSessionId());
        Long submissionId = session.submissionId();
        Long snippetId = session.snippetId();
        Long serverUploadId = upload.getServerUploadId();
        uploaderMetrics.uploadCompleted(upload.getQuestionId(), submissionId, snippetId, serverUploadId);
    }

    /**
     * Both subclasses call this when the presigned URL has expired and then return Retry. It drops
     * every part row, including parts already sent, then calls resetUpload and startUpload with
     * the current time.
     */
    protected void resetUploadState(long uploadId) {
        getUploadPartDao().deleteAllForUpload(uploadId);
        getUploadDao().resetUpload(uploadId);
        getUploadDao().startUpload(uploadId, new Date());
    }

    protected boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    private void setCancelled(boolean cancelled) {
        synchronized (lock) {
            this.cancelled = cancelled;
        }
    }

    protected UploadDao getUploadDao() {
        return database.uploadDao();
    }

    protected MediaUploadPartDao getUploadPartDao() {
        return database.mediaUploadPartDao();
    }

    protected SessionDao getSessionDao() {
        return database.sessionDao();
    }

    protected PrirelorApi getApi() {
        return api;
    }

    protected UploaderMetrics getUploaderMetrics() {
        return uploaderMetrics;
    }

    /**
     * The bytes-sent event is sent only when bytesSent > 0, but the interrupted metric is recorded
     * in every case.
     */
    protected void trackInterruptedBytesSent(Upload upload, com.prirelor.core.uploader.s3.Result result) {
        if (result.getBytesSent() > 0) {
            Metrics.getInstance().send(UploaderEvents.createInterruptedBytesSent(upload, result.getBytesSent()));
        }

        Session session = database.sessionDao().getSession(upload.getSessionId());
        Long submissionId = session.submissionId();
        Long snippetId = session.snippetId();
        uploaderMetrics.uploadInterrupted(upload.getQuestionId(), submissionId, snippetId);
    }
}
