/*
 * Combines a task prompt panel, a recording indicator, an end-task button, a menu button and web
 * navigation controls into one toolbar, and forwards taps to listeners set from outside. The
 * prompt toggle shows or hides the top section. autoCloseIn starts a one-shot timer that closes
 * the prompt unless a touch-down on that section cancels it first. The recording indicator reads
 * the recorder state once at construction and then follows recorder callbacks, which arrive only
 * while the view is attached to a window.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.camerakit.screenrecorder.ITracksRecorderListener
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewUsabilityToolbarWithPromptBinding
import com.prirelor.researchkit.ui.EndTaskClickListener
import com.prirelor.researchkit.ui.IEndTask
import com.google.android.material.appbar.MaterialToolbar
import timber.log.Timber

class UsabilityToolbarWithPromptView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
  IEndTask, UsabilityToolbar, UsabilityFollowUpToolbar, IUsabilityCameraPreview {
  private val viewBinding: ViewUsabilityToolbarWithPromptBinding
  /**
   * Listeners stay nullable; a tap while one is unset does nothing, because each click handler
   * uses a safe call.
   */
  private var endTaskClickListener: EndTaskClickListener? = null
  private var menuClickListener: UsabilityToolbarMenuClickListener? = null
  private var webViewNavListener: IWebViewNavListener? = null
  private val listener: ITracksRecorderListener
  /**
   * Pending auto-close countdown, kept so that a touch on the prompt section can cancel it.
   */
  private var timer: CountDownTimer? = null

  init {
    // The two-argument binding inflate attaches the layout's children directly into this view.
    viewBinding = ViewUsabilityToolbarWithPromptBinding.inflate(
      LayoutInflater.from(context),
      this
    )
    viewBinding.promptToggle.setPromptListener(object : UsabilityTaskPromptToggleView.PromptListener {
      override fun onPromptOpened() {
        showPromptAsOpened()
      }

      override fun onPromptClosed() {
        showPromptAsClosed()
      }
    })
    viewBinding.endTaskBtn.setOnClickListener { endTaskClickListener?.onEndTaskClicked() }
    viewBinding.topSection.setListener(object : InterceptableConstraintLayout.Listener {
      override fun onTouchEvent(event: MotionEvent?) {
        Timber.d("topSection - onTouch: ${event?.action}")
        when (event?.action) {
          // Only touch-down cancels the timer, so any touch that starts on the open prompt stops
          // it from auto-closing.
          MotionEvent.ACTION_DOWN -> timer?.cancel()
        }
      }
    })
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
    // Set from the current state now, because the listener below reports only later changes.
    showRecording(TracksRecorder.isRecording())
    listener = object : ITracksRecorderListener {
      override fun onRecordingChanged(recording: Boolean) {
        // post runs the update on the UI thread, whatever thread the callback arrives on.
        post {
          showRecording(recording)
        }
      }

      override fun onCameraSwitched() {
        // Do nothing
      }
    }
  }

  override fun setTabCount(count: Int) {
    // A count of 1 or less hides the number and disables the tab icon; for example, 3 shows "3"
    // and enables the icon with a black tint.
    viewBinding.nav.tabNumber.apply {
      text = "$count"
      visibility = if (count > 1) View.VISIBLE else View.GONE
    }

    if (count > 1) {
      viewBinding.nav.tabIcon.apply {
        isEnabled = true
        setColorFilter(context.getColor(R.color.black))
      }
    } else {
      viewBinding.nav.tabIcon.isEnabled = false
    }
  }

  override fun setTabIconClickListener(listener: () -> Unit) {
    viewBinding.nav.tabIcon.setOnClickListener {
      listener()
    }
  }

  /**
   * Registration is paired with unregistration on detach, so a detached view gets no recording
   * callbacks.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    TracksRecorder.registerListener(listener)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    TracksRecorder.unregisterListener(listener)
  }

  override fun setEndTaskClickListener(endTaskClickListener: EndTaskClickListener?) {
    this.endTaskClickListener = endTaskClickListener
  }

  override fun setMenuClickListener(menuClickListener: UsabilityToolbarMenuClickListener?) {
    this.menuClickListener = menuClickListener
  }

  override fun setWebViewNavListener(webViewNavListener: IWebViewNavListener?) {
    this.webViewNavListener = webViewNavListener
  }

  override fun showWebViewNav(show: Boolean) {
    viewBinding.nav.groupNav.visibility = if (show) View.VISIBLE else View.GONE
  }

  fun getToolbar(): MaterialToolbar = viewBinding.toolbar

  fun showPromptAsOpened() {
    viewBinding.topSection.visibility = View.VISIBLE
  }

  fun showPromptAsClosed() {
    viewBinding.topSection.visibility = View.GONE
  }

  fun closePrompt() {
    viewBinding.promptToggle.close()
  }

  fun setPrompt(text: CharSequence) {
    viewBinding.prompt.text = text
  }

  fun autoCloseIn(timeInMs: Long) {
    // Duration and interval are equal, so onTick does nothing and onFinish fires once after
    // timeInMs, closing the prompt through the toggle.
    timer = object : CountDownTimer(timeInMs, timeInMs) {
      override fun onTick(millisUntilFinished: Long) = Unit

      override fun onFinish() {
        closePrompt()
      }
    }.start()
  }

  override fun toolbarIsVisible() {
    viewBinding.menu.toolbarIsVisible()
  }

  fun showRecording(show: Boolean) {
    viewBinding.recording.visibility = when (show) {
      true -> View.VISIBLE
      false -> View.GONE
    }
  }

  override fun updateNavState() {
    // Posted to the UI queue; with no nav listener, both buttons end up disabled.
    post {
      viewBinding.nav.apply {
        backward.isEnabled = webViewNavListener?.canNavBackwards() ?: false
        forward.isEnabled = webViewNavListener?.canNavForwards() ?: false
      }
    }
  }
}
