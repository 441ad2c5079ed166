package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.camerakit.screenrecorder.ITracksRecorderListener
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.researchkit.databinding.ViewUsabilityToolbarBinding
import com.google.android.material.appbar.MaterialToolbar

/**
 * This toolbar is used for usability when not using a followup.
 */
internal class UsabilityToolbarView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), UsabilityToolbar,
	IUsabilityCameraPreview {

	private val viewBinding: ViewUsabilityToolbarBinding =
		ViewUsabilityToolbarBinding.inflate(LayoutInflater.from(context), this)
	private var menuClickListener: UsabilityToolbarMenuClickListener? = null

	private val listener = object : ITracksRecorderListener {
		override fun onRecordingChanged(recording: Boolean) {
			post {
				// Recording callbacks may come off the UI thread, so the indicator update is
				// posted to this view.
				showRecording(recording)
			}
		}

		override fun onCameraSwitched() {
			// Not needed
		}
	}

	init {
		viewBinding.menu.setOnClickListener {
			menuClickListener?.onUsabilityToolbarMenuClicked()
		}
		// Shows the recorder's state at creation. Later changes arrive only through the listener
		// once the view is attached.
		showRecording(TracksRecorder.isRecording())
	}

	/**
	 * Sets the value of the progress bar.
	 *
	 * @param progressValue The progress value.
	 */
	fun setProgress(progressValue: Float) {
		with(viewBinding.progress) {
			setProgress(progressValue.toInt(), true)
			// The value is truncated to an int first, so only 100 up to 100.99 hides the bar. 99.5
			// stays visible at 99.
			visibility = if (progressValue.toInt() == 100) View.GONE else View.VISIBLE
		}
	}

	/**
	 * Hide the progress bar.
	 */
	fun hideProgress() {
		viewBinding.progress.visibility = View.GONE
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Registered on attach and removed on detach, so the recorder never holds a detached view
		// through this listener.
		TracksRecorder.registerListener(listener)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		TracksRecorder.unregisterListener(listener)
	}

	/**
	 * Sets a click listener for menu clicks.
	 *
	 * @param menuClickListener The listener to be set.
	 */
	override fun setMenuClickListener(menuClickListener: UsabilityToolbarMenuClickListener?) {
		this.menuClickListener = menuClickListener
	}

	/**
	 * Gets the toolbar view.
	 *
	 * @return The [MaterialToolbar] instance.
	 */
	fun getToolbar(): MaterialToolbar {
		return viewBinding.toolbar
	}

	/**
	 * Shows or hides the recording indicator.
	 */
	fun showRecording(show: Boolean) {
		viewBinding.recording.visibility = if (show) View.VISIBLE else View.GONE
	}

	override fun toolbarIsVisible() {
		viewBinding.menu.toolbarIsVisible()
	}

	/**
	 * This toolbar has no web navigation, so the nav listener, visibility and state calls are
	 * deliberately empty.
	 */
	override fun setWebViewNavListener(webViewNavListener: IWebViewNavListener?) {}

	override fun showWebViewNav(show: Boolean) {}

	override fun updateNavState() {}
}
