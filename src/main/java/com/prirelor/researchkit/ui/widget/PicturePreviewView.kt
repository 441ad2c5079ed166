/*
 * Shows one picture through a PictureController bound to the inflated layout. Each set call builds
 * a new controller with the extra false argument, loads the parsed URI and shows it, replacing the
 * controller made at construction.
 */
package com.prirelor.researchkit.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirelor.researchkit.databinding.ViewPicturePreviewBinding
import com.prirelor.researchkit.utils.mediacontroller.MediaRemoveListener
import com.prirelor.researchkit.utils.mediacontroller.PictureController

class PicturePreviewView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val viewBinding: ViewPicturePreviewBinding =
    ViewPicturePreviewBinding.inflate(LayoutInflater.from(context), this)

  private var pictureController = PictureController(context, viewBinding)

  fun set(fileUri: String) {
    pictureController = PictureController(context, viewBinding, false).apply {
      setFilePathUri(Uri.parse(fileUri))
      show()
    }

  }

  // The listener and the removable flag go to whichever controller is current, and set does not
  // carry them over to the controller it creates.
  fun setMediaRemoveListener(listener: MediaRemoveListener) =
    pictureController.setMediaRemoveListener(listener)

  fun showRemovable(show: Boolean) = pictureController.showRemovable(show)

}
