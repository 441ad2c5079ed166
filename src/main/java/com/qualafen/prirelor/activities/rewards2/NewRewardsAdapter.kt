/*
 * Turns a list of RewardItem values into the rows of a RecyclerView rewards screen: total payout,
 * UK referral progress, section headers and dividers, individual rewards, and an empty-state row.
 * ListAdapter diffs each submitted list with RewardItemDiff. getItemViewType maps every item to an
 * integer type, onCreateViewHolder inflates the matching binding and holder for that type, and
 * onBindViewHolder hands the item back to that holder's typed onBindTo. Help and empty-state taps
 * go to the one ClickListener passed in, which each holder captures when it is created.
 */
package com.qualafen.prirelor.activities.rewards2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.ui_components.databinding.RewardSectionItemBinding
import com.qualafen.prirelor.databinding.ViewRewardsNewRewardsEmptyBinding
import com.qualafen.prirelor.databinding.ViewRewardsNewSectionDividerBinding
import com.qualafen.prirelor.databinding.ViewRewardsNewSectionHeaderBinding
import com.qualafen.prirelor.databinding.ViewRewardsOverviewTopBinding
import com.qualafen.prirelor.databinding.ViewRewardsReferralsBinding
import java.text.NumberFormat
import java.util.Locale

internal class NewRewardsAdapter(
   private val clickListener: ClickListener
) : ListAdapter<RewardItem, NewRewardsAdapter.AbsRewardViewHolder<out RewardItem>>(RewardItemDiff()) {
   /**
    * The hosting screen supplies these callbacks, and holders with a tappable help or empty-state
    * view call them from their click handlers.
    */
   interface ClickListener {
      fun onApplyToMissionsHelpClicked()
      fun onUkReferralsHelpClicked()
   }

   /**
    * The when is exhaustive over the sealed RewardItem, so adding a subclass stops compilation
    * here until it gets a view type. The two objects are matched by equality rather than with is.
    * A Reward splits on complete, so pending and completed rows get separate view types and
    * separate recycling pools, though both inflate the same layout.
    */
   override fun getItemViewType(position: Int): Int = when (val rewardItem = getItem(position)) {
      is RewardItem.Reward -> if (rewardItem.reward.complete) {
         VIEW_TYPE_REWARD_COMPLETED
      } else {
         VIEW_TYPE_REWARD_PENDING
      }
      is RewardItem.TotalRewards -> VIEW_TYPE_TOTAL_REWARDS
      is RewardItem.UkReferrals -> VIEW_TYPE_UK_REFERRALS
      is RewardItem.UkReferralsMax -> VIEW_TYPE_UK_REFERRALS_MAX
      is RewardItem.SectionHeader -> VIEW_TYPE_SECTION_HEADER
      RewardItem.SectionDivider -> VIEW_TYPE_SECTION_DIVIDER
      RewardItem.EmptyRewards -> VIEW_TYPE_EMPTY_REWARDS
   }

   /**
    * Each view type must be paired with the holder whose type parameter matches the item class
    * that produced that type in getItemViewType, because bindTo casts without checking. Any value
    * outside the constants throws IllegalArgumentException. Bindings inflate with attachToRoot
    * false because RecyclerView attaches the row itself.
    */
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsRewardViewHolder<out RewardItem> {
      val inflater = LayoutInflater.from(parent.context)
      return when (viewType) {
         VIEW_TYPE_TOTAL_REWARDS -> {
            val viewTotalRewardsBinding = ViewRewardsOverviewTopBinding.inflate(inflater, parent, false)
            TotalRewardsViewHolder(viewTotalRewardsBinding)
         }
         // Plain and max referral rows inflate the same layout and differ only in which holder
         // binds it.
         VIEW_TYPE_UK_REFERRALS -> {
            val viewUkReferralsBinding = ViewRewardsReferralsBinding.inflate(inflater, parent, false)
            UkReferralsViewHolder(viewUkReferralsBinding) { clickListener.onUkReferralsHelpClicked() }
         }
         VIEW_TYPE_UK_REFERRALS_MAX -> {
            val viewUkReferralsMaxBinding = ViewRewardsReferralsBinding.inflate(inflater, parent, false)
            UkReferralsMaxViewHolder(viewUkReferralsMaxBinding) { clickListener.onUkReferralsHelpClicked() }
         }
         VIEW_TYPE_SECTION_HEADER -> {
            val viewSectionHeaderBinding = ViewRewardsNewSectionHeaderBinding.inflate(inflater, parent, false)
            SectionHeaderViewHolder(viewSectionHeaderBinding)
         }
         VIEW_TYPE_SECTION_DIVIDER -> {
            val viewSectionDividerBinding = ViewRewardsNewSectionDividerBinding.inflate(inflater, parent, false)
            SectionDividerViewHolder(viewSectionDividerBinding)
         }
         VIEW_TYPE_REWARD_PENDING,
         VIEW_TYPE_REWARD_COMPLETED -> {
            val rewardSectionItemBinding = RewardSectionItemBinding.inflate(inflater, parent, false)
            RewardViewHolder(rewardSectionItemBinding)
         }
         VIEW_TYPE_EMPTY_REWARDS -> {
            val viewRewardsNewRewardsEmptyBinding = ViewRewardsNewRewardsEmptyBinding.inflate(inflater, parent, false)
            EmptyRewardsViewHolder(viewRewardsNewRewardsEmptyBinding) {
               clickListener.onApplyToMissionsHelpClicked()
            }
         }
         else -> throw IllegalArgumentException("Unknown reward item type $viewType")
      }
   }

   override fun onBindViewHolder(holder: AbsRewardViewHolder<out RewardItem>, position: Int) {
      getItem(position).let { holder.bindTo(it) }
   }

   /**
    * This base holder lets the adapter bind any row without knowing each holder's item type.
    */
   abstract class AbsRewardViewHolder<T : RewardItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
      /**
       * The cast to T is erased at runtime, so a mismatched item fails, if at all, only when
       * onBindTo uses a member of T.
       */
      fun bindTo(item: RewardItem) {
         @Suppress("UNCHECKED_CAST")
         onBindTo(item as T)
      }

      abstract fun onBindTo(item: T)
   }

   class EmptyRewardsViewHolder(
      val binding: ViewRewardsNewRewardsEmptyBinding,
      val clickListener: View.OnClickListener
   ) : AbsRewardViewHolder<RewardItem.EmptyRewards>(binding.root) {

      override fun onBindTo(item: RewardItem.EmptyRewards) {
         // The listener is set again on each bind, so a recycled row still calls
         // onApplyToMissionsHelpClicked when tapped.
         binding.noRewardView.setOnClickListener(clickListener)
      }
   }

   class SectionHeaderViewHolder(
      val binding: ViewRewardsNewSectionHeaderBinding
   ) : AbsRewardViewHolder<RewardItem.SectionHeader>(binding.root) {
      override fun onBindTo(item: RewardItem.SectionHeader) {
         binding.title.setText(item.text)
      }
   }

   class SectionDividerViewHolder(
      val binding: ViewRewardsNewSectionDividerBinding
   ) : AbsRewardViewHolder<RewardItem.SectionDivider>(binding.root) {
      override fun onBindTo(item: RewardItem.SectionDivider) { /*no-op*/ }
   }

   class UkReferralsViewHolder(
      val binding: ViewRewardsReferralsBinding,
      val clickListener: View.OnClickListener
   ) : AbsRewardViewHolder<RewardItem.UkReferrals>(binding.root) {
      override fun onBindTo(item: RewardItem.UkReferrals) {
         binding.referrals
            .setup(item.referrals, item.paid, item.max, item.ukReferralsBonus, clickListener)
      }
   }

   class UkReferralsMaxViewHolder(
      val binding: ViewRewardsReferralsBinding,
      val clickListener: View.OnClickListener
   ) : AbsRewardViewHolder<RewardItem.UkReferralsMax>(binding.root) {
      override fun onBindTo(item: RewardItem.UkReferralsMax) {
         // The bonus argument is left at its default
         binding.referrals
            .setup(item.referrals, item.paid, item.max, learnMoreClickListener = clickListener)
         
         // This runs after setup on every bind, so it is the last change applied to the referrals
         // view for this row.
         binding.referrals.displayMaxReached()
      }
      
      init {
         binding.referrals.displayMaxReached()
      }
   }

   class TotalRewardsViewHolder(
      val binding: ViewRewardsOverviewTopBinding
   ) : AbsRewardViewHolder<RewardItem.TotalRewards>(binding.root) {
      override fun onBindTo(item: RewardItem.TotalRewards) {
         // The total is always formatted as US dollars, whatever the device locale: a total of
         // 1234.5 shows as $1,234.50.
         binding.totalPayout.setText(
            NumberFormat.getCurrencyInstance(Locale.US)
               .format(item.total)
         )
      }
   }
   
   /**
    * Each constant must stay distinct, because getItemViewType and onCreateViewHolder match on
    * these values alone.
    */
   companion object {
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
