/*
 * Builds the open-missions RecyclerView list from a list of OpenItem values: section headers,
 * dividers, a tab banner, three kinds of mission card and two empty-state placeholders. The list
 * flows through three steps. First, getItemViewType turns each item's subtype into an integer
 * constant. Next, onCreateViewHolder turns that constant into a holder over a freshly inflated
 * layout. Finally, onBindViewHolder passes the item to the holder's bindTo, which casts it to the
 * holder's own item type. All holders share one optional ClickListener, which receives mission
 * taps and section open/close toggles. The three mission holders draw nothing themselves and hand
 * each mission to an existing card view holder.
 */
package com.qualafen.prirelor.lists

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.ui_components.BkMissionSection
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ViewOpenMissionsEmptyInProgressBinding
import com.qualafen.prirelor.databinding.ViewOpenMissionsEmptyInvitesBinding
import com.qualafen.prirelor.databinding.ViewOpenMissionsSectionDividerBinding
import com.qualafen.prirelor.databinding.ViewOpenMissionsSectionHeaderBinding
import com.qualafen.prirelor.databinding.ViewOpenMissionsTabBannerBinding
import com.qualafen.prirelor.lists.viewholder.DiaryMissionCardViewHolder
import com.qualafen.prirelor.lists.viewholder.ExpressV2MissionCardViewHolder
import com.qualafen.prirelor.lists.viewholder.LiveMissionCardViewHolder

