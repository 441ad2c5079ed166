/*
 * Defines the events the uploader reports: the queue length, each upload's stages from queued to
 * completed or interrupted, and the same stages for individual parts. Every per-upload event
 * carries the question id, and the submission and snippet ids are optional.
 */
package com.prirelor.core.uploader.stats

interface UploaderMetrics {
    fun queueSize(size: Int)
    fun uploadQueued(
        fileSize: Long,
        questionId: Long,
        submissionId: Long? = null,
        snippetId: Long? = null
    )
    fun uploadStarted(questionId: Long, submissionId: Long? = null, snippetId: Long? = null)
    fun uploadInterrupted(questionId: Long, submissionId: Long? = null, snippetId: Long? = null)
    /**
     * Events from here down also carry a presign id, and the part events add the part number.
     */
    fun uploadPresigned(questionId: Long, submissionId: Long? = null, snippetId: Long? = null, presignId: Long)
    fun uploadCompleted(questionId: Long, submissionId: Long? = null, snippetId: Long? = null, presignId: Long)
    fun uploadPartStarted(questionId: Long, submissionId: Long? = null, snippetId: Long? = null, presignId: Long, multipartNum: Long)
    fun uploadPartInterrupted(questionId: Long, submissionId: Long? = null, snippetId: Long? = null, presignId: Long, multipartNum: Long, bytesUploaded: Long)
    fun uploadPartCompleted(questionId: Long, submissionId: Long? = null, snippetId: Long? = null, presignId: Long, multipartNum: Long)
}
