/*
 * Builds the follow-up usability toolbar: two tabs, a collapsible top section with a prompt
 * toggle, web navigation buttons, a progress bar and a recording indicator. Selecting tab position
 * 0 hides the toggle and the web navigation and reports a prompt click. Selecting position 1 shows
 * them, starts a 4000 ms auto-close countdown and reports an experience click. The timer and the
 * cancelled flag are shared state: a touch down on the top section cancels the countdown,
 * hideToggle cancels and clears it, and onFinish closes only while cancelled is false. While
 * attached, the view mirrors TracksRecorder's recording state onto the indicator, and it forwards
 * menu, navigation and tab clicks to listeners that callers set.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.camerakit.screenrecorder.ITracksRecorderListener
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewUsabilityToolbarFollowupBinding
import com.prirelor.researchkit.ui.FollowUpClickListener
import com.prirelor.researchkit.ui.IFollowUp
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import timber.log.Timber

/**
 * This toolbar is used for usability when using a followup.
 */
internal class UsabilityToolbarFollowUpView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), IFollowUp, UsabilityToolbar,
	UsabilityFollowUpToolbar, IUsabilityCameraPreview {

	/**
	 * Inflating with this as the parent attaches the layout's children directly to this view.
	 */
	private val viewBinding: ViewUsabilityToolbarFollowupBinding =
		ViewUsabilityToolbarFollowupBinding.inflate(LayoutInflater.from(context), this)
	private var followUpClickListener: FollowUpClickListener? = null
	private var menuClickListener: UsabilityToolbarMenuClickListener? = null
	private var webViewNavListener: IWebViewNavListener? = null
	/**
	 * Holds the countdown set by autoCloseIn; cancelAutoCloseTimer cancels and clears it, while a
	 * touch down only cancels it.
	 */
	private var timer : CountDownTimer? = null
	/**
	 * Guards onFinish: true means no auto-close is pending, autoCloseIn sets it false and
	 * cancelAutoCloseTimer sets it back to true.
	 */
	internal var cancelled = true

	/**
	 * The callback is posted so the indicator's visibility is changed on the view's UI thread.
	 */
	private val listener = object : ITracksRecorderListener {
		override fun onRecordingChanged(recording: Boolean) {
			post {
				showRecording(recording)
			}
		}

		override fun onCameraSwitched() {
			// Not needed
		}
	}

	init {
		cancelled = true

		viewBinding.promptToggle.setPromptListener(object : UsabilityTaskPromptToggleView.PromptListener {
			override fun onPromptOpened() {
				showAsOpened()
			}

			override fun onPromptClosed() {
				showAsClosed()
			}
		})
		// A touch down anywhere in the top section stops the countdown, so the section stays open
		// while the user interacts with it.
		viewBinding.topSection.setListener(object : InterceptableConstraintLayout.Listener {
			override fun onTouchEvent(event: MotionEvent?) {
				Timber.d("topSection - onTouch: ${event?.action}")
				if (event?.action == MotionEvent.ACTION_DOWN) {
					timer?.cancel()
				}
			}
		})
		viewBinding.followUp.tabs.addOnTabSelectedListener(object : OnTabSelectedListener {
			override fun onTabSelected(tab: Tab?) {
				tabSelected(tab)
			}

			// Reselecting runs the same handler, so tapping tab 1 again starts a fresh 4000 ms
			// countdown.
			override fun onTabReselected(tab: Tab?) {
				tabSelected(tab)
			}

			override fun onTabUnselected(tab: Tab?) {}
		})
		// Re-select the current tab so its state is applied
		viewBinding.followUp.tabs.getTabAt(viewBinding.followUp.tabs.selectedTabPosition)
			?.let { viewBinding.followUp.tabs.selectTab(it) }
		viewBinding.menu.setOnClickListener {
			menuClickListener?.onUsabilityToolbarMenuClicked()
		}

		viewBinding.nav.apply {
			backward.setOnClickListener {
				webViewNavListener?.onNavBackwards()
			}

			forward.setOnClickListener {
				webViewNavListener?.onNavForwards()
			}

			refresh.setOnClickListener {
				webViewNavListener?.onNavRefresh()
			}
		}

		// Sets the indicator from the current state, because the listener is only registered once
		// the view is attached.
		showRecording(TracksRecorder.isRecording())
	}

	/**
	 * Registration here is paired with the unregistration in onDetachedFromWindow, so a detached
	 * view gets no recorder callbacks.
	 */
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		TracksRecorder.registerListener(listener)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		TracksRecorder.unregisterListener(listener)
	}

	/**
	 * For example, a count of 3 shows "3" and enables the icon tinted black, while 1 or 0 hides
	 * the number and disables the icon without changing its tint.
	 */
	override fun setTabCount(count: Int) {
		viewBinding.nav.tabNumber.apply {
			text = count.toString()
			visibility = if (count > 1) View.VISIBLE else View.GONE
		}
		if (count > 1) {
			viewBinding.nav.tabIcon.apply {
				isEnabled = true
				setColorFilter(context.getColor(R.color.black))
			}
		} else {
			viewBinding.nav.tabIcon.apply {
				isEnabled = false
			}
		}
	}

	override fun setTabIconClickListener(listener: () -> Unit) {
		viewBinding.nav.tabIcon.setOnClickListener {
			listener()
		}
	}

	/**
	 * Responds to tab selections.
	 *
	 * @param tab The selected tab.
	 */
	private fun tabSelected(tab: Tab?) {
		// A null tab or any position other than 0 or 1 falls through to the empty branch and does
		// nothing.
		when (tab?.position) {
			0 -> {
				hideToggle()
				hideWebNav()
				followUpClickListener?.onPromptClicked()
			}
			1 -> {
				showToggle()
				showWebNav()
				autoCloseIn(4000L)
				followUpClickListener?.onExperienceClicked()
			}
			else -> {}
		}
	}

	/**
	 * Sets the value of the progress bar.
	 *
	 * @param progressValue The progress value.
	 */
	fun setProgress(progressValue: Float) {
		// toInt truncates, so 99.9 becomes 99 and the bar stays visible; only values from 100 up
		// to just under 101 hide it.
		with(viewBinding.progress) {
			setProgress(progressValue.toInt(), true)
			visibility = if (progressValue.toInt() == 100) View.GONE else View.VISIBLE
		}
	}

	/**
	 * Hide the progress bar.
	 */
	fun hideProgress() {
		viewBinding.progress.visibility = View.GONE
	}

	/**
	 * Sets a click listener for follow up events.
	 *
	 * @param followUpClickListener The listener to be set.
	 */
	override fun setFollowUpClickListener(followUpClickListener: FollowUpClickListener?) {
		this.followUpClickListener = followUpClickListener
	}

	/**
	 * Sets a click listener for menu clicks.
	 *
	 * @param menuClickListener The listener to be set.
	 */
	override fun setMenuClickListener(menuClickListener: UsabilityToolbarMenuClickListener?) {
		this.menuClickListener = menuClickListener
	}

	override fun setWebViewNavListener(webViewNavListener: IWebViewNavListener?) {
		this.webViewNavListener = webViewNavListener
	}

	override fun showWebViewNav(show: Boolean) {
		viewBinding.nav.groupNav.visibility = if (show) View.VISIBLE else View.GONE
	}

	fun getToolbar(): MaterialToolbar {
		return viewBinding.toolbar
	}

	/**
	 * Opens the toolbar.
	 */
	fun open() {
		// Posting to the main looper lets callers invoke this from any thread, and it updates the
		// top section and the toggle together.
		Handler(Looper.getMainLooper()).post {
			showAsOpened()
			viewBinding.promptToggle.open()
		}
	}

	/**
	 * Closes the toolbar.
	 */
	fun close() {
		Handler(Looper.getMainLooper()).post {
			showAsClosed()
			viewBinding.promptToggle.close()
		}
	}

	/**
	 * Shows the toolbar as opened.
	 */
	private fun showAsOpened() {
		viewBinding.topSection.visibility = View.VISIBLE
	}

	/**
	 * Shows the toolbar as closed.
	 */
	private fun showAsClosed() {
		viewBinding.topSection.visibility = View.GONE
	}

	fun showToggle() {
		viewBinding.promptToggle.visibility = View.VISIBLE
	}

	fun hideToggle() {
		viewBinding.promptToggle.visibility = View.GONE
		cancelAutoCloseTimer()
	}

	fun showWebNav() {
		viewBinding.nav.root.visibility = View.VISIBLE
	}

	fun hideWebNav() {
		viewBinding.nav.root.visibility = View.GONE
	}

	/**
	 * The tick interval equals the duration, so only onFinish matters; with 4000 the toolbar
	 * closes after about four seconds unless the countdown is cancelled first.
	 */
	fun autoCloseIn(timeInMs: Long) {
		cancelled = false
		timer = object : CountDownTimer(timeInMs, timeInMs) {
			override fun onTick(millisUntilFinished: Long) {
				// Not using
			}
			override fun onFinish() {
				if (cancelled) return
				close()
			}
		}.start()
	}

	fun cancelAutoCloseTimer() {
		// The flag is set before cancelling, so an onFinish that has already been queued returns
		// without closing.
		cancelled = true
		timer?.cancel()
		timer = null
	}

	override fun toolbarIsVisible() {
		viewBinding.menu.toolbarIsVisible()
	}

	/**
	 * Shows or hides the recording indicator.
	 */
	fun showRecording(show: Boolean) {
		viewBinding.recording.visibility = if (show) View.VISIBLE else View.GONE
	}

	override fun updateNavState() {
		// The check is posted so the listener is queried on the UI thread; without a listener,
		// both buttons are disabled.
		post {
			viewBinding.nav.backward.isEnabled = webViewNavListener?.canNavBackwards() ?: false
			viewBinding.nav.forward.isEnabled = webViewNavListener?.canNavForwards() ?: false
		}
	}
}
