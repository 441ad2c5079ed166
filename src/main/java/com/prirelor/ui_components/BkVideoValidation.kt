/*
 * A validation panel that shows whether a recorded video has audio and an acceptable length.
 * verifyVideo is the only entry point: it refreshes the duration row, then the audio row, then the
 * shared prompt, each from the same two flags. Each row always shows its icon and picks a success
 * or alert drawable, tint and text from its flag. The prompt shows at most one message, and a
 * missing audio track takes priority over excess length.
 */
package com.prirelor.ui_components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.prirelor.ui_components.databinding.BkVideoValidationBinding

class BkVideoValidation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated straight into this layout, so the binding's views become children of this
     * ConstraintLayout.
     */
    private val binding: BkVideoValidationBinding = BkVideoValidationBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Can be called again with new results; every row field is overwritten on each call, except
     * the prompt, which is only written when a check fails.
     */
    fun verifyVideo(isAudioProper: Boolean, isVideoDurationProper: Boolean) {
        updateDurationUi(isVideoDurationProper)
        updateAudioUi(isAudioProper)
        updateUserInfoUi(isAudioProper, isVideoDurationProper)
    }

    private fun updateAudioUi(isAudioProper: Boolean) {
        // The icon is made visible on every call, whatever the outcome, so the first verification
        // reveals it.
        val iconVisibility = View.VISIBLE
        binding.checkAudioIcon.visibility = iconVisibility

        if (isAudioProper) {
            binding.checkAudioIcon.apply {
                setImageResource(R.drawable.ic_bk_success)
                // SRC_ATOP keeps the drawable's alpha shape and fills it with the tint colour, so
                // one icon can appear in either brand or alert colour.
                imageTintMode = PorterDuff.Mode.SRC_ATOP
                imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.bk_prirelor
                    )
                )
            }
            binding.checkAudioText.text =
                this.context.getString(R.string.video_verification_contains_audio)
        } else {
            binding.checkAudioIcon.apply {
                setImageResource(R.drawable.ic_bk_circle_alert)
                imageTintMode = PorterDuff.Mode.SRC_ATOP
                imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.bk_alert
                    )
                )
            }
            binding.checkAudioText.text =
                this.context.getString(R.string.video_verification_doesnt_contain_audio)
        }
    }

    /**
     * Same pattern as the audio row, but for the duration flag; the failure text always describes
     * the video as too long, never too short.
     */
    private fun updateDurationUi(isVideoDurationProper: Boolean) {
        val iconVisibility = View.VISIBLE
        binding.checkDurationIcon.visibility = iconVisibility

        if (isVideoDurationProper) {
            binding.checkDurationIcon.apply {
                setImageResource(R.drawable.ic_bk_success)
                imageTintMode = PorterDuff.Mode.SRC_ATOP
                imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.bk_prirelor
                    )
                )
            }
            binding.checkDurationText.text =
                this.context.getString(R.string.video_verification_appropriate_video_length)
        } else {
            binding.checkDurationIcon.apply {
                setImageResource(R.drawable.ic_bk_circle_alert)
                imageTintMode = PorterDuff.Mode.SRC_ATOP
                imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, R.color.bk_alert
                    )
                )
            }
            binding.checkDurationText.text =
                this.context.getString(R.string.video_verification_v_too_long)
        }
    }

    /**
     * When both flags are true neither branch runs, so the prompt keeps whatever visibility and
     * text it already had.
     */
    private fun updateUserInfoUi(isAudioProper: Boolean, isVideoDurationProper: Boolean) {
        // If conditions are false, we show a message to the user
        binding.userFilePrompt.apply {
            // Audio is checked first: with both flags false (false, false) only the missing-audio
            // message is shown.
            if (!isAudioProper) {
                visibility = View.VISIBLE
                text = context.getString(R.string.video_verification_no_audio_in_recorded_video_info)
            } else if (!isVideoDurationProper) {
                visibility = View.VISIBLE
                text = context.getString(R.string.video_verification_video_too_long)
            }
        }
    }
}
