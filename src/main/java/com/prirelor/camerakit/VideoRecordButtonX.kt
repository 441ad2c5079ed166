/*
 * Record button like VideoRecordButton with an added paused state. It switches among idle,
 * recording and paused looks by toggling four child views, and reports progress in its content
 * description. It reads its XML attributes from the VideoRecordButton styleable, so both views
 * share the same attribute names. The paused state shows the progress ring together with the
 * record button, whose icon is changed to a plus.
 */
package com.prirelor.camerakit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.camerakit.databinding.ViewVideoRecordButtonXBinding

class VideoRecordButtonX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val viewBinding: ViewVideoRecordButtonXBinding =
        ViewVideoRecordButtonXBinding.inflate(LayoutInflater.from(context), this)

    init {
        isClickable = true
        isFocusable = true

        showRecording(false)
        setRecordingProgress(0f)

        if (attrs != null) {
            readAttributes(attrs, defStyle)
        }
    }

    private fun readAttributes(attrs: AttributeSet, defStyle: Int) {
        val a = context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.VideoRecordButton, defStyle, defStyle)
        // Recycling in finally releases the TypedArray even if reading an attribute fails.
        try {
            val isRecording = a.getBoolean(R.styleable.VideoRecordButton_vrb_show_recording, false)
            val percentComplete = a.getFloat(R.styleable.VideoRecordButton_vrb_percent, 0F)

            showRecording(isRecording)
            setRecordingProgress(percentComplete)
        } finally {
            a.recycle()
        }
    }

    /**
     * Does not reset the record button icon, so after pauseRecording the button keeps the plus
     * image when shown again.
     */
    fun showRecording(show: Boolean) {
        if (show) {
            viewBinding.staticProgress.visibility = View.GONE
            viewBinding.recordingProgress.visibility = View.VISIBLE
            viewBinding.recordButton.visibility = View.GONE
            viewBinding.pauseButton.visibility = View.VISIBLE
        } else {
            viewBinding.staticProgress.visibility = View.VISIBLE
            viewBinding.recordingProgress.visibility = View.GONE
            viewBinding.recordButton.visibility = View.VISIBLE
            viewBinding.pauseButton.visibility = View.GONE
        }
    }

    /**
     * Unlike idle, the progress ring stays visible while paused, so the progress made so far
     * remains on screen.
     */
    fun pauseRecording() {
        viewBinding.staticProgress.visibility = View.GONE
        viewBinding.recordingProgress.visibility = View.VISIBLE
        viewBinding.recordButton.visibility = View.VISIBLE
        viewBinding.pauseButton.visibility = View.GONE

        viewBinding.recordButton.setImageResource(R.drawable.ic_plus)
    }

    /**
     * Progress is applied as given, with no clamping, and also formatted into the accessibility
     * description.
     */
    fun setRecordingProgress(progress: Float) {

        with(viewBinding.recordingProgress) {
            setProgress(progress)
            contentDescription = context.getString(R.string.cd_percent_complete, progress)
        }
    }
}
