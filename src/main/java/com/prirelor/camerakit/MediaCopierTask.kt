/*
 * Wraps a MediaCopier copy of a URI in an RxJava Single that reports every outcome as a Result
 * value.
 */
package com.prirelor.camerakit

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import timber.log.Timber

class MediaCopierTask(private val context: Context) {

    fun execute(uri: Uri, expectedMediaType: MediaType): Single<Result> {
        // The copy runs on subscription, on whatever scheduler the caller picks; exceptions are
        // logged and mapped to Failed or UnsupportedFileFormat instead of reaching onError.
        return Single.create {
            val mediaCopier = MediaCopier(context)
            var result: Result
            try {
                val path = mediaCopier.performCopy(uri, expectedMediaType)
                // A null path from performCopy counts as failure, just like a generic exception.
                result = if (path == null) Result.Failed
                         else Result.Success(path)
            } catch (e: UnsupportedFileFormat) {
                Timber.e(e, "Unsupported file format")
                result = Result.UnsupportedFileFormat
            } catch (e: Exception) {
                Timber.e(e, "MediaCopier failed")
                result = Result.Failed
            }

            it.onSuccess(result)
        }
    }

    sealed class Result {
        data class Success(val filePath: String): Result()
        object Failed: Result()
        object UnsupportedFileFormat: Result()
    }
}
