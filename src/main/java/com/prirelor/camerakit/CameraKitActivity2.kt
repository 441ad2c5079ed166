/*
 * Launches a gallery picker, the system camera or a video recorder based on the extras from
 * createIntent, and turns what comes back into one result for the caller. onCreate reads the
 * extras into fields and, on first creation only, calls processInputType, which starts another
 * activity for a result. onActivityResult routes by request code: camera photos go to the photo
 * trimmer, gallery picks go to the media copier fragment, and recorded videos are returned at
 * once. The copier reports back through mediaCopied or mediaCopyFailed, which feed the same photo
 * and video paths. returnSuccess and returnFailure set the result and finish.
 */
package com.prirelor.camerakit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prirelor.camerakit.CameraKit2.Kind
import com.prirelor.ui_components.utils.onBackButtonPressed
import java.io.File
import timber.log.Timber

/**
 * Implements MediaCopierResult so the MediaCopierFragment it hosts can hand the copied file, or a
 * failure, back to this activity.
 */
internal class CameraKitActivity2 : AppCompatActivity(), CameraKit2.MediaCopierResult {

  companion object {
    const val EXTRA_KIND = "kind"
    const val EXTRA_FROM_GALLERY = "from_gallery"
    const val EXTRA_MAX_VIDEO_LENGTH = "max_video_length"
    const val EXTRA_OUTPUT = "output"
    const val EXTRA_SHOULD_USE_NATIVE_CAMERA = "should_use_native_camera"
    const val EXTRA_INSTRUCTIONS = "instructions"
    const val EXTRA_VIDEO_STYLE = "videoStyle"
    const val EXTRA_SHOULD_SKIP_REVIEW = "should_skip_review"
    const val EXTRA_SHOULD_USE_CAMERAX_PAUSE = "should_use_camerax_pause"

    // Used for the photo/video result intent.
    const val REQUEST_PHOTO_FROM_CAMERA = 1
    const val REQUEST_PHOTO_FROM_GALLERY = 2
    const val REQUEST_VIDEO_FROM_CAMERA = 3
    const val REQUEST_VIDEO_FROM_GALLERY = 4

    const val FRAG_PHOTO_TRIMMER = "photo_trimmer"
    const val FRAG_MEDIA_COPIER = "media_copier"
    const val FRAG_VIDEO_PLAYER = "video_player"

    /**
     * createIntent never sets EXTRA_SHOULD_SKIP_REVIEW, so shouldSkipReview is true only when a
     * caller adds that extra to the intent itself.
     */
    fun createIntent(
      context: Context,
      kind: Kind,
      fromGallery: Boolean,
      maxVideoLength: Int,
      shouldUseNativeCamera: Boolean,
      shouldUseCameraXPause: Boolean,
      instructions: String?,
      videoStyle: String,
      output: File,
    ): Intent {
      return Intent(context, CameraKitActivity2::class.java).apply {
        putExtra(EXTRA_KIND, kind)
        putExtra(EXTRA_FROM_GALLERY, fromGallery)
        putExtra(EXTRA_MAX_VIDEO_LENGTH, maxVideoLength)
        putExtra(EXTRA_SHOULD_USE_NATIVE_CAMERA, shouldUseNativeCamera)
        putExtra(EXTRA_SHOULD_USE_CAMERAX_PAUSE, shouldUseCameraXPause)
        putExtra(EXTRA_INSTRUCTIONS, instructions)
        putExtra(EXTRA_VIDEO_STYLE, videoStyle)
        putExtra(EXTRA_OUTPUT, output)
      }
    }
  }

  private lateinit var kind: Kind
  private var fromGallery: Boolean = false
  private var maxVideoLength: Int = 0
  private lateinit var output: File
  private var shouldUseNativeCamera: Boolean = false
  private var shouldUseCameraXPause: Boolean = false
  private lateinit var instructions: String
  private lateinit var videoStyle: String
  private var shouldSkipReview: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast throws when the launching intent lacks EXTRA_KIND or EXTRA_OUTPUT, so both extras
    // are required.
    kind = intent.getSerializableExtra(EXTRA_KIND) as Kind
    fromGallery = intent.getBooleanExtra(EXTRA_FROM_GALLERY, false)
    // A missing length falls back to 30, the same default onRestoreInstanceState uses.
    maxVideoLength = intent.getIntExtra(EXTRA_MAX_VIDEO_LENGTH, 30)
    output = intent.getSerializableExtra(EXTRA_OUTPUT) as File
    shouldUseNativeCamera = intent.getBooleanExtra(EXTRA_SHOULD_USE_NATIVE_CAMERA, false)
    shouldUseCameraXPause = intent.getBooleanExtra(EXTRA_SHOULD_USE_CAMERAX_PAUSE, false)
    // A null instructions or videoStyle extra becomes an empty string, so the lateinit fields are
    // always initialized here.
    instructions = intent.getStringExtra(EXTRA_INSTRUCTIONS).orEmpty()
    videoStyle = intent.getStringExtra(EXTRA_VIDEO_STYLE).orEmpty()
    shouldSkipReview = intent.getBooleanExtra(EXTRA_SHOULD_SKIP_REVIEW, false)

