/*
 * Shows a video thumbnail through a VideoThumbnailController bound to the inflated layout. Each
 * set overload builds a fresh controller with its remove button hidden, loads the video and
 * thumbnail URIs and shows it. The remaining methods forward to whichever controller is current,
 * so they act on the one made by the latest set call.
 */
package com.prirelor.researchkit.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirelor.researchkit.databinding.ViewVideoPreviewBinding
import com.prirelor.researchkit.utils.mediacontroller.MediaRemoveListener
import com.prirelor.researchkit.utils.mediacontroller.VideoThumbnailController
import timber.log.Timber

class VideoPreviewView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val viewBinding: ViewVideoPreviewBinding =
    ViewVideoPreviewBinding.inflate(LayoutInflater.from(context), this)

  private var videoController = VideoThumbnailController(context, viewBinding)

  // The thumbnail path defaults to the video path, so set("a.mp4") parses "a.mp4" for both URIs.
  fun set(filePath: String, thumbPath: String = filePath) {
    Timber.d("VideoPreviewView: set($filePath, $thumbPath")

    videoController = VideoThumbnailController(context, viewBinding).apply {
      showRemoveButton(false)
      setFilePathUri(Uri.parse(filePath))
      setThumbUri(Uri.parse(thumbPath))
      show()
    }
  }

  fun set(videoUri: Uri, thumbUri: Uri = videoUri) {
    Timber.d("VideoPreviewView: set($videoUri, $thumbUri")
    videoController = VideoThumbnailController(context, viewBinding).apply {
      showRemoveButton(false)
      setFilePathUri(videoUri)
      setThumbUri(thumbUri)
      show()
    }
  }

  fun screenRecorderUpdateUi(duration: String, isAudioProper: Boolean, isVideoDurationProper: Boolean) =
    videoController.screenRecorderUpdateUi(duration, isAudioProper, isVideoDurationProper)

  fun setMediaRemoveListener(listener: MediaRemoveListener) = videoController.setMediaRemoveListener(listener)

  // The remove button starts hidden after every set call, so call this after set to show it again.
  fun showRemovable(show: Boolean) = videoController.showRemoveButton(show)

  fun showVideoDuration(duration: String) = videoController.showVideoDuration(duration)

}
