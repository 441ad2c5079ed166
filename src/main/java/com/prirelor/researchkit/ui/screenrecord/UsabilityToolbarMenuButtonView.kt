/*
 * Shows the usability toolbar's menu button together with a small camera preview. The preview
 * container is shown, and TracksRecorder's preview is started in it, only while recording with a
 * config that uses the camera; otherwise the container is hidden. This check runs when the
 * recording state changes (posted to the UI thread) and when the toolbar reports it is visible. A
 * camera switch restarts the preview, and the recorder listener is only registered while the view
 * is attached.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prirelor.camerakit.screenrecorder.ITracksRecorderListener
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewUsabilityToolbarMenuButtonBinding
import com.prirelor.ui_components.utils.UIUtils
import android.view.View

/**
 * This view represents the menu button in the usability toolbar.
 */
internal class UsabilityToolbarMenuButtonView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

	private val viewBinding =
		ViewUsabilityToolbarMenuButtonBinding.inflate(LayoutInflater.from(context), this)

	init {
		isClickable = true
		isFocusable = true
		setBackgroundResource(R.drawable.task_prompt_bg)
		// Uses the same 8 dp padding, converted to pixels, on every side.
		val padding = UIUtils.convertDpToPixel(8f, context).toInt()
		setPadding(padding, padding, padding, padding)
		contentDescription = context.getString(R.string.task_prompt_content_description)
	}

	private val tracksRecorderListener = object : ITracksRecorderListener {
		override fun onRecordingChanged(recording: Boolean) {
			post {
				handleCameraPreviewVisibility(recording)
			}
		}

		// Restarts the preview in the same view after a switch, but only when a config exists and
		// uses the camera; it leaves the container's visibility unchanged.
		override fun onCameraSwitched() {
			TracksRecorder.getConfig()?.takeIf {
				it.usesCamera()
			}?.run {
				TracksRecorder.startPreview(viewBinding.cameraPreview)
			}
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		TracksRecorder.registerListener(tracksRecorderListener)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		TracksRecorder.unregisterListener(tracksRecorderListener)
	}

	fun toolbarIsVisible() {
		handleCameraPreviewVisibility()
	}

	/**
	 * Shows the camera preview while recording with the camera, hides it otherwise.
	 */
	private fun handleCameraPreviewVisibility(recording: Boolean = TracksRecorder.isRecording()) {
		// A missing config counts as not using the camera, so the preview stays hidden.
		val usesCamera = TracksRecorder.getConfig()?.usesCamera() ?: false
		if (recording && usesCamera) {
			with(viewBinding) {
				cameraPreviewContainer.visibility = View.VISIBLE
				TracksRecorder.startPreview(cameraPreview)
			}
		} else {
			viewBinding.cameraPreviewContainer.visibility = View.GONE
		}
	}
}
