/*
 * A white, padded, focusable summary panel for referral progress. setup fills in the sign-up
 * count, the earnings as "total / max", the body text and the learn-more tap handler.
 * displayMaxReached swaps the title and body for the completed texts, so it must run after setup,
 * which would otherwise overwrite the body again.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirelor.ui_components.databinding.BkReferralsSectionBinding
import com.prirelor.ui_components.utils.UIUtils

class BkReferralsSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
//---------------------------------------------------------------------------------------------------------------------

    private val viewBinding = BkReferralsSectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        // 16 dp on every side, converted to whole pixels for the current screen density.
        val paddingPx = UIUtils.convertDpToPixel(16f, context).toInt()
        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
        setBackgroundColor(context.getColor(R.color.bk_white))
        isFocusable = true
    }

    fun setup(
        totalSignUps: Int,
        totalEarnings: String,
        maxEarnings: String,
        ukReferralsBonus: String? = null,
        learnMoreClickListener: OnClickListener
    ) {
        viewBinding.signupsValue.text = totalSignUps.toString()
        viewBinding.run {
            earningsValue.text = "$totalEarnings / $maxEarnings"
        }
        // ukReferralsBonus is passed as the format argument of the body string resource.
        viewBinding.body.text = resources.getString(R.string.referrals_section_body, ukReferralsBonus)
        viewBinding.learnMoreBtn.setOnClickListener(learnMoreClickListener)
    }

    fun displayMaxReached() {
        viewBinding.title.setText(resources.getString(R.string.referrals_complete_section_title))
        viewBinding.body.setText(resources.getString(R.string.referrals_complete_section_body))
    }
}
