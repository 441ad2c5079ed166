/*
 * Maps a list of ExploreItem rows to eight view types and binds each row to its holder. DiffUtil
 * works out the changes between submitted lists. Rows without data use a holder whose bind does
 * nothing. Banners pick their texts and button action from the item, and the quick tasks row hosts
 * an inner horizontal ListAdapter over QuickTaskCard. The empty row chooses its art from the
 * signed-in state in UserManager.
 */
package com.qualafen.prirelor.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.user.UserManager
import com.prirelor.ui_components.BkHomeBanner
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.EmptyExploreBinding
import com.qualafen.prirelor.databinding.EmptyScreenersListBinding
import com.qualafen.prirelor.databinding.ViewExploreApplicationsSectionHeaderBinding
import com.qualafen.prirelor.databinding.ViewExploreBannerBinding
import com.qualafen.prirelor.databinding.ViewExploreQuickTasksSectionBinding
import com.qualafen.prirelor.databinding.ViewExploreSectionDividerBinding
import com.qualafen.prirelor.databinding.ViewUkPaymentBannerBinding
import com.qualafen.prirelor.lists.ExploreItem.Banner
import com.qualafen.prirelor.lists.ExploreItem.Banner.OnboardingBanner
import com.qualafen.prirelor.lists.viewholder.QuickTaskViewHolder
import com.qualafen.prirelor.lists.viewholder.ScreenerCardViewHolder
import com.qualafen.prirelor.models.cards.QuickTaskCard
import com.qualafen.prirelor.utilities.XTConnectMetrics

/**
 * The explore list: banners, the quick tasks section (a sideways list of its own) and the
 * applications. Rows only react to taps when clickable; signed-out users see a non-clickable list.
 */
