/*
 * Renders a flat list of reward items in a RecyclerView, one row layout per kind of item.
 * getItemViewType turns each item into a view-type number, using the completion flag for Reward
 * items. onCreateViewHolder inflates the matching binding and holder for that number.
 * onBindViewHolder passes the item at that position to the holder's bindTo. Help clicks are wired
 * into the referral and empty-state holders once, when they are created, and forwarded to the
 * adapter's ClickListener; RewardItemDiff compares successive lists.
 */
package com.qualafen.prirelor.activities.rewards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.dkcore.viewmodel.RewardsViewModel
import com.prirelor.dkcore.viewmodel.RewardsViewModel.RewardItem.EmptyRewards
import com.prirelor.dkcore.viewmodel.RewardsViewModel.RewardItem.Reward
import com.prirelor.dkcore.viewmodel.RewardsViewModel.RewardItem.SectionDivider
import com.prirelor.dkcore.viewmodel.RewardsViewModel.RewardItem.SectionHeader
import com.prirelor.dkcore.viewmodel.RewardsViewModel.RewardItem.UkReferrals
import com.prirelor.dkcore.viewmodel.RewardsViewModel.RewardItem.UkReferralsMax
import com.prirelor.ui_components.databinding.RewardSectionItemBinding
import com.qualafen.prirelor.databinding.ViewRewardsOverviewTopBinding
import com.qualafen.prirelor.databinding.ViewRewardsReferralsBinding
import com.qualafen.prirelor.databinding.ViewRewardsRewardsEmptyBinding
import com.qualafen.prirelor.databinding.ViewRewardsSectionDividerBinding
import com.qualafen.prirelor.databinding.ViewRewardsSectionHeaderBinding
import java.text.NumberFormat
import java.util.Locale

