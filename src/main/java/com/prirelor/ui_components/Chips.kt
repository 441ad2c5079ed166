/*
 * Builds BkChip views through one private create step that picks icon-plus-text or text only, then
 * recolours the chip's inner text view. The public factories differ only in text, icon, and text
 * and background colour resources; each call returns a new view ready to be added to a layout.
 */
package com.prirelor.ui_components

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.text.DateFormat
import java.util.Date

/**
 * Ready-made status chips for cards and detail headers.
 */
object Chips {

    @JvmStatic
    fun createReward(context: Context, reward: String): View = create(context, reward)

    @JvmStatic
    fun createNew(context: Context): View =
        create(context, context.getString(R.string.chip_new), textColor = R.color.white, background = R.color.bk_prirelor)

    @JvmStatic
    fun createTestMode(context: Context): View =
        create(context, context.getString(R.string.chip_test_mode), background = R.color.sprint_yellow)

    @JvmStatic
    fun createXTMatched(context: Context): View =
        create(context, context.getString(R.string.chip_xt_matched), R.drawable.ic_bk_check_16)

    @JvmStatic
    fun createCompleteWithin(context: Context, timeLeft: String): View =
        create(context, timeLeft, R.drawable.ic_bk_timer_16)

    @JvmStatic
    fun createRewardAbandoned(context: Context): View =
        create(context, context.getString(R.string.chip_reward_abandoned))

    @JvmStatic
    fun createRewardRejected(context: Context): View =
        create(context, context.getString(R.string.chip_reward_rejected), textColor = R.color.bk_alert)

    @JvmStatic
    fun createRewardPaid(context: Context, paidAt: Date): View =
        create(
            context,
            context.getString(R.string.chip_reward_paid, DateFormat.getDateInstance(DateFormat.MEDIUM).format(paidAt)),
            R.drawable.ic_bk_check_16,
            textColor = R.color.bk_success
        )

    @JvmStatic
    fun createRewardPendingReview(context: Context): View =
        create(context, context.getString(R.string.chip_reward_pending_review), R.drawable.ic_bk_timer_16)

    @JvmStatic
    fun createRewardCompleted(context: Context): View =
        create(context, context.getString(R.string.chip_reward_completed), R.drawable.ic_bk_check_16)

    private fun create(
        context: Context,
        text: String,
        @DrawableRes icon: Int = 0,
        @ColorRes textColor: Int = R.color.bk_gray_1,
        @ColorRes background: Int = R.color.bk_gray_5
    ): BkChip = BkChip(context).apply {
        // Icon 0 means none, which the text-only factories get by leaving the default.
        if (icon != 0) addIcon(icon, text) else addText(text)
        // Colours are set on the inner view with id mission_type_chip, which is expected to exist
        // after addIcon or addText.
        findViewById<TextView>(R.id.mission_type_chip).run {
            setTextColor(ContextCompat.getColor(context, textColor))
            // A single-colour tint list, so the background keeps one colour in every state,
            // pressed and disabled included.
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, background))
        }
    }
}
