/*
 * Turns each uploader event into a debug entry on the injected uploader logger, with a fixed
 * message per event and a map of its ids as attributes. Every public method goes through logD,
 * which drops the entry unless the UploadMetrics feature flag is on. Attribute keys are
 * snake_case, and a nullable id is passed as a null value rather than left out, so every entry of
 * one event type carries the same keys. The class is a singleton, so all injected users share one
 * instance and one logger.
 */
package com.prirelor.core.uploader.stats

import com.datadog.android.log.Logger
import com.prirelor.core.features.FeatureFlag
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class UploaderMetricsImpl @Inject constructor(
    @Named("logger-uploader") private val logger: Logger,
) : UploaderMetrics {

    override fun queueSize(size: Int) {
        logD(
            message = "upload queue size",
            attributes = mapOf("queue_size" to size),
        )
    }

    /**
     * file_size is logged only here, at queue time; later events identify the upload by its ids
     * alone.
     */
    override fun uploadQueued(fileSize: Long, questionId: Long, submissionId: Long?, snippetId: Long?) {
        logD(
            message = "upload queued",
            attributes = mapOf(
                "file_size" to fileSize,
                "question_id" to questionId,
                "submission_id" to submissionId,
                "snippet_id" to snippetId,
            ),
        )
    }

    override fun uploadStarted(questionId: Long, submissionId: Long?, snippetId: Long?) {
        logD(
            message = "upload started",
            attributes = mapOf(
                "question_id" to questionId,
                "submission_id" to submissionId,
                "snippet_id" to snippetId,
            ),
        )
    }

    override fun uploadInterrupted(questionId: Long, submissionId: Long?, snippetId: Long?) {
        logD(
            message = "upload interrupted",
            attributes = mapOf(
                "question_id" to questionId,
                "submission_id" to submissionId,
                "snippet_id" to snippetId,
            ),
        )
    }

    override fun uploadPresigned(questionId: Long, submissionId: Long?, snippetId: Long?, presignId: Long) {
        logD(
            message = "upload presigned",
            attributes = mapOf(
                "question_id" to questionId,
                "submission_id" to submissionId,
                "snippet_id" to snippetId,
                "presign_id" to presignId,
            ),
        )
    }

    override fun uploadCompleted(questionId: Long, submissionId: Long?, snippetId: Long?, presignId: Long) {
        logD(
            message = "upload completed",
            attributes = mapOf(
                "question_id" to questionId,
                "submission_id" to submissionId,
                "snippet_id" to snippetId,
                "presign_id" to presignId,
            ),
        )
    }

    /**
     * Part events add multipart_num so that entries for different parts of one presigned upload
     * can be told apart.
     */
    override fun uploadPartStarted(
        questionId: Long,
        submissionId: Long?,
        snippetId: Long?,
        presignId: Long,
        multipartNum: Long
    ) {
        logD(
            message = "part upload started",
            attributes = mapOf(
                "question_id" to questionId,
                "submission_id" to submissionId,
                "snippet_id" to snippetId,
                "presign_id" to presignId,
                "multipart_num" to multipartNum,
            ),
        )
    }

    /**
     * The only event that reports progress: bytes_uploaded records how far the part got before it
     * stopped.
     */
    override fun uploadPartInterrupted(
        questionId: Long,
        submissionId: Long?,
        snippetId: Long?,
        presignId: Long,
        multipartNum: Long,
        bytesUploaded: Long,
    ) {
        logD(
            message = "part upload interrupted",
            attributes = mapOf(
                "question_id" to questionId,
                "submission_id" to submissionId,
                "snippet_id" to snippetId,
                "presign_id" to presignId,
                "multipart_num" to multipartNum,
                "bytes_uploaded" to bytesUploaded,
            ),
        )
    }

    override fun uploadPartCompleted(questionId: Long, submissionId: Long?, snippetId: Long?, presignId: Long, multipartNum: Long) {
        logD(
            message = "part upload completed",
            attributes = mapOf("question_id" to questionId,
                "submission_id" to submissionId,
                "snippet_id" to snippetId,
                "presign_id" to presignId,
                "multipart_num" to multipartNum,
            ),
        )
    }

    /**
     * The throwable parameter defaults to null and no caller here passes one, so every entry is a
     * plain debug message with attributes.
     */
    private fun logD(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = mapOf()) {
        // The flag is read on every event rather than stored in this class, and the caller has
        // already built the attribute map before this check runs.
        if (!isEnabled()) return
        logger.d(message, throwable, attributes)
    }

    private fun isEnabled(): Boolean = FeatureFlag.UploadMetrics.isEnabled()
}