class ExploreAdapter(
    private val callbacks: Callbacks,
    private val clickable: Boolean,
    private val userManager: UserManager,
    private val xtConnectMetrics: XTConnectMetrics? = null,
) : ListAdapter<ExploreItem, RecyclerView.ViewHolder>(ExploreItemDiff()) {

    /**
     * The when takes its first matching branch, so UKBanner is tested before Banner; a UKBanner
     * that is also a Banner would otherwise get TYPE_BANNER. The expression has no else, so every
     * ExploreItem kind must have a branch here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is OnboardingBanner.UKBanner -> TYPE_UK_BANNER
        is Banner -> TYPE_BANNER
        is ExploreItem.SectionDivider -> TYPE_SECTION_DIVIDER
        is ExploreItem.SectionExpress -> TYPE_SECTION_EXPRESS
        is ExploreItem.ApplicationSectionHeader -> TYPE_APPLICATIONS_HEADER
        is ExploreItem.Application -> TYPE_APPLICATION
        is ExploreItem.ExploreEmpty -> TYPE_EXPLORE_EMPTY
        is ExploreItem.ApplicationsEmpty -> TYPE_APPLICATIONS_EMPTY
    }

    /**
     * Every view type returned by getItemViewType needs a branch here; the else only throws for a
     * value nothing maps to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_BANNER -> BannerViewHolder(ViewExploreBannerBinding.inflate(inflater, parent, false))
            // The UK banner, divider, applications header and applications-empty rows carry no
            // item data, so they use StaticViewHolder.
            TYPE_UK_BANNER -> StaticViewHolder(ViewUkPaymentBannerBinding.inflate(inflater, parent, false).root)
            TYPE_SECTION_DIVIDER -> StaticViewHolder(ViewExploreSectionDividerBinding.inflate(inflater, parent, false).root)
            TYPE_SECTION_EXPRESS -> ExpressSectionViewHolder(ViewExploreQuickTasksSectionBinding.inflate(inflater, parent, false))
            TYPE_APPLICATIONS_HEADER -> StaticViewHolder(ViewExploreApplicationsSectionHeaderBinding.inflate(inflater, parent, false).root)
            // The card receives clickable and a callback. The callback looks up the item at the
            // tapped position, casts it to Application and passes on its card id; it checks
            // clickable again.
            TYPE_APPLICATION -> ScreenerCardViewHolder(inflater.inflate(R.layout.card_screener_boxed, parent, false), clickable,
                object : ScreenerCardViewHolder.Callbacks {
                    override fun onScreenerClicked(position: Int) {
                        if (clickable) callbacks.onScreenerClicked((getItem(position) as ExploreItem.Application).card.id)
                    }
                })
            TYPE_EXPLORE_EMPTY -> ExploreEmptyViewHolder(EmptyExploreBinding.inflate(inflater, parent, false))
            TYPE_APPLICATIONS_EMPTY -> StaticViewHolder(EmptyScreenersListBinding.inflate(inflater, parent, false).root)
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // ScreenerCardViewHolder is not an ItemViewHolder, so it is bound with its card and
        // clickable; every other holder gets the whole item.
        when (holder) {
            is ScreenerCardViewHolder -> holder.bindTo((item as ExploreItem.Application).card, clickable)
            is ItemViewHolder -> holder.bindTo(item)
        }
    }

    /**
     * The default bindTo does nothing, which is all the static rows need.
     */
    abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bindTo(item: ExploreItem) = Unit
    }

    private class StaticViewHolder(itemView: View) : ItemViewHolder(itemView)

    private inner class BannerViewHolder(val binding: ViewExploreBannerBinding) : ItemViewHolder(binding.root) {
        override fun bindTo(item: ExploreItem) {
            val banner: BkHomeBanner = binding.exploreBanner
            // Colors and icon are set on each bind, because a recycled holder may be reused for
            // any banner kind.
            banner.setBannerBackground(R.color.bk_coachmark_15)
            banner.setButtonAndIconColor(R.color.bk_coachmark)
            banner.setBannerIcon(R.drawable.ic_bk_info)
            // Each banner kind maps to a header, a body, an optional button text and a button
            // action, resolved on every bind.
            val content = when (item) {
                Banner.BoosterBanner -> BannerContent(R.string.explore_banner_booster_header, R.string.explore_banner_booster_body,
                    R.string.explore_banner_booster_button) { callbacks.onBeginBoostingClicked() }
                OnboardingBanner.ReadyToBeginBanner -> BannerContent(R.string.explore_banner_ready_header, R.string.explore_banner_ready_body,
                    R.string.explore_banner_help_button) { callbacks.onApplyToMissionHelpClicked() }
                OnboardingBanner.FirstMissionBanner -> BannerContent(R.string.explore_banner_first_mission_header, R.string.explore_banner_first_mission_body,
                    R.string.explore_banner_help_button) { callbacks.onApplyToMissionHelpClicked() }
                OnboardingBanner.ApplicationUnderReviewBanner -> BannerContent(R.string.explore_banner_under_review_header, R.string.explore_banner_under_review_body,
                    R.string.explore_banner_best_practices_button) { callbacks.onApplyToMissionBestPracticesClicked() }
                OnboardingBanner.NoInvitesBanner -> BannerContent(R.string.explore_banner_no_invites_header, R.string.explore_banner_no_invites_body,
                    R.string.explore_banner_best_practices_button) { callbacks.onApplyToMissionBestPracticesClicked() }
                OnboardingBanner.WelcomeBackBanner -> BannerContent(R.string.explore_banner_welcome_back_header, R.string.explore_banner_welcome_back_body,
                    R.string.explore_banner_best_practices_button) { callbacks.onApplyToMissionBestPracticesClicked() }
                OnboardingBanner.PrirelorXTBanner -> BannerContent(R.string.explore_banner_xt_header, R.string.explore_banner_xt_body,
                    R.string.explore_banner_xt_button) { callbacks.onPrirelorXTClicked() }
                // With no button text, the button group is hidden and the empty action is never
                // attached.
                OnboardingBanner.XTActivationBanner -> BannerContent(R.string.explore_banner_xt_activation_header, R.string.explore_banner_xt_activation_body, null) {}
                OnboardingBanner.XTConnectedBanner -> BannerContent(R.string.explore_banner_xt_connected_header, R.string.explore_banner_xt_connected_body,
                    R.string.explore_banner_dismiss_button) { callbacks.onXTConnectedBannerDismissed() }
                OnboardingBanner.XTHomeBanner -> BannerContent(R.string.explore_banner_xt_home_header, R.string.explore_banner_xt_home_body,
                    R.string.explore_banner_xt_button) { callbacks.onXTHomeBannerClicked() }
                else -> return
            }
            // The header is resolved to a string here, while the body is passed on as a resource
            // id.
            banner.setHeader(banner.context.getString(content.header))
            banner.setBody(content.body)
            // Visibility is set on every bind, so a reused holder does not keep the button state
            // of the previous banner.
            banner.binding.bannerButtonGroup.isVisible = content.button != null
            content.button?.let { banner.setButton(content.action, it) }
        }
    }

    /**
     * Header, body and button are string resource ids; a null button means the banner shows no
     * button.
     */
    private class BannerContent(val header: Int, val body: Int, val button: Int?, val action: () -> Unit)

    private inner class ExpressSectionViewHolder(val binding: ViewExploreQuickTasksSectionBinding) : ItemViewHolder(binding.root) {
        /**
         * Each holder creates one inner adapter and feeds it a new list on every bind.
         */
        private val quickTasksAdapter = QuickTasksAdapter()

        init {
            binding.quickTasks.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.quickTasks.adapter = quickTasksAdapter
            // The verification call-to-action listener is set once here, not per bind, and it does
            // not check clickable.
            binding.verifBanner.cta.setOnClickListener { callbacks.onVerificationHelpClicked() }
        }

        override fun bindTo(item: ExploreItem) {
            val section = item as ExploreItem.SectionExpress
            // The verification banner shows only for verification sections. submitList diffs the
            // new quick tasks against this holder's previous list by scooterId.
            binding.verifBanner.root.isVisible = section.isVerification
            quickTasksAdapter.submitList(section.quickTasks)
        }
    }

    /**
     * Inner, so its click handling reads the outer clickable and callbacks; xtConnectMetrics is
     * passed to every QuickTaskViewHolder.
     */
    private inner class QuickTasksAdapter : ListAdapter<QuickTaskCard, QuickTaskViewHolder>(QuickTaskDiff()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickTaskViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.card_quick_task, parent, false)
            return QuickTaskViewHolder(view, object : QuickTaskViewHolder.Callbacks {
                override fun onQuickTaskClicked(position: Int) {
                    if (!clickable) return
                    // The card is looked up at the tapped position in the inner list, not in the
                    // outer one.
                    val card = getItem(position)
                    // Placeholder missions have negative ids and lead to the XT coachmarks.
                    if (card.scooterId < 0L) callbacks.onFakeMissionClicked() else callbacks.onExpressClicked(card.scooterId)
                }
            }, xtConnectMetrics)
        }

        override fun onBindViewHolder(holder: QuickTaskViewHolder, position: Int) {
            holder.bindTo(getItem(position))
        }
    }

    private inner class ExploreEmptyViewHolder(val binding: EmptyExploreBinding) : ItemViewHolder(binding.root) {
        override fun bindTo(item: ExploreItem) {
            // Signed-out users get the hero image; signed-in users the smaller icon.
            if (userManager.isUserLoggedIn) binding.emptyExplore.showHeroIcon() else binding.emptyExplore.showHeroImage()
        }
    }

    /**
     * Only the first five methods must be implemented; the other five default to doing nothing.
     */
    interface Callbacks {
        fun onScreenerClicked(screenerId: Long)
        fun onExpressClicked(scooterId: Long)
        fun onApplyToMissionHelpClicked()
        fun onApplyToMissionBestPracticesClicked()
        fun onBeginBoostingClicked()
        fun onFakeMissionClicked() = Unit
        fun onPrirelorXTClicked() = Unit
        fun onXTConnectedBannerDismissed() = Unit
        fun onXTHomeBannerClicked() = Unit
        fun onVerificationHelpClicked() = Unit
    }

    private class ExploreItemDiff : DiffUtil.ItemCallback<ExploreItem>() {
        /**
         * Applications are the same item when their card ids match; any other rows match by class
         * alone. An old and a new SectionExpress count as the same item, and areContentsTheSame
         * then compares them with equals to decide whether to rebind.
         */
        override fun areItemsTheSame(oldItem: ExploreItem, newItem: ExploreItem): Boolean = when {
            oldItem is ExploreItem.Application && newItem is ExploreItem.Application -> oldItem.card.id == newItem.card.id
            else -> oldItem::class == newItem::class
        }

        override fun areContentsTheSame(oldItem: ExploreItem, newItem: ExploreItem): Boolean = oldItem == newItem
    }

    private class QuickTaskDiff : DiffUtil.ItemCallback<QuickTaskCard>() {
        /**
         * Quick task cards match by scooterId and are rebound when equals finds any change.
         */
        override fun areItemsTheSame(oldItem: QuickTaskCard, newItem: QuickTaskCard) = oldItem.scooterId == newItem.scooterId
        override fun areContentsTheSame(oldItem: QuickTaskCard, newItem: QuickTaskCard) = oldItem == newItem
    }

    companion object {
        /**
         * Each row kind needs a distinct value, and getItemViewType and onCreateViewHolder must
         * use the same constant for it.
         */
        private const val TYPE_BANNER = 10
        private const val TYPE_UK_BANNER = 20
        private const val TYPE_SECTION_DIVIDER = 30
        private const val TYPE_SECTION_EXPRESS = 40
        private const val TYPE_APPLICATIONS_HEADER = 50
        private const val TYPE_APPLICATION = 60
        private const val TYPE_EXPLORE_EMPTY = 70
        private const val TYPE_APPLICATIONS_EMPTY = 80
    }
}