class OpenMissionsNewAdapter(
    context: Context,
    private val clickListener: ClickListener?,
) : ListAdapter<OpenItem, OpenMissionsNewAdapter.AbsOpenItemViewHolder<out OpenItem>>(MissionItemDiff()) {

    /**
     * Created once from the constructor's context and reused to inflate every row type.
     */
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * The when is used as a value, so it must cover every OpenItem subtype. A new subtype
     * therefore fails to compile here until it is mapped. It also needs a branch in
     * onCreateViewHolder, or that method throws. For example, a MissionItem.Live item yields 50,
     * which creates a LiveMissionItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is OpenItem.SectionDivider -> TYPE_SECTION_DIVIDER
            is OpenItem.SectionHeader -> TYPE_SECTION_HEADER
            is OpenItem.MissionsTabBanner -> TYPE_MISSIONS_TAB_BANNER
            is OpenItem.MissionItem.Diary -> TYPE_MISSION_ITEM_DIARY
            is OpenItem.MissionItem.Live -> TYPE_MISSION_ITEM_LIVE
            is OpenItem.MissionItem.Express -> TYPE_MISSION_ITEM_EXPRESS
            is OpenItem.EmptyInvitesList -> TYPE_EMPTY_INVITES_LIST
            is OpenItem.EmptyInProgressList -> TYPE_EMPTY_IN_PROGRESS_LIST
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbsOpenItemViewHolder<out OpenItem> = when (viewType) {
        TYPE_SECTION_HEADER -> {
            SectionHeaderViewHolder(ViewOpenMissionsSectionHeaderBinding.inflate(layoutInflater, parent, false), clickListener)
        }

        TYPE_SECTION_DIVIDER -> {
            SectionDividerViewHolder(ViewOpenMissionsSectionDividerBinding.inflate(layoutInflater, parent, false))
        }

        TYPE_MISSIONS_TAB_BANNER -> {
            MissionsTabBannerViewHolder(ViewOpenMissionsTabBannerBinding.inflate(layoutInflater, parent, false))
        }

        TYPE_MISSION_ITEM_DIARY -> {
            // Diary and live cards inflate the same layout but get separate view types, so a
            // recycled view only returns to the holder class whose inner card logic it was built
            // with.
            val root = layoutInflater.inflate(R.layout.card_mission_boxed, parent, false)
            DiaryMissionItemViewHolder(root, clickListener)
        }

        TYPE_MISSION_ITEM_LIVE -> {
            val root = layoutInflater.inflate(R.layout.card_mission_boxed, parent, false)
            LiveMissionItemViewHolder(root, clickListener)
        }

        TYPE_MISSION_ITEM_EXPRESS -> {
            val root = layoutInflater.inflate(R.layout.card_mission_boxed_2, parent, false)
            ExpressMissionItemViewHolder(root, clickListener)
        }

        TYPE_EMPTY_INVITES_LIST -> {
            val binding = ViewOpenMissionsEmptyInvitesBinding.inflate(layoutInflater, parent, false)
            EmptyInvitesListViewHolder(binding)
        }

        TYPE_EMPTY_IN_PROGRESS_LIST -> {
            val binding = ViewOpenMissionsEmptyInProgressBinding.inflate(layoutInflater, parent, false)
            EmptyInProgressListViewHolder(binding)
        }

        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }

    /**
     * The item comes from ListAdapter's current list, and bindTo on the base class removes any
     * need for per-type branching here.
     */
    override fun onBindViewHolder(holder: AbsOpenItemViewHolder<out OpenItem>, position: Int) {
        holder.bindTo(getItem(position))
    }

    override fun getItem(position: Int): OpenItem {
        return super.getItem(position)
    }

    /**
     * Base class for every row holder; T ties each subclass to the one OpenItem subtype it can
     * draw.
     */
    abstract class AbsOpenItemViewHolder<T : OpenItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBindTo(item: T)

        // The view type already pairs each item with a holder of its own item type
        fun bindTo(item: OpenItem) {
            onBindTo(item as T)
        }
    }

    class SectionHeaderViewHolder(
        val binding: ViewOpenMissionsSectionHeaderBinding,
        val clickListener: ClickListener?
    ) : AbsOpenItemViewHolder<OpenItem.SectionHeader>(binding.root) {
        override fun onBindTo(item: OpenItem.SectionHeader) {
            // Every property of the section view is set on each bind, because a reused holder may
            // now show a header with a different title, open state or empty flag.
            with(binding.section) {
                setSectionTitle(item.title)

                showChevron(true)
                setSectionIcon(
                    R.drawable.ic_bk_post_notification,
                    context.getString(R.string.unread)
                )
                // The unread icon is shown only for sections whose item is not marked empty.
                sectionIconVisibility(!item.empty)

                when (item.open) {
                    true -> open()
                    false -> close()
                }

                // The listener is replaced on every bind, so a recycled header reports the
                // sectionId of the item it currently shows. With a null clickListener the toggle
                // goes unreported.
                openListener = (
                    object : BkMissionSection.OpenListener {
                        override fun onOpenListener(opened: Boolean) {
                            clickListener?.onSectionHeaderOpened(item.sectionId, opened)
                        }
                    }
                )
            }
        }
    }

    /**
     * Nothing to bind; the inflated layout is the whole row, as with the empty in-progress holder.
     */
    class SectionDividerViewHolder(binding: ViewOpenMissionsSectionDividerBinding) : AbsOpenItemViewHolder<OpenItem.SectionDivider>(binding.root) {
        override fun onBindTo(item: OpenItem.SectionDivider) {
        }
    }

    class MissionsTabBannerViewHolder(val binding: ViewOpenMissionsTabBannerBinding) : AbsOpenItemViewHolder<OpenItem.MissionsTabBanner>(binding.root) {
        override fun onBindTo(item: OpenItem.MissionsTabBanner) {
            with(binding.banner) {
                setBannerBackground(R.color.bk_coachmark_15)
                setButtonAndIconColor(R.color.bk_coachmark)
                setHeader(context.getString(R.string.mission_tab_banner_header))
                setBody(R.string.mission_tab_banner_description)
                setBannerIcon(R.drawable.ic_bk_mission_tab)
            }
        }
    }
    class EmptyInvitesListViewHolder(val binding: ViewOpenMissionsEmptyInvitesBinding) : AbsOpenItemViewHolder<OpenItem.EmptyInvitesList>(binding.root) {
        override fun onBindTo(item: OpenItem.EmptyInvitesList) {
            with(binding.invitationsEmpty) {
                hideDescription(item.showScreenersDescription)
            }
        }
    }

    class EmptyInProgressListViewHolder(binding: ViewOpenMissionsEmptyInProgressBinding) : AbsOpenItemViewHolder<OpenItem.EmptyInProgressList>(binding.root) {
        override fun onBindTo(item: OpenItem.EmptyInProgressList) {
        }
    }

    /**
     * The inner card holder is built once per view over the same itemView, with null as its second
     * argument. Its callback forwards taps to the adapter's clickListener, and binding only hands
     * the item's mission to that inner holder.
     */
    class DiaryMissionItemViewHolder(itemView: View, clickListener: ClickListener?) : AbsOpenItemViewHolder<OpenItem.MissionItem.Diary>(itemView) {
        private val holder = DiaryMissionCardViewHolder(
            itemView,
            null,
            object : DiaryMissionCardViewHolder.Callbacks2 {
                override fun onMissionClicked(missionId: Long) {
                    clickListener?.onDiaryClick(missionId)
                }
            }
        )

        override fun onBindTo(item: OpenItem.MissionItem.Diary) {
            holder.bindTo(item.mission)
        }
    }

    /**
     * Same wrapping pattern as the diary holder; a tap forwards the panel id to onLiveClick.
     */
    class LiveMissionItemViewHolder(itemView: View, clickListener: ClickListener?) : AbsOpenItemViewHolder<OpenItem.MissionItem.Live>(itemView) {
        private val holder = LiveMissionCardViewHolder(
            itemView,
            null,
            object : LiveMissionCardViewHolder.Callbacks2 {
                override fun onLiveClicked(panelId: Long) {
                    clickListener?.onLiveClick(panelId)
                }
            }
        )

        override fun onBindTo(item: OpenItem.MissionItem.Live) {
            holder.bindTo(item.mission)
        }
    }

    class ExpressMissionItemViewHolder(itemView: View, clickListener: ClickListener?) : AbsOpenItemViewHolder<OpenItem.MissionItem.Express>(itemView) {
        private val holder = ExpressV2MissionCardViewHolder(
            itemView,
            null,
            object : ExpressV2MissionCardViewHolder.Callbacks2 {
                // All three values from the card pass through unchanged, and the platform may be
                // null.
                override fun onExpressV2Clicked(
                    scooterPlatform: ScooterPlatform?,
                    scooterId: Long,
                    sessionId: Long,
                ) {
                    clickListener?.onExpressClick(scooterPlatform, scooterId, sessionId)
                }
            }
        )

        override fun onBindTo(item: OpenItem.MissionItem.Express) {
            holder.bindTo(item.mission)
        }
    }


    /**
     * Implementations receive ids rather than items, so they never need to read the adapter's list
     * to handle a tap or a section toggle.
     */
    interface ClickListener {
        fun onDiaryClick(missionId: Long)
        fun onLiveClick(panelId: Long)
        fun onExpressClick(
            scooterPlatform: ScooterPlatform?,
            scooterId: Long,
            sessionId: Long,
        )

        fun onSectionHeaderOpened(sectionId: Long, opened: Boolean)
    }

    /**
     * Both checks answer false. On every submitList, DiffUtil therefore reports each old row as
     * removed and each new row as inserted, so no row is matched across lists and every visible
     * row is rebound.
     */
    private class MissionItemDiff : DiffUtil.ItemCallback<OpenItem>() {
        override fun areItemsTheSame(oldItem: OpenItem, newItem: OpenItem): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: OpenItem, newItem: OpenItem): Boolean {
            return false
        }
    }

    companion object {
        /**
         * Only distinctness matters here: each value selects exactly one branch in getItemViewType
         * and one in onCreateViewHolder.
         */
        private const val TYPE_SECTION_HEADER = 10
        private const val TYPE_SECTION_DIVIDER = 20
        private const val TYPE_MISSIONS_TAB_BANNER = 30
        private const val TYPE_MISSION_ITEM_DIARY = 40
        private const val TYPE_MISSION_ITEM_LIVE = 50
        private const val TYPE_MISSION_ITEM_EXPRESS = 60
        private const val TYPE_EMPTY_INVITES_LIST = 70
        private const val TYPE_EMPTY_IN_PROGRESS_LIST = 80
    }
}
