/*
 * Draws an audio level as a row of four tinted dots and keeps the view's accessibility description
 * in step with it. setLevel recolors the dots and rebuilds the description, announcing it when the
 * view holds accessibility focus. From construction, a background Timer checks every ten seconds
 * whether this view itself holds accessibility focus and, while maxMeasuredLevel is 1, posts a
 * no-audio announcement to the main thread. The timer is cancelled on detach or when a level above
 * 1 arrives, and nothing shown here starts it again.
 */
package com.prirelor.ui_components

import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class AudioLevelIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rootView = inflate(context, R.layout.audio_level_indicator, this) as LinearLayout

    private val colorRed = ContextCompat.getColor(context, R.color.bk_alert)
    private val colorGreen = ContextCompat.getColor(context, R.color.bk_success)
    private val colorGray = ContextCompat.getColor(context, R.color.black_12)
    private val contentDescriptionFormat = context.getString(R.string.cd_audio_level_indicator)

    /**
     * Takes the first four children after inflation, and each must be an ImageView or the cast
     * throws during construction.
     */
    private val dots = Array(MAX_LEVEL) {rootView.getChildAt(it) as ImageView }

    private var timer: Timer? = null
    /**
     * Ten seconds in milliseconds, used both as the first delay and as the repeat period of the
     * reminder task.
     */
    private val delay = TimeUnit.SECONDS.toMillis(10)

    private var maxMeasuredLevel = 1

    init {
        // Lets accessibility services land on the view, which both the announcement in setLevel
        // and the timer's focus check depend on.
        isFocusable = true
        isFocusableInTouchMode = true

        // Starts in the no-audio state, with the first dot red and the rest gray.
        setLevel(1)

        startTimer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        resetTimer()
    }

    private fun resetTimer() {
        Timber.d("Timer reset")

        timer?.let {
            it.cancel()
            // A cancelled Timer can't schedule again, so nulling it means a later startTimer
            // builds a fresh one.
            it.purge()
        }

        timer = null
    }

    fun setLevel(level: Int) {
        // a level above the minimum stops the no-audio reminder
        if (level > 1) {
            resetTimer()
        }

        // The format receives the level and the dot count, 4.
        contentDescription = String.format(contentDescriptionFormat, level, MAX_LEVEL)

        // in the event that this is focused and the audio level changes, we should make sure the audio level change is announced
        if (isAccessibilityFocused){
            announceForAccessibility(contentDescription)
        }

        // level == 1 means no or low audio
        if (level < 2) {
            // Any level below 2, including 0 or negative values, shows only the first dot, in red.
            setTint(dots[0], colorRed)

            setTint(dots[1], colorGray)

            setTint(dots[2], colorGray)

            setTint(dots[3], colorGray)
        } else {
            // For example, level 3 tints dots 0 to 2 green and dot 3 gray, and any level of 4 or
            // more turns all four green.
            dots.forEachIndexed { index, dot ->
                if (index < level) {
                    setTint(dot, colorGreen)
                } else {
                    setTint(dot, colorGray)
                }
            }
        }
    }

    // Periodically announces that no audio was detected while this view
    // has accessibility focus and the level has not changed
    private fun startTimer() {
        Timber.d("Timer startTimer() called")

        // this cancels the timer if it already exists
        resetTimer()

        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    Timber.d("TimerTask")

                    // This runs on the Timer's own thread, and it matches only when this view
                    // itself is the focused one, not one of its children.
                    if (this@AudioLevelIndicator == findAccessibilityFocus(this@AudioLevelIndicator)) {
                        Timber.d("TimerTask has Focus")

                        if (maxMeasuredLevel == 1) {
                            Timber.d("TimerTask no change detected")

                            // View announcements must run on the main thread, so the call is
                            // posted to the main Looper.
                            Handler(Looper.getMainLooper()).post {
                                Timber.d("TimerTask announcing")

                                announceForAccessibility(context.getString(R.string.no_audio_detected))
                            }
                        }
                    }
                }
            }, delay, delay)

            Timber.d("Timer scheduled")
        }
    }

    private fun findAccessibilityFocus(view: View?): View? {
        when {
            // The search is depth-first and pre-order: a view is checked before its children, and
            // the first focused view found is returned, or null if there is none.
            view == null -> return view
            view.isAccessibilityFocused -> return view
            view is ViewGroup -> for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val found = findAccessibilityFocus(child)
                if (found != null) {
                    return found
                }
            }
        }

        return null
    }

    private fun setTint(imageView: ImageView, @ColorInt color: Int) {
        // SRC_IN keeps the drawable's shape and replaces its color with the given one.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    companion object {
        private const val MAX_LEVEL = 4
    }
}
