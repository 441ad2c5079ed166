/*
 * Shows a countdown as minutes:seconds with a blinking recording light, and replaces the countdown
 * with four bonus-time orbs once the remaining time reaches zero or below. setTimeRemaining
 * formats the text and then calls updateBonusTime. Once the time runs out, updateBonusTime turns
 * the recording light off through showRecording(false), hides the text and fills orbs according to
 * how far past zero the time is. Initial values can come from XML attributes.
 */
package com.prirelor.camerakit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class RecordingTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val timerText by lazy { findViewById<TextView>(R.id.text) }
    private val recordingIndicator : View by lazy { findViewById(R.id.recording_light) }

    private val bonusTimeContainer: View by lazy { findViewById(R.id.bonus_time) }
    private val bonusTimeOrb1 : View by lazy { findViewById(R.id.orb_1) }
    private val bonusTimeOrb2 : View by lazy { findViewById(R.id.orb_2) }
    private val bonusTimeOrb3 : View by lazy { findViewById(R.id.orb_3) }
    private val bonusTimeOrb4 : View by lazy { findViewById(R.id.orb_4) }
    private val bonusTimeOrbs: Array<View> by lazy { arrayOf(bonusTimeOrb1, bonusTimeOrb2, bonusTimeOrb3, bonusTimeOrb4) }
    /**
     * Total bonus seconds spread across the four orbs; a new value only affects the next
     * setTimeRemaining call.
     */
    private var bonusTime: Long

    init {
        bonusTime = 4L

        // Must run before readAttributes, because setTimeRemaining resolves the lazy child views
        // through findViewById.
        ConstraintLayout.inflate(context, R.layout.view_recoding_timer, this)

        if (attrs != null) {
            readAttributes(attrs, defStyle)
        }
    }

    private fun readAttributes(attrs: AttributeSet, defStyle: Int) {
        val a = context
            .theme
            .obtainStyledAttributes(attrs, R.styleable.RecordingTimerView, defStyle, defStyle)

        val timeRemainingSeconds =
            a.getInt(R.styleable.RecordingTimerView_rtv_time_remaining, 0)
        val showRec =
            a.getBoolean(R.styleable.RecordingTimerView_rtv_show_recording, false)

        a.recycle()

        setTimeRemaining(timeRemainingSeconds.toLong())
        showRecording(showRec)
    }

    fun setBonusTime(time: Long) {
        bonusTime = time
    }

    fun setTimeRemaining(timeRemainingSeconds: Long) {
        // Negative input is clamped to 0:00, e.g. -65 gives -1 minutes and -5 seconds, both
        // clamped to 0.
        val minutes = (timeRemainingSeconds / 60).let {
            if (it < 0) 0 else it
        }
        val seconds = (timeRemainingSeconds % 60).let {
            if (it < 0) 0 else it
        }

        // 125 seconds shows as "2:05".
        timerText.text = "$minutes:${seconds.toString().padStart(2, '0')}"
        timerText.contentDescription = resources.getString(R.string.cd_recording_timer, minutes, seconds)

        updateBonusTime(timeRemainingSeconds)
    }

    fun showRecording(recording: Boolean) {
        if (recording) {
            val animation = AlphaAnimation(1.0f, 0f).also {
                it.duration = 500
                it.repeatMode = Animation.REVERSE
                it.repeatCount = Animation.INFINITE
            }
            recordingIndicator.startAnimation(animation)
            recordingIndicator.visibility = View.VISIBLE
            recordingIndicator.contentDescription = resources.getString(R.string.cd_recording)
        } else {
            recordingIndicator.clearAnimation()
            // INVISIBLE keeps the light's layout space, so the timer does not shift.
            recordingIndicator.visibility = View.INVISIBLE
            recordingIndicator.contentDescription = null

            // Turning recording off also restores the timer text and hides the orbs, undoing bonus
            // mode.
            timerText.visibility = View.VISIBLE
            bonusTimeContainer.visibility = View.GONE
        }
    }

    private fun updateBonusTime(timeRemainingSeconds: Long) {
        // Zero counts as bonus time, so the orbs show exactly when the countdown hits 0.
        if (timeRemainingSeconds > 0L) {
            bonusTimeContainer.visibility = View.GONE
            return
        }

        // hide the time remaining and replace with orbs
        showRecording(false)
        // Must come after showRecording(false), which sets the timer visible and the orbs gone.
        timerText.visibility = GONE
        bonusTimeContainer.visibility = View.VISIBLE

        // With the default bonusTime of 4 the interval is 1 second; a bonusTime below 4 also
        // uses an interval of 1 second.
        val bonusTimeInterval = (bonusTime / 4).coerceAtLeast(1L)
        // With bonusTime 8 the interval is 2, so at -5 seconds currentIndex is 5 / 2 = 2.
        val currentIndex = abs(timeRemainingSeconds) / bonusTimeInterval
        for ((i, orb) in bonusTimeOrbs.withIndex()) {
            // Fills orbs with index below currentIndex, so none are filled at 0 seconds and orbs 0
            // and 1 are filled when currentIndex is 2.
            if (i <= currentIndex - 1) {
                (orb as ImageView).setImageResource(R.drawable.ic_bonus_time_2)
            } else {
                (orb as ImageView).setImageResource(R.drawable.ic_bonus_time_1)
            }
        }
    }
}
