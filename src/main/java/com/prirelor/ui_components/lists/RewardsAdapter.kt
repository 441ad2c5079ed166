/*
 * Binds reward rows for a RecyclerView: the adapter creates holders through RewardViewHolder.from
 * and passes each DisplayableReward to bind. bind picks a path by parent type. Referral rows get a
 * fixed title, icon and paid chip; other rows get a title and amount plus either a paid chip or a
 * pending style. It then loads the billboard image and company branding. Because holders are
 * recycled, each path sets chip and amount visibility and colour explicitly, and the deleted-data
 * flag is checked last so its title wins.
 */
package com.prirelor.ui_components.lists

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prirelor.ui_components.BkChip
import com.prirelor.ui_components.R
import com.prirelor.ui_components.databinding.RewardSectionItemBinding
import com.prirelor.ui_components.models.DisplayableReward
import java.text.NumberFormat
import java.util.Locale

/**
 * Diffing is delegated to RewardsDiffCallback, so submitList computes changes off the main thread
 * and rebinds only the rows it reports as changed.
 */
class RewardsAdapter() : ListAdapter<DisplayableReward, RewardsAdapter.RewardViewHolder>(RewardsDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder {
        return RewardViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RewardViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class RewardViewHolder(val binding: RewardSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Amounts are always formatted as US dollars whatever the device locale, e.g. 12.5 becomes
         * "$12.50".
         */
        private val currencyFormat = NumberFormat.getCurrencyInstance(Locale.US)

        fun bind(item: DisplayableReward) {
            val context = binding.rewardTitle.context

            // Referral rows take their own path; every other parent type, including ones that get
            // no mission chip, goes through the generic branch.
            when (item.parentType) {
                DisplayableReward.ParentType.Referral -> displayReferralPayout(context, item)
                else -> {
                    binding.rewardTitle.text = item.parentName.ifEmpty { "-" }

                    // Zero or negative amounts hide the amount view, though its text is still set
                    // below.
                    if (item.amount <= 0) {
                        binding.rewardAmount.isGone = true
                    } else {
                        binding.rewardAmount.isVisible = true
                    }

                    binding.rewardAmount.text = currencyFormat.format(item.amount)

                    // The paid chip is shown for completed rows and hidden for pending ones, so a
                    // recycled holder never keeps a paid chip from an earlier row.
                    when (item.complete) {
                        true -> displayCompletedPayout(context, item)
                        false -> displayPendingPayout(context, item)
                    }
                }
            }
            // These run for every row type after the branch, so the image and branding views are
            // set again on each bind.
            loadBillboardImage(item)
            loadBranding(item.logoUrl, item.companyName)

            // Checked last so the deleted-mission title replaces whatever title the branches set.
            if (item.dataDeleted) {
                binding.rewardTitle.text = context.getString(R.string.deleted_mission)
            }
        }

        private fun displayReferralPayout(context: Context, item: DisplayableReward) {
            // A missing paid date gives an empty string, which is still passed to the chip.
            val formattedDate = item.paidOn?.let {
                DateFormat.getDateFormat(context).format(it)
            } ?: ""

            binding.rewardImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    binding.rewardImage.resources,
                    R.drawable.ic_prirelor_referral_payout,
                    null
                )
            )

            binding.rewardTitle.text = context.getString(R.string.rewards_item_title_referral)
            // Referral rows never show a mission chip, and their amount stays visible even when it
            // is zero.
            binding.missionChip.isGone = true
            binding.rewardAmount.isVisible = true
            binding.paidChip.apply {
                isVisible = true
                addText(formattedDate)
            }
            binding.rewardAmount.text = currencyFormat.format(item.amount)
            binding.rewardAmount.setTextColor(ContextCompat.getColor(context, R.color.bk_prirelor))
        }

        private fun displayPendingPayout(context: Context, item: DisplayableReward) {
            // Pending rows hide the paid chip and grey out the amount, but still get a mission
            // chip for known parent types.
            binding.paidChip.isGone = true
            binding.rewardAmount.setTextColor(ContextCompat.getColor(context, R.color.bk_gray_60))
            loadMissionChip(item, binding.missionChip)
        }

        private fun displayCompletedPayout(context: Context, item: DisplayableReward) {
            binding.rewardAmount.setTextColor(ContextCompat.getColor(context, R.color.bk_prirelor))

            val formattedDate = item.paidOn?.let {
                DateFormat.getDateFormat(context).format(it)
            } ?: ""

            binding.paidChip.apply {
                isVisible = true
                addText(formattedDate)
            }
            loadMissionChip(item, binding.missionChip)
        }

        private fun loadMissionChip(item: DisplayableReward, view: BkChip) {
            // The chip is made visible first and hidden again in the else branch, so unmatched
            // parent types end up with no chip.
            view.isVisible = true
            when (item.parentType) {
                DisplayableReward.ParentType.Media -> view.addIcon(
                    R.drawable.bk_express_16,
                    view.context.getString(R.string.activity_type_express_media)
                )
                DisplayableReward.ParentType.Panel -> view.addIcon(
                    R.drawable.bk_live_16,
                    view.context.getString(R.string.activity_type_live)
                )
                DisplayableReward.ParentType.Mission -> view.addIcon(
                    R.drawable.bk_diary_16,
                    view.context.getString(R.string.activity_type_diary)
                )
                DisplayableReward.ParentType.Usability -> view.addIcon(
                    R.drawable.bk_express_16,
                    view.context.getString(R.string.activity_type_express_usability)
                )
                else -> view.isGone = true
            }
        }

        private fun loadBillboardImage(item: DisplayableReward) {
            // Without a billboard URL a bundled avatar is set directly; with one, Glide shows a
            // placeholder until the image loads into the recycled view.
            if (item.billboardUrl == null) {
                binding.rewardImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        binding.rewardImage.resources,
                        R.drawable.ic_prirelor_avatar,
                        null
                    )
                )
            } else {
                Glide.with(binding.rewardImage)
                    .load(item.billboardUrl)
                    .placeholder(R.drawable.hero_default_small)
                    .into(binding.rewardImage)
            }
        }

        fun loadBranding(logoUrl: String?, companyName: String?) {
            // A null logo URL hides the branding view; otherwise the view is made visible before
            // the logo and company name are loaded into it.
            if (logoUrl != null) {
                binding.companyBrandingImg.apply {
                    isVisible = true
                    loadBranding(logoUrl, companyName)
                }
            } else {
                binding.companyBrandingImg.isGone = true
            }
        }

        companion object {
            fun from(parent: ViewGroup): RewardViewHolder {
                val inflator = LayoutInflater.from(parent.context)
                // Inflating against the parent gives the row correct layout params, while
                // attachToRoot false leaves attaching to the RecyclerView.
                val itemBinding = RewardSectionItemBinding.inflate(inflator, parent, false)
                return RewardViewHolder(itemBinding)
            }
        }

    }
}