    setContentView(R.layout.activity_camera_kit)

    // The picker or recorder is launched only on first creation, so recreating the activity while
    // a result is pending does not start a second one.
    if (savedInstanceState == null) {
      processInputType(kind)
    }

    // Pressing back cancels the whole flow through returnFailure.
    onBackButtonPressed {
      returnFailure()
      false
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any result other than RESULT_OK, such as the user backing out of the camera or picker, ends
    // the flow with RESULT_CANCELED.
    if (resultCode != RESULT_OK) {
      returnFailure()
      return
    }

    Timber.d("CameraKit using V2 media copy logic")
    when (requestCode) {
      // The camera wrote the photo into output through a file provider uri, so the trimmer reads
      // output.path rather than data.
      REQUEST_PHOTO_FROM_CAMERA -> loadPhotoTrimmerV2(output.path)
      // A gallery result with no intent or no uri ends with a failure; a recorder result without a
      // uri falls back to the output file it was asked to record into.
      REQUEST_PHOTO_FROM_GALLERY -> data?.data?.let { loadMediaCopier(it, MediaType.Picture) } ?: returnFailure()
      REQUEST_VIDEO_FROM_CAMERA -> loadVideoPlayerV2(data?.data ?: Uri.fromFile(output))
      REQUEST_VIDEO_FROM_GALLERY -> data?.data?.let { loadMediaCopier(it, MediaType.Video) } ?: returnFailure()
    }
  }

