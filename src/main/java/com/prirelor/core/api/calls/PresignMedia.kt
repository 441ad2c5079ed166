/*
 * Gets upload targets for a media file, blocking, by one of two routes. A GraphQL track mutation
 * is used when trackId is given; otherwise the REST presign call for a photo or video answer. The
 * file must exist, and a 404 is reported apart from other failures.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.model.PresignRequest
import com.prirelor.core.api.model.body.PresignMediaBody
import com.prirelor.core.uploader.s3.S3FilePartUpload
import com.prirelor.core.utils.RxSchedulers
import timber.log.Timber
import java.io.File

/**
 * Asks the backend where to upload a photo or video answer (or a recorded track): one URL, or one
 * per part for a multi-part upload.
 */
class PresignMedia(
    private val api: PrirelorApi,
    private val apollo: PrirelorApollo,
    private val rxSchedulers: RxSchedulers,
) {
    enum class MediaType { Picture, Video }

    /**
     * key is the respondable type string that the REST body carries.
     */
    enum class RespondableType(val key: String) {
        Snippet(PresignMediaBody.RESPONDABLE_TYPE_SNIPPET),
        Submission(PresignMediaBody.RESPONDABLE_TYPE_SUBMISSION),
    }

    sealed class Result {
        class Success(val presignRequest: PresignRequest) : Result()

        sealed class Failure : Result() {
            object FailureFileMissing : Failure()
            object Failure404 : Failure()
            object FailureOther : Failure()
        }
    }

    fun execute(
        mediaType: MediaType,
        respondableType: RespondableType,
        respondableId: Long,
        questionId: Long,
        resourcePath: String,
        supportsMultipart: Boolean,
        trackId: Long?,
    ): Result {
        val file = File(resourcePath)
        if (!file.exists()) return Result.Failure.FailureFileMissing
        // S3FilePartUpload counts parts from the file size only for multi-part uploads; otherwise
        // the whole file is one part.
        val parts = if (supportsMultipart) S3FilePartUpload.partsCount(file.length()) else 1

        if (trackId != null) {
            val response = PresignTrackApolloAdapter(apollo, rxSchedulers)
                .buildCall(trackId, file.name, parts)
                .blockingGet()
            // A status of 404 in any GraphQL error's extra fields ends the call early. Other
            // errors fall through, and missing presign fields give FailureOther.
            if (response.errors.orEmpty().any { it.nonStandardFields?.get("status") == 404 }) return Result.Failure.Failure404
            val fields = response.data?.presignTrack?.presignFields ?: return Result.Failure.FailureOther
            // fields.id is asserted non-null and parsed with toLong.
            return Result.Success(
                PresignRequest(fields.id!!.toLong(), fields.url, fields.partUrls, fields.uploadId)
            )
        }

        // The file name serves both as the name and as the multivariate key.
        val body = PresignMediaBody(
            isPhoto = mediaType == MediaType.Picture,
            fileName = file.name,
            partsCount = parts,
            questionId = questionId,
            respondableId = respondableId,
            respondableType = respondableType.key,
            multivariateKey = file.name,
            fileSize = file.length().toInt(),
        )
        val response = api.presignMedia(body).execute()
        val responseBody = response.body()
        // A 404 counts whether it arrives as the HTTP code or inside any body error.
        if (response.code() == 404 || responseBody?.errors.orEmpty().any { it.status == 404 }) {
            return Result.Failure.Failure404
        }
        // Whichever of the picture or video result is set is used.
        val presignRequest = responseBody?.data?.let { it.presignPicture ?: it.presignVideo }
        if (!response.isSuccessful || presignRequest == null) {
            Timber.e("Presign failed: %s %s", response.code(), responseBody?.errors)
            return Result.Failure.FailureOther
        }
        return Result.Success(presignRequest)
    }
}
