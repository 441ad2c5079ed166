package com.prirelor.core.db.model

/**
 * The part's ETag and whether that ETag was uploaded are tracked separately; the tag may be null.
 */
data class MediaUploadPart(
    var id: Long,
    var sessionId: Long,
    var mediaUploadId: Long,
    var partNum: Int,
    var uploaded: Boolean,
    var s3Url: String,
    var s3ETag: String?,
    var s3ETagUploaded: Boolean
) {
    /** A part not sent yet: part [index] (from 1) goes to [presignUrl]. */
    constructor(sessionId: Long, mediaUploadId: Long, index: Int, presignUrl: String) :
        this(0, sessionId, mediaUploadId, index, false, presignUrl, null, false)
}
