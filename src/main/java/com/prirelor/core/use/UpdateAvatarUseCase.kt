package com.prirelor.core.use

import com.prirelor.core.api.calls.PresignAvatar
import com.prirelor.core.uploader.s3.S3FileUpload
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

/**
 * Retrieves a presigned s3 url and uploads the new avatar to this url
 *
 * Returns a [Completable]
 *
 */
class UpdateAvatarUseCase @Inject constructor(
    private val presignAvatarProvider: Provider<PresignAvatar>,
    private val s3FileUploadProvider: Provider<S3FileUpload>,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * Nothing runs until subscription, and then on the io scheduler; each subscription presigns
     * and uploads again.
     */
    fun update(file: File): Completable {
        return Completable.create { emitter ->
            // Presign the avatar, hopefully we get a presigned url/result back
            val presignAvatar = presignAvatarProvider.get()
            // A failed presign emits an error and no upload is attempted.
            if (presignAvatar.execute(file.path)) {
                // Upload to s3
                val preSignedUrl = presignAvatar.result!!.url!!
                val s3FileUpload = s3FileUploadProvider.get()
                val s3FileUploadResult = s3FileUpload.execute(preSignedUrl, file)

                if (s3FileUploadResult.isSuccess) {
                    emitter.onComplete()
                    return@create
                } else {
                    // tryOnError drops the error instead of crashing if the subscriber has already
                    // disposed.
                    emitter.tryOnError(Exception("Failed to upload avatar to s3"))
                }

            } else {
                emitter.tryOnError(Exception("Failed to presign avatar"))
            }
        }.subscribeOn(rxSchedulers.io)
    }
}