  /**
   * onCreate re-reads every extra from the intent before restore runs, so fields not saved here,
   * such as videoStyle and shouldUseCameraXPause, still keep their intent values.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putSerializable(EXTRA_KIND, kind)
    outState.putBoolean(EXTRA_FROM_GALLERY, fromGallery)
    outState.putInt(EXTRA_MAX_VIDEO_LENGTH, maxVideoLength)
    outState.putSerializable(EXTRA_OUTPUT, output)
    outState.putBoolean(EXTRA_SHOULD_USE_NATIVE_CAMERA, shouldUseNativeCamera)
    outState.putString(EXTRA_INSTRUCTIONS, instructions)
    outState.putBoolean(EXTRA_SHOULD_SKIP_REVIEW, shouldSkipReview)
    super.onSaveInstanceState(outState)
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    kind = savedInstanceState.getSerializable(EXTRA_KIND) as Kind
    fromGallery = savedInstanceState.getBoolean(EXTRA_FROM_GALLERY, false)
    maxVideoLength = savedInstanceState.getInt(EXTRA_MAX_VIDEO_LENGTH, 30)
    output = savedInstanceState.getSerializable(EXTRA_OUTPUT) as File
    shouldUseNativeCamera = savedInstanceState.getBoolean(EXTRA_SHOULD_USE_NATIVE_CAMERA, false)
    instructions = savedInstanceState.getString(EXTRA_INSTRUCTIONS, "")
    shouldSkipReview = savedInstanceState.getBoolean(EXTRA_SHOULD_SKIP_REVIEW, false)
    super.onRestoreInstanceState(savedInstanceState)
  }

  private fun processInputType(kind: Kind) {
    var intent: Intent? = null
    var requestCode = 0

    when (kind) {
      Kind.Photo -> if (fromGallery) {
        // A device with no app that can handle the image or video mime types makes this throw
        // instead of returning a failure result.
        if (!Camera.checkForGalleryIntent(this, FileUtils.supportedMimeTypesImages)) {
          throw IllegalArgumentException("No gallery found.")
        }
        intent = Camera.getGalleryIntent(this, FileUtils.supportedMimeTypesImages).apply {
          putExtra(EXTRA_SHOULD_SKIP_REVIEW, true)
        }
        requestCode = REQUEST_PHOTO_FROM_GALLERY
      } else {
        if (!Camera.checkForCameraIntent(this)) {
          throw IllegalArgumentException("No camera found.")
        }
        intent = Camera.getCameraIntent(
          this, CameraKitUtils.getFileProviderUri(this, output)
        )
        requestCode = REQUEST_PHOTO_FROM_CAMERA
      }
      Kind.Video -> if (fromGallery) {
        if (!Camera.checkForGalleryIntent(this, FileUtils.supportedMimeTypesVideos)) {
          throw IllegalArgumentException("No gallery found.")
        }
        intent = Camera.getGalleryIntent(this, FileUtils.supportedMimeTypesVideos)
        requestCode = REQUEST_VIDEO_FROM_GALLERY
      } else {
        // loadVideoRecorder starts its own activity, so intent stays null and the check below
        // launches nothing more.
        loadVideoRecorder()
        requestCode = REQUEST_VIDEO_FROM_CAMERA
      }
    }

    if (intent != null) {
      startActivityForResult(intent, requestCode)
    }
  }

  private fun loadVideoRecorder() {
    val videoRecorderIntent = if (shouldUseNativeCamera) {
      // The non-null assertion makes this throw if the helper returns no native recorder intent.
      Camera.getVideoRecorderIntent(this, output, false)!!
    } else {
      Intent(this, VideoRecorderActivity::class.java).apply {
        // The in-app recorder reads the output file under the key "file" and the style under
        // "video_style", not under this class's EXTRA_ constants.
        putExtra("file", output)
        putExtra(EXTRA_MAX_VIDEO_LENGTH, maxVideoLength)
        putExtra(EXTRA_INSTRUCTIONS, instructions)
        putExtra("video_style", videoStyle)
        putExtra(EXTRA_SHOULD_USE_CAMERAX_PAUSE, shouldUseCameraXPause)
      }
    }
    // This extra is put on the outgoing recorder intent; it does not change this activity's own
    // shouldSkipReview.
    videoRecorderIntent.putExtra(EXTRA_SHOULD_SKIP_REVIEW, true)
    startActivityForResult(videoRecorderIntent, REQUEST_VIDEO_FROM_CAMERA)
  }

  private fun loadPhotoTrimmerV2(filePath: String?) {
    // When review is skipped, the photo path is returned directly without opening the trimmer.
    if (shouldSkipReview) {
      Timber.d("Skipping photo trimmer")
      filePath?.let {
        // The path string is parsed as-is, whereas video results are built with Uri.fromFile.
        val uri = Uri.parse(it)
        returnSuccess(uri)
      }
      return
    }

    Timber.d("Opening the photo trimmer")
    setTitle(R.string.activity_camera_kit_edit_title)
    val fragment = PhotoTrimmerFragment.newInstance(filePath, 0, true)
    // replace swaps out whatever fragment is in the container, such as the media copier after a
    // gallery pick.
    supportFragmentManager.beginTransaction().replace(R.id.container, fragment, FRAG_PHOTO_TRIMMER).commit()
  }

  private fun loadVideoPlayerV2(uri: Uri?) {
    Timber.d("Opening the video player")
    // No player is shown; the video is returned directly.
    uri?.let { returnSuccess(it) }
  }

  /**
   * Both arguments are asserted non-null; the callers in onActivityResult only pass a uri they
   * have already null-checked.
   */
  private fun loadMediaCopier(uri: Uri?, mediaType: MediaType?) {
    setTitle(R.string.prcessing_media_title)
    val fragment = MediaCopierFragment.newInstance(uri!!, mediaType!!)
    supportFragmentManager.beginTransaction().replace(R.id.container, fragment, FRAG_MEDIA_COPIER).commit()
  }

  /**
   * Called by the copier once the picked media is copied to filePath; photos then follow the same
   * trimmer path as camera photos, while videos are returned as a file uri.
   */
  override fun mediaCopied(filePath: String) {
    val uri = Uri.fromFile(File(filePath))
    when (kind) {
      Kind.Photo -> loadPhotoTrimmerV2(filePath)
      Kind.Video -> loadVideoPlayerV2(uri)
    }
  }

  override fun mediaCopyFailed() {
    returnFailure()
  }

  /**
   * Public so hosted fragments can also end the flow.
   */
  fun returnFailure() {
    setResult(RESULT_CANCELED)
    finish()
  }

  fun returnSuccess(uri: Uri) {
    val data = Intent().apply { setData(uri) }
    setResult(RESULT_OK, data)
    finish()
  }
}
