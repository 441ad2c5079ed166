/*
 * Binds one reward row of the rewards list to its views: the title, a US-dollar amount, an
 * activity-type chip, the billboard image, the company branding and the paid date. onBindTo takes
 * a referral path or a completed or pending path, then always loads the image, branding and paid
 * chip. The deleted-data title is applied last. Holders are reused for other rows, so every helper
 * sets visibility and color in both directions so that nothing from an earlier row stays on
 * screen.
 */
package com.qualafen.prirelor.activities.rewards

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.prirelor.dkcore.viewmodel.RewardsViewModel
import com.prirelor.dkcore.viewmodel.RewardsViewModel.DisplayableReward.ParentType.Deleted
import com.prirelor.dkcore.viewmodel.RewardsViewModel.DisplayableReward.ParentType.Intercept
import com.prirelor.dkcore.viewmodel.RewardsViewModel.DisplayableReward.ParentType.Media
import com.prirelor.dkcore.viewmodel.RewardsViewModel.DisplayableReward.ParentType.Mission
import com.prirelor.dkcore.viewmodel.RewardsViewModel.DisplayableReward.ParentType.Panel
import com.prirelor.dkcore.viewmodel.RewardsViewModel.DisplayableReward.ParentType.Referral
import com.prirelor.dkcore.viewmodel.RewardsViewModel.DisplayableReward.ParentType.Usability
import com.prirelor.ui_components.databinding.RewardSectionItemBinding
import com.qualafen.prirelor.R
import kotlinx.datetime.toJavaLocalDateTime
import java.text.NumberFormat
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class RewardViewHolder(
        val binding: RewardSectionItemBinding
) : RewardsAdapter.AbsRewardViewHolder<RewardsViewModel.RewardItem.Reward>(binding.root) {
    /**
     * The locale is fixed to US, so amounts always format as dollars whatever the device locale;
     * for example 5f becomes "$5.00".
     */
    private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)

    companion object {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        fun from(parent: ViewGroup): RewardViewHolder {
            return RewardViewHolder(
                    RewardSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindTo(item: RewardsViewModel.RewardItem.Reward) {
        val reward = item.reward
        val context = binding.rewardTitle.context

        // Referral rows never show the mission chip and always show the amount, even when it is
        // zero.
        if (reward.parentType == Referral) {
            binding.missionChip.visibility = View.GONE
            displayReferralPayout(context, reward)
        } else {
            // An empty parent name is shown as "-".
            binding.rewardTitle.text = reward.parentName.ifEmpty { "-" }

            // A zero or negative amount hides the amount view, for example 0f; the text is still
            // written in case the view is shown again.
            binding.rewardAmount.isGone = reward.amount <= 0f
            binding.rewardAmount.text = currencyFormat.format(reward.amount)
            // Completed rewards get the brand color and pending ones gray; both then set up the
            // activity chip.
            when (reward.complete) {
                true -> displayCompletedPayout(context, reward)
                false -> displayPendingPayout(context, reward)
            }
        }
        loadBillboardImage(reward)
        loadBranding(reward.logoUrl, reward.companyName)
        // The kotlinx LocalDateTime is read in the device's default time zone and turned into a
        // java.util.Date. A null paidOn stays null and hides the paid chip.
        loadPaidChip(reward.paidOn?.toJavaLocalDateTime()?.atZone(ZoneId.systemDefault())?.toInstant()?.let { Date.from(it) })

        // This runs after every other title write, so the deleted text replaces both the referral
        // title and the parent name.
        if (reward.dataDeleted) {
            binding.rewardTitle.text = context.getString(R.string.deleted_mission)
        }
    }

    private fun displayReferralPayout(context: Context, item: RewardsViewModel.DisplayableReward) {
        binding.rewardImage.setImageDrawable(ResourcesCompat.getDrawable(binding.rewardImage.resources, R.drawable.ic_prirelor_referral_payout, null))
        binding.rewardTitle.text = context.getString(R.string.rewards_item_title_referral)
        binding.rewardAmount.isVisible = true
        binding.rewardAmount.text = currencyFormat.format(item.amount)
        binding.rewardAmount.setTextColor(ContextCompat.getColor(context, R.color.bk_prirelor))
    }

    private fun displayPendingPayout(context: Context, item: RewardsViewModel.DisplayableReward) {
        binding.rewardAmount.setTextColor(ContextCompat.getColor(context, R.color.bk_gray_60))
        loadMissionChip(item)
    }

    private fun displayCompletedPayout(context: Context, item: RewardsViewModel.DisplayableReward) {
        binding.rewardAmount.setTextColor(ContextCompat.getColor(context, R.color.bk_prirelor))
        loadMissionChip(item)
    }

    /**
     * The chip is made visible first because a reused holder may have hidden it. Parent types with
     * no icon mapping fall to else and hide it again.
     */
    private fun loadMissionChip(item: RewardsViewModel.DisplayableReward) {
        val chip = binding.missionChip
        chip.visibility = View.VISIBLE
        when (item.parentType) {
            Deleted -> {
                binding.missionChip.addText("asdfasdfadsfasdfasdfasdfasdf")
                binding.missionChip.visibility = View.GONE
            }
            Mission -> chip.addIcon(R.drawable.bk_diary_16, chip.context.getString(R.string.activity_type_diary))
            Panel -> chip.addIcon(R.drawable.bk_live_16, chip.context.getString(R.string.activity_type_live))
            Media -> chip.addIcon(R.drawable.bk_express_16, chip.context.getString(R.string.activity_type_express_media))
            Usability -> chip.addIcon(R.drawable.bk_express_16, chip.context.getString(R.string.activity_type_express_usability))
            Intercept -> chip.addIcon(R.drawable.bk_express_16, chip.context.getString(R.string.activity_type_intercept))
            else -> binding.missionChip.visibility = View.GONE
        }
    }

    /**
     * With no URL, clear cancels any Glide request left from an earlier binding, so a late image
     * cannot replace the fallback avatar.
     */
    private fun loadBillboardImage(item: RewardsViewModel.DisplayableReward) {
        if (item.billboardUrl == null) {
            Glide.with(binding.rewardImage).clear(binding.rewardImage)
            binding.rewardImage.setImageDrawable(ResourcesCompat.getDrawable(binding.rewardImage.resources, R.drawable.ic_prirelor_avatar, null))
            return
        }
        // PREFER_RGB_565 uses two bytes per pixel instead of four, giving up alpha to save memory.
        // The placeholder shows until the load finishes.
        Glide.with(binding.rewardImage)
                .applyDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                .load(item.billboardUrl)
                .placeholder(R.drawable.hero_default_small)
                .into(binding.rewardImage)
    }

    /**
     * The branding view is hidden only when the logo URL is null; companyName is passed on even
     * when it is null.
     */
    private fun loadBranding(logoUrl: String?, companyName: String?) {
        if (logoUrl != null) {
            binding.companyBrandingImg.isVisible = true
            binding.companyBrandingImg.loadBranding(logoUrl, companyName)
        } else {
            binding.companyBrandingImg.isGone = true
        }
    }

    /**
     * getDateFormat uses the short date format from the user's locale settings, and the chip is
     * hidden when there is no paid date.
     */
    private fun loadPaidChip(paidOn: Date?) {
        if (paidOn != null) {
            val dateText = DateFormat.getDateFormat(binding.paidChip.context).format(paidOn) ?: "???"

            binding.paidChip.isVisible = true

            binding.paidChip.addText(dateText)
        } else {
            binding.paidChip.isGone = true
        }
    }

}
