/*
 * A ConstraintLayout toolbar that inflates its own layout and shows or hides its top section as
 * the prompt toggle opens and closes. It routes back, forward and refresh taps to an outside
 * NavListener at first. Once setWebViewNavListener runs, those buttons prefer the
 * IWebViewNavListener and fall back to navListener. autoCloseIn starts a one-shot timer that
 * closes the prompt, and a touch-down on the top section cancels that timer. updateNavState and
 * setTabCount show back/forward availability and the tab count on the nav buttons and the tab
 * badge.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.prirelor.researchkit.ui.screenrecord.IUsabilityAppWebViewListener
import com.prirelor.researchkit.ui.screenrecord.IWebViewNavListener
import com.prirelor.researchkit.ui.screenrecord.InterceptableConstraintLayout
import com.prirelor.researchkit.ui.screenrecord.UsabilityFollowUpToolbar
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskPromptToggleView
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbar
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarMenuClickListener
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ViewLiveStimToolbarBinding
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber

class LiveStimToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    UsabilityToolbar, UsabilityFollowUpToolbar {

    private val viewBinding: ViewLiveStimToolbarBinding
    var navListener: NavListener? = null

    /**
     * Holds the most recent countdown started by autoCloseIn, so the top section's touch handler
     * can cancel it before it closes the prompt.
     */
    private var timer: CountDownTimer? = null

    fun addIUsabilityAppWebViewListener(listener: IUsabilityAppWebViewListener) {
        // No-op for the live stim toolbar
    }

    fun removeIUsabilityAppWebViewListener(listener: IUsabilityAppWebViewListener) {
        // No-op for the live stim toolbar
    }

    init {
        val inflater = LayoutInflater.from(context)
        viewBinding = ViewLiveStimToolbarBinding.inflate(inflater, this)

        // The prompt toggle's open and close events are what decide whether the top section is
        // shown.
        viewBinding.promptToggle.setPromptListener(object : UsabilityTaskPromptToggleView.PromptListener {
            override fun onPromptOpened() {
                showToolbarAsOpened()
            }

            override fun onPromptClosed() {
                showToolbarAsClosed()
            }
        })

        viewBinding.topSection.setListener(object : InterceptableConstraintLayout.Listener {
            override fun onTouchEvent(event: MotionEvent?) {
                Timber.d("topSection - onTouch: ${event?.action}")
                // Only ACTION_DOWN cancels the pending auto-close, so the first touch of any
                // gesture keeps the toolbar open; later events in the gesture are only logged.
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    timer?.cancel()
                }
            }
        })

        // These first handlers call navListener only; setWebViewNavListener replaces all three
        // with handlers that try the WebView listener first.
        viewBinding.nav.backward.setOnClickListener {
            navListener?.navBackwards()
        }

        viewBinding.nav.forward.setOnClickListener {
            navListener?.navForwards()
        }

        viewBinding.nav.refresh.setOnClickListener {
            navListener?.navRefresh()
        }
    }

    fun showToolbarAsOpened() {
        viewBinding.topSection.visibility = View.VISIBLE
    }

    fun showToolbarAsClosed() {
        viewBinding.topSection.visibility = View.GONE
    }

    fun closeToolbar() {
        viewBinding.promptToggle.close()
    }

    /**
     * Only back and forward are toggled here; refresh and the tab icon keep whatever visibility
     * they already have.
     */
    fun showNavButtons(show: Boolean) {
        with(viewBinding.nav) {
            backward.visibility = if (show) View.VISIBLE else View.GONE
            forward.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun autoCloseIn(timeInMs: Long) {
        // Using timeInMs as both the duration and the interval makes this a single wait with an
        // empty onTick. For example, 5000 closes the toolbar five seconds later unless a
        // touch-down cancels it first.
        timer = object : CountDownTimer(timeInMs, timeInMs) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                closeToolbar()
            }
        }.apply {
            start()
        }
    }

    /**
     * canNavBackwards and canNavForwards are read by updateNavState, but only when no WebView
     * navigation listener is set.
     */
    interface NavListener {
        fun navBackwards()
        fun navForwards()
        fun navRefresh()
        fun navClose()
        fun canNavBackwards(): Boolean
        fun canNavForwards(): Boolean
    }

    // WebView navigation and menu listeners
    private var webViewNavListener: IWebViewNavListener? = null
    private var menuClickListener: UsabilityToolbarMenuClickListener? = null

    override fun updateNavState() {
        // post queues the update on the view's message queue, so callers need not be on the main
        // thread to refresh the button state.
        post {
            // The WebView listener takes priority; if neither listener is set, both buttons end up
            // disabled.
            webViewNavListener?.let { listener ->
                viewBinding.nav.backward.isEnabled = listener.canNavBackwards()
                viewBinding.nav.forward.isEnabled = listener.canNavForwards()
            } ?: run {
                // Update nav buttons based on navigation state if no WebView listener
                viewBinding.nav.backward.isEnabled = navListener?.canNavBackwards() ?: false
                viewBinding.nav.forward.isEnabled = navListener?.canNavForwards() ?: false
            }
        }
    }
    
    override fun setTabCount(count: Int) {
        viewBinding.nav.tabNumber.apply {
            text = count.toString()
            // The badge appears only for more than one tab. For example, count 3 shows "3" and
            // enables the icon tinted black, while count 1 hides the badge and disables the icon
            // without resetting its tint.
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
        viewBinding.nav.tabIcon.setOnClickListener { listener() }
    }
    
    override fun setMenuClickListener(listener: UsabilityToolbarMenuClickListener?) {
        menuClickListener = listener
    }

    override fun setWebViewNavListener(listener: IWebViewNavListener?) {
        // Each click handler reads the listener field when tapped, so the elvis falls back to
        // navListener whenever webViewNavListener is null at that moment, including after it is
        // set back to null.
        webViewNavListener = listener
        
        // Set up UI button listeners to delegate to the WebView listener
        viewBinding.nav.backward.setOnClickListener { 
            webViewNavListener?.onNavBackwards() ?: navListener?.navBackwards()
        }
        viewBinding.nav.forward.setOnClickListener { 
            webViewNavListener?.onNavForwards() ?: navListener?.navForwards()
        }
        viewBinding.nav.refresh.setOnClickListener { 
            webViewNavListener?.onNavRefresh() ?: navListener?.navRefresh()
        }
    }
    
    override fun showWebViewNav(show: Boolean) {
        showNavButtons(show)
    }

}
