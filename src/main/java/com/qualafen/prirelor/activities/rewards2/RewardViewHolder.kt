/*
 * Fills one reward row of a list from a RewardItem.Reward; instances are created through the
 * companion's from and filled through onBindTo. onBindTo first branches on the reward's parent
 * type. Referral rows get a fixed icon, title and colored amount. Other rows get the parent name,
 * an amount shown only when positive, a color chosen by completion and a mission chip chosen by
 * parent type. It then loads the billboard image, the company branding and the paid-on chip, and
 * last of all replaces the title when the reward's data was deleted, with every helper writing
 * into the shared binding views.
 */
package com.qualafen.prirelor.activities.rewards2

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.prirelor.ui_components.databinding.RewardSectionItemBinding
import com.prirelor.ui_components.models.DisplayableReward
import com.qualafen.prirelor.R
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class RewardViewHolder(
    val binding: RewardSectionItemBinding
) : NewRewardsAdapter.AbsRewardViewHolder<RewardItem.Reward>(binding.root) {

    /**
     * Created once per holder and reused for every bind; with Locale.US an amount of 12.5F formats
     * as "$12.50".
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)

    override fun onBindTo(item: RewardItem.Reward) {
        val reward = item.reward
        val context = binding.rewardTitle.context

        // Referral rows skip the title and amount color logic; they always show the amount, even
        // a zero one, and never show the mission chip.
        when (reward.parentType) {
            DisplayableReward.ParentType.Referral -> displayReferralPayout(context, reward)
            else -> {
                with(binding.rewardTitle) {
                    val title = reward.parentName
                    this.text = if (title.isNotEmpty()) title else "-"
                }
                // Zero or negative amounts hide the amount view, so 0.0F hides it while 0.01F
                // shows "$0.01". The text is still set either way, and visibility is set in both
                // branches because a reused row may carry the other state.
                if (reward.amount <= 0F) {
                    binding.rewardAmount.visibility = View.GONE
                } else {
                    binding.rewardAmount.visibility = View.VISIBLE
                }
                binding.rewardAmount.text = currencyFormat.format(reward.amount)

                // A null complete matches neither branch, so the amount color and the mission chip
                // are left as this view had them before the bind.
                when {
                    reward.complete == true -> displayCompletedPayout(context, reward)
                    reward.complete == false -> displayPendingPayout(context, reward)
                }
            }
        }

        loadBillboardImage(reward)
        loadBranding(reward.logoUrl, reward.companyName)
        loadPaidChip(reward.paidOn)

        // Runs after every other step, so the deleted-mission title wins over both the parent name
        // and the referral title.
        if (reward.dataDeleted) {
            binding.rewardTitle.text = context.getString(R.string.deleted_mission)
        }
    }

    private fun displayReferralPayout(context: Context, item: DisplayableReward) {
        binding.rewardImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                binding.rewardImage.resources,
                R.drawable.ic_prirelor_referral_payout,
                null
            )
        )
        binding.rewardTitle.text = context.getString(R.string.rewards_item_title_referral)
        binding.rewardAmount.visibility = View.VISIBLE
        binding.missionChip.visibility = View.GONE
        binding.rewardAmount.text = currencyFormat.format(item.amount)
        binding.rewardAmount.setTextColor(ContextCompat.getColor(context, R.color.bk_prirelor))
    }

    private fun displayPendingPayout(context: Context, item: DisplayableReward) {
        binding.rewardAmount.setTextColor(ContextCompat.getColor(context, R.color.bk_gray_60))
        loadMissionChip(item)
    }

    private fun displayCompletedPayout(context: Context, item: DisplayableReward) {
        binding.rewardAmount.setTextColor(ContextCompat.getColor(context, R.color.bk_prirelor))
        loadMissionChip(item)
    }

    /**
     * The chip is made visible first and then hidden again for Deleted and unlisted parent types,
     * so each branch leaves it in a set state; Media and Usability share one icon and differ only
     * in their label.
     */
    private fun loadMissionChip(item: DisplayableReward) {
        with(binding.missionChip) {
            visibility = View.VISIBLE
            when (item.parentType) {
                DisplayableReward.ParentType.Deleted -> {
                    addText("asdfasdfadsfasdfasdfasdfasdf")
                    visibility = View.GONE
                }
                DisplayableReward.ParentType.Mission -> {
                    val text = context.getString(R.string.activity_type_diary)
                    addIcon(R.drawable.bk_diary_16, text)
                }
                DisplayableReward.ParentType.Panel -> {
                    val text = context.getString(R.string.activity_type_live)
                    addIcon(R.drawable.bk_live_16, text)
                }
                DisplayableReward.ParentType.Media -> {
                    val text = context.getString(R.string.activity_type_express_media)
                    addIcon(R.drawable.bk_express_16, text)
                }
                DisplayableReward.ParentType.Usability -> {
                    val text = context.getString(R.string.activity_type_express_usability)
                    addIcon(R.drawable.bk_express_16, text)
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
    }

    private fun loadBillboardImage(item: DisplayableReward) {
        // A null URL cancels any pending load and sets the drawable directly, which also replaces
        // any image from an earlier bind.
        if (item.billboardUrl == null) {
            Glide.with(binding.rewardImage).clear(binding.rewardImage)
            binding.rewardImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    binding.rewardImage.resources,
                    R.drawable.ic_prirelor_avatar,
                    null
                )
            )
        } else {
            // RGB_565 decoding uses two bytes per pixel instead of four and drops alpha, which
            // cuts memory for list images; the placeholder shows until the load finishes.
            Glide.with(binding.rewardImage)
                .applyDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                .load(item.billboardUrl)
                .placeholder(R.drawable.hero_default_small)
                .into(binding.rewardImage)
        }
    }

    private fun loadBranding(logoUrl: String?, companyName: String?) {
        // The branding view is hidden whenever there is no logo URL, even if a company name is
        // present.
        if (logoUrl != null) {
            binding.companyBrandingImg.visibility = View.VISIBLE
            binding.companyBrandingImg.loadBranding(logoUrl, companyName)
        } else {
            binding.companyBrandingImg.visibility = View.GONE
        }
    }

    private fun loadPaidChip(paidOn: Date?) {
        if (paidOn == null) {
            binding.paidChip.visibility = View.GONE
        } else {
            val destContext = binding.paidChip.context
            // Uses the short date pattern taken from the device's locale and settings through this
            // context, not a fixed format.
            val date = DateFormat.getDateFormat(destContext).format(paidOn) ?: "???"
            binding.paidChip.visibility = View.VISIBLE
            binding.paidChip.addText(date)
        }
    }

    companion object {
        fun from(parent: ViewGroup): RewardViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the item view itself; parent is
            // passed so the layout params are built for it.
            val binding = RewardSectionItemBinding.inflate(layoutInflater, parent, false)
            return RewardViewHolder(binding)
        }
    }
}