class RewardsAdapter(private val clickListener: ClickListener) :
    ListAdapter<RewardsViewModel.RewardItem, RewardsAdapter.AbsRewardViewHolder<out RewardsViewModel.RewardItem>>(
        RewardItemDiff()
    ) {

    /**
     * Base holder that accepts any RewardItem and narrows it to the holder's own type T before
     * binding.
     */
    abstract class AbsRewardViewHolder<T : RewardsViewModel.RewardItem>(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast is unchecked because T is erased at runtime. Correctness rests on
         * getItemViewType and onCreateViewHolder pairing each item kind with the matching holder
         * class; a mismatch only fails once the concrete onBindTo receives the wrong type.
         */
        @Suppress("UNCHECKED_CAST")
        fun bindTo(item: RewardsViewModel.RewardItem) = onBindTo(item as T)
        abstract fun onBindTo(item: T)
    }

    interface ClickListener {
        fun onUkReferralsHelpClicked()
        fun onApplyToMissionsHelpClicked()
    }

    /**
     * The when has no else branch, so it compiles only while it covers every RewardItem subtype.
     * EmptyRewards and SectionDivider are matched by equality, the other kinds by type.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        when (this) {
            EmptyRewards -> VIEW_TYPE_EMPTY_REWARDS
            is Reward -> if (reward.complete) VIEW_TYPE_REWARD_COMPLETED else VIEW_TYPE_REWARD_PENDING
            SectionDivider -> VIEW_TYPE_SECTION_DIVIDER
            is SectionHeader -> VIEW_TYPE_SECTION_HEADER
            is RewardsViewModel.RewardItem.TotalRewards -> VIEW_TYPE_TOTAL_REWARDS
            is UkReferrals -> VIEW_TYPE_UK_REFERRALS
            is UkReferralsMax -> VIEW_TYPE_UK_REFERRALS_MAX
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbsRewardViewHolder<out RewardsViewModel.RewardItem> = with(LayoutInflater.from(parent.context)) {
        // Only numbers returned by getItemViewType reach this when; any other value ends in the
        // IllegalArgumentException below.
        when (viewType) {
            VIEW_TYPE_TOTAL_REWARDS -> TotalRewardsViewHolder(ViewRewardsOverviewTopBinding.inflate(this, parent, false))
            VIEW_TYPE_SECTION_DIVIDER -> SectionDividerViewHolder(ViewRewardsSectionDividerBinding.inflate(this, parent, false))
            VIEW_TYPE_SECTION_HEADER -> SectionHeaderViewHolder(ViewRewardsSectionHeaderBinding.inflate(this, parent, false))
            // The trailing lambda becomes the holder's View.OnClickListener, built once per holder
            // and reused on every later bind of that holder.
            VIEW_TYPE_EMPTY_REWARDS -> EmptyRewardsViewHolder(ViewRewardsRewardsEmptyBinding.inflate(this, parent, false)) {
                clickListener.onApplyToMissionsHelpClicked()
            }
            VIEW_TYPE_REWARD_PENDING -> RewardViewHolder(RewardSectionItemBinding.inflate(this, parent, false))
            VIEW_TYPE_REWARD_COMPLETED -> RewardViewHolder(RewardSectionItemBinding.inflate(this, parent, false))
            VIEW_TYPE_UK_REFERRALS -> UkReferralsViewHolder(ViewRewardsReferralsBinding.inflate(this, parent, false)) {
                clickListener.onUkReferralsHelpClicked()
            }
            // The referrals-max row inflates the same referrals layout as the normal referrals row
            // and sends clicks to the same help callback.
            VIEW_TYPE_UK_REFERRALS_MAX -> UkReferralsMaxViewHolder(ViewRewardsReferralsBinding.inflate(this, parent, false)) {
                clickListener.onUkReferralsHelpClicked()
            }
            else -> throw IllegalArgumentException("Unknown reward item type $viewType")
        }
    }

    override fun onBindViewHolder(holder: AbsRewardViewHolder<out RewardsViewModel.RewardItem>, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        holder.bindTo(getItem(position))
    }

    class UkReferralsViewHolder(
        val binding: ViewRewardsReferralsBinding,
        val clickListener: View.OnClickListener
    ) : AbsRewardViewHolder<UkReferrals>(binding.root) {

        /**
         * Passes the referral count, paid count, max and bonus from the item, plus the help click
         * listener, to the referrals view.
         */
        override fun onBindTo(item: UkReferrals) {
            binding.referrals.setup(
                item.referrals,
                item.paid,
                item.max,
                item.ukReferralsBonus,
                clickListener
            )
        }
    }

    class UkReferralsMaxViewHolder(
        val binding: ViewRewardsReferralsBinding,
        val clickListener: View.OnClickListener
    ) : AbsRewardViewHolder<UkReferralsMax>(binding.root) {
        /**
         * Puts a freshly created holder into the max-reached display before its first bind.
         */
        init {
            binding.referrals.displayMaxReached()
        }

        override fun onBindTo(item: UkReferralsMax) {
            // The bonus argument is left at its default
            binding.referrals.setup(
                item.referrals,
                item.paid,
                item.max,
                learnMoreClickListener = clickListener
            )
            // Called after setup on every bind, so the max-reached display is applied last and
            // follows whatever setup configured.
            binding.referrals.displayMaxReached()
        }
    }

    class EmptyRewardsViewHolder(
        val binding: ViewRewardsRewardsEmptyBinding,
        val clickListener: View.OnClickListener
    ) : AbsRewardViewHolder<EmptyRewards>(binding.root) {
        /**
         * The item carries no data; each bind only reattaches the click listener to the
         * empty-state view.
         */
        override fun onBindTo(item: EmptyRewards) = binding.noRewardView.setOnClickListener(clickListener)
    }

    class SectionHeaderViewHolder(
        val binding: ViewRewardsSectionHeaderBinding
    ) : AbsRewardViewHolder<SectionHeader>(binding.root) {
        override fun onBindTo(item: SectionHeader) {
            binding.title.text = item.text
        }
    }

    class SectionDividerViewHolder(
        val binding: ViewRewardsSectionDividerBinding
    ) : AbsRewardViewHolder<SectionDivider>(binding.root) {
        override fun onBindTo(item: SectionDivider) {
            // nothing to bind for section dividers
        }
    }

    class TotalRewardsViewHolder(
        val binding: ViewRewardsOverviewTopBinding
    ) : AbsRewardViewHolder<RewardsViewModel.RewardItem.TotalRewards>(binding.root) {
        override fun onBindTo(item: RewardsViewModel.RewardItem.TotalRewards) {
            // Always formats as US currency whatever the device locale, e.g. a total of 12.5 is
            // shown as "$12.50". A new formatter is created on every bind.
            binding.totalPayout.text = NumberFormat.getCurrencyInstance(Locale.US).format(item.total)
        }
    }

    companion object {
        /**
         * The values only need to be distinct from each other; RecyclerView keys its holder pools
         * by them.
         */
        private const val VIEW_TYPE_TOTAL_REWARDS = 10
        private const val VIEW_TYPE_SECTION_DIVIDER = 20
        private const val VIEW_TYPE_SECTION_HEADER = 30
        private const val VIEW_TYPE_EMPTY_REWARDS = 40
        private const val VIEW_TYPE_REWARD_PENDING = 50
        private const val VIEW_TYPE_REWARD_COMPLETED = 60
        private const val VIEW_TYPE_UK_REFERRALS = 70
        private const val VIEW_TYPE_UK_REFERRALS_MAX = 80
    }
}
