/*
 * Drives a video preview view. It loads a rounded-corner thumbnail from the first frame of a local
 * or remote video, opens the video player when the thumbnail is tapped, and wires the remove
 * button to the inherited remove listener. The inherited mFilePathUri is the source both for
 * playback and for hasResource. screenRecorderUpdateUi reshapes the view for a recording whose
 * audio or duration is not proper. It turns the play icon into a delete icon and makes a thumbnail
 * tap remove the media.
 */
package com.prirelor.researchkit.utils.mediacontroller

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewVideoPreviewBinding
import com.prirelor.researchkit.utils.ActivityUtils
import com.prirelor.researchkit.utils.DeviceUtils
import com.prirelor.researchkit.utils.FileUtils
import java.io.File
import kotlin.math.roundToInt
import timber.log.Timber

class VideoThumbnailController(
    private val context: Context,
    private val binding: ViewVideoPreviewBinding
) : BaseController(context, binding.root) {

    /**
     * Lazy, so the dimension is read at the first thumbnail load and then cached. It is rounded
     * because RoundedCorners takes an int radius.
     */
    private val cornerRadius by lazy {
        context.resources.getDimension(R.dimen.image_corner_radius).roundToInt()
    }

    init {
        // Listeners are attached as soon as the controller is built; the base class constructor
        // has already run by then.
        initialize()
    }

    override fun initialize() {
        binding.videoThumbnail.setOnClickListener(::onPlayClicked)
        binding.removeVideo.setOnClickListener(mRemoveMediaListener)
    }

    override fun release() {}

    override fun show() {}

    /**
     * When hasURLValid is false, the local file's existence decides. For a URL, the address must
     * be reachable and end with .mp4, so a reachable link ending in .mov returns false.
     */
    override fun hasResource(): Boolean = if (!hasURLValid()) {
        File(mFilePathUri.path).exists()
    } else {
        DeviceUtils.hasAddressReachable(mFilePathUri.toString()) &&
                mFilePathUri.toString().endsWith(MP4)
    }

    fun setThumbUri(thumbUri: Uri?) {
        thumbUri?.also {
            // Local files are loaded by their file path; anything else is passed to Glide as the
            // Uri itself.
            if (FileUtils.isLocalFile(it)) {
                loadLocalThumb(it)
            } else {
                loadRemoteThumb(it)
            }
        }
    }

    private fun loadLocalThumb(thumbUri: Uri) {
        Timber.d("Loading local thumb")

        // frame(0L) makes Glide decode the frame at time zero of the video. The empty_video
        // drawable is shown if loading fails.
        val options = RequestOptions()
            .frame(0L)
            .transform(RoundedCorners(cornerRadius))

        Glide.with(context)
            .asBitmap()
            .load(thumbUri.path)
            .apply(options)
            .error(R.drawable.empty_video)
            .into(binding.videoThumbnail)
    }

    private fun loadRemoteThumb(thumbUri: Uri) {
        Timber.d("Loading remote thumb")

        val options = RequestOptions()
            .frame(0L)
            .transform(RoundedCorners(cornerRadius))

        Glide.with(context)
            .asBitmap()
            .load(thumbUri)
            .apply(options)
            .error(R.drawable.empty_video)
            .into(binding.videoThumbnail)
    }


    fun showRemoveButton(show: Boolean) {
        binding.removeVideo.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun onPlayClicked(v: View) {
        mFilePathUri?.let {
            ActivityUtils.showVideoActivity(context, it.toString())
            // This return leaves onPlayClicked after launching the player, so the error below is
            // logged only when no uri is set.
            return
        }
        Timber.e(Exception("mFilePathUri is null"), "No video to play, mFilePathUri is null")
    }
    fun screenRecorderUpdateUi(
        duration: String,
        isAudioProper: Boolean,
        isVideoDurationProper: Boolean
    ) {
        binding.videoDuration.apply {
            visibility = View.VISIBLE
            text = duration
        }
        //show delete icon if audio or duration is not proper
        if (!isAudioProper || !isVideoDurationProper) {
            // The separate remove button is hidden because the play icon becomes the delete
            // control. The thumbnail listener is swapped so a tap removes instead of plays.
            // Nothing in this class switches it back.
            binding.removeVideo.visibility = View.GONE
            binding.videoPlay.apply {
                setImageResource(R.drawable.ic_bk_delete)
                imageTintMode = PorterDuff.Mode.SRC_ATOP
                imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.white)
                    )
                layoutParams.apply {
                    // Converts 36 dp to pixels with the system display density; for example, a
                    // density of 2.0 gives 72 px.
                    height = (36 * Resources.getSystem().displayMetrics.density).toInt()
                    width = (36 * Resources.getSystem().displayMetrics.density).toInt()
                }
            }
            binding.videoThumbnail.setOnClickListener(mRemoveMediaListener)
        }
    }

    fun showVideoDuration(duration: String) {
        binding.videoDuration.apply {
            visibility = View.VISIBLE
            text = duration
        }
    }

    companion object {
        /**
         * A remote video must end with this suffix for hasResource to accept it, and the match is
         * case-sensitive.
         */
        private const val MP4 = ".mp4"
    }
}
