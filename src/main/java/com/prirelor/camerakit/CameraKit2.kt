/*
 * Singleton entry point for a camera picker. openPicker shows a dialog. start creates a target
 * file, builds an intent for the capture activity and launches it for a result. processResult
 * routes the returned result to a ResultListener. start copies the config's features into the
 * shared features property, which must be set before anything reads it. Config carries the launch
 * options and parcels its fields in a fixed order that createFromParcel reads back in the same
 * order.
 */
package com.prirelor.camerakit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.prirelor.ui_components.Launchable
import java.io.File

object CameraKit2 {
    const val DEFAULT_VIDEO_LENGTH = 30

    /**
     * These codes tag each launched activity. processResult ignores any other code, and start only
     * uses the two camera codes.
     */
    private const val REQUEST_CAMERA_PHOTO = 256
    private const val REQUEST_CAMERA_VIDEO = 257
    private const val REQUEST_GALLERY_PHOTO = 258
    private const val REQUEST_GALLERY_VIDEO = 259

    /**
     * lateinit, so reading it before start has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var features: Features

    interface ResultListener {
        fun onPhoto(uri: Uri)
        fun onVideo(uri: Uri)
        fun onCancelled()
        fun onError()
    }

    interface MediaCopierResult {
        fun mediaCopied(filePath: String)
        fun mediaCopyFailed()
    }

    /**
     * A base with no-op methods, so callers override only the callbacks they need.
     */
    open class SimpleResultListener : ResultListener {
        override fun onPhoto(uri: Uri) {}

        override fun onVideo(uri: Uri) {}

        override fun onCancelled() {}

        override fun onError() {}
    }

    enum class Kind {
        Photo, Video
    }

    interface Features : Parcelable {
        val useNativeCamera: Boolean
        val disablePhotoGallery: Boolean
        val disableVideoGallery: Boolean
        val useCameraXPause: Boolean
    }

    @JvmStatic
    fun openPicker(launchable: Launchable, config: Config) {
        openCameraKitDialog(launchable, config)
    }

    private fun openCameraKitDialog(launchable: Launchable, config: Config) {
        // Any other Launchable type shows nothing.
        if (launchable is Launchable.Activity) {
            CameraKitDialog.show(launchable.activity as AppCompatActivity, config)
        } else if (launchable is Launchable.Fragment) {
            CameraKitDialog.show(launchable.fragment, config)
        }
    }

    @JvmStatic
    fun start(launchable: Launchable, config: Config) {
        // This is assigned first because the lines below read useNativeCamera and useCameraXPause
        // through this shared property.
        this.features = config.features

        val context = launchable.context

        val fromGallery = config.fromGallery
        val maxVideoLength = config.maxVideoLength
        val useNativeCamera = features.useNativeCamera
        val useCameraXPause = features.useCameraXPause
        val instructions = config.instructions
        val videoStyle = config.videoStyle
        val skipReview = config.isSkipReview

        // Each when branch assigns both vals, so both are definitely assigned after the when and
        // can be used below it.
        val file: File
        val requestCode: Int
        val intent = when (config.kind) {
            Kind.Photo -> {
                file = CameraKitUtils.createPhotoFile(
                    CameraKitUtils.getPhotosDir(context)
                )
                requestCode = REQUEST_CAMERA_PHOTO
                CameraKitActivity2.createIntent(
                    context, Kind.Photo,
                    fromGallery, maxVideoLength, useNativeCamera, useCameraXPause, instructions,
                    videoStyle, file
                )
            }
            Kind.Video -> {
                file = CameraKitUtils.createVideoFile(
                    CameraKitUtils.getVideosDir(context)
                )
                requestCode = REQUEST_CAMERA_VIDEO
                CameraKitActivity2.createIntent(
                    context, Kind.Video,
                    fromGallery, maxVideoLength, useNativeCamera, useCameraXPause, instructions,
                    videoStyle, file
                )
            }
        }.exhaustive

        // If request is to skip review pass an intent extra saying so
        intent.putExtra("should_skip_review", skipReview)

        // Pass an intent extra indicating where the result media should end up.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, file)

        // The request code is what lets processResult tell a photo result from a video result.
        launchable.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun processResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        result: ResultListener
    ) {
        // Results with any other request code are ignored, and the listener is not called.
        if (requestCode == REQUEST_CAMERA_PHOTO
            || requestCode == REQUEST_CAMERA_VIDEO
            || requestCode == REQUEST_GALLERY_PHOTO
            || requestCode == REQUEST_GALLERY_VIDEO
        ) {
            when (resultCode) {
                // Cancellation is checked first, so a cancelled result never reaches the data
                // reads below.
                Activity.RESULT_CANCELED -> result.onCancelled()
                else -> when (requestCode) {
                    // Any result code other than RESULT_CANCELED counts as success, custom codes
                    // included. A null Intent or a null data URI throws here.
                    REQUEST_CAMERA_PHOTO, REQUEST_GALLERY_PHOTO -> result.onPhoto(data!!.data!!)
                    REQUEST_CAMERA_VIDEO, REQUEST_GALLERY_VIDEO -> result.onVideo(data!!.data!!)
                    else -> result.onError()
                }
            }
        }
    }

    data class Config(
        val kind: Kind,
        val fromGallery: Boolean,
        val maxVideoLength: Int,
        val instructions: String,
        val videoStyle: String,
        val isSkipReview: Boolean,
        val features: Features
    ) : Parcelable {
        companion object {
            /**
             * Photo configs use -1 as the video length, empty instructions and style, and never
             * skip review.
             */
            @JvmStatic
            fun createPhotoConfig(fromGallery: Boolean, features: Features) =
                Config(Kind.Photo, fromGallery, -1, "", "", false, features)

            /**
             * Video configs always set isSkipReview to true.
             */
            @JvmStatic
            fun createVideoConfig(
                fromGallery: Boolean,
                maxVideoLength: Int,
                instructions: String,
                videoStyle: String,
                features: Features
            ) =
                Config(Kind.Video, fromGallery, maxVideoLength, instructions, videoStyle, true, features)

            @JvmField
            val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
                // Reads the fields in the order writeToParcel writes them. Booleans arrive as
                // ints, and any nonzero value means true.
                override fun createFromParcel(parcel: Parcel): Config {
                    return Config(
                        kind = Kind.valueOf(parcel.readString()!!),
                        fromGallery = parcel.readInt() != 0,
                        maxVideoLength = parcel.readInt(),
                        instructions = parcel.readString()!!,
                        videoStyle = parcel.readString()!!,
                        isSkipReview = parcel.readInt() != 0,
                        features = parcel.readParcelable(Config::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Config?>(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The field order here must match createFromParcel. Features is written as a nested
         * Parcelable, which its interface requires.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(kind.name)
            dest.writeInt(if (fromGallery) 1 else 0)
            dest.writeInt(maxVideoLength)
            dest.writeString(instructions)
            dest.writeString(videoStyle)
            dest.writeInt(if (isSkipReview) 1 else 0)
            dest.writeParcelable(features, flags)
        }
    }

    /**
     * Returns the receiver unchanged. Appending it to a when makes that when a value, so the
     * compiler requires every case to be covered.
     */
    private val <T> T.exhaustive: T
        get() = this
}
