/*
 * Builds count metrics for each step of an upload. Each metric carries a JSON value with the user
 * id, the upload's ids and type, whether it is multi-part, and any extra fields. The user id and
 * the upload-service flag are process-wide state. They are read each time an event is built, so
 * events built before the setters run carry -1 and false.
 */
package com.prirelor.core.uploader.stats

import com.prirelor.core.db.model.Upload
import com.prirelor.core.metrics.db.Metric
import org.json.JSONObject

/**
 * The metrics the uploader records along an upload's way, each a count with the upload's details.
 */
object UploaderEvents {
    /**
     * -1 until setUserId is called.
     */
    private var userId = -1L
    private var uploadServiceEnabled = false

    @JvmStatic
    fun setUserId(userId: Long) {
        this.userId = userId
    }

    @JvmStatic
    fun setFeatureUploadServiceEnabled(enabled: Boolean) {
        uploadServiceEnabled = enabled
    }

    @JvmStatic
    fun createEnqueued(upload: Upload) = create("uploader_enqueued", upload)

    @JvmStatic
    fun createFeatureCopyMedia(upload: Upload) = create("uploader_feature_copy_media", upload, "is_copy" to upload.isCopy)

    @JvmStatic
    fun createPaused(upload: Upload) = create("uploader_paused", upload)

    @JvmStatic
    fun createStarted(upload: Upload) = create("uploader_started", upload)

    @JvmStatic
    fun createPresigned(upload: Upload) = create("uploader_presigned", upload)

    @JvmStatic
    fun createPresignFailed(upload: Upload) = create("uploader_presign_failed", upload)

    @JvmStatic
    fun createPresignFailedFromRecordNotFound(upload: Upload) = create("uploader_presign_failed_record_not_found", upload)

    @JvmStatic
    fun createCompleted(upload: Upload) = create("uploader_completed", upload)

    @JvmStatic
    fun createInterrupted(upload: Upload) = create("uploader_interrupted", upload)

    @JvmStatic
    fun createInterruptedBytesSent(upload: Upload, bytesSent: Long) =
        create("uploader_interrupted_bytes_sent", upload, "bytes_sent" to bytesSent)

    /**
     * Every event shares these common keys. Callers add their own fields through extra.
     */
    private fun create(name: String, upload: Upload, vararg extra: Pair<String, Any?>): Metric {
        val value = JSONObject()
            .put("user_id", userId)
            .put("upload_id", upload.id)
            .put("session_id", upload.sessionId)
            .put("question_id", upload.questionId)
            .put("resource_type", upload.resourceType)
            .put("multi_part", upload.supportsMultiPart)
        // Extras are added after the common keys, so an extra with the same key replaces it. A
        // null value removes the key, since JSONObject.put with null removes the mapping.
        extra.forEach { (key, v) -> value.put(key, v) }
        // The service flag travels as a separate tag string, for example upload_service=true, not
        // inside the JSON value.
        return Metric.createCountMetric(name, value.toString(), "upload_service=$uploadServiceEnabled")
    }
}
