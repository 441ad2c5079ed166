/*
 * A RecyclerView adapter that shows a mixed list of mission, live and in-progress express v2
 * cards, each opening its own detail screen when tapped. getItemViewType maps each card's class to
 * an integer code. onCreateViewHolder uses that code to inflate a layout and build the matching
 * view holder, and onBindViewHolder uses it to cast the holder and item for binding. Click
 * callbacks look the card up by adapter position when the tap happens and start an activity from
 * the adapter's context. CardItemDiffCallback, passed to the superclass, sends each comparison to
 * a per-type callback, and only pairs of the same card class can ever match.
 */
package com.qualafen.prirelor.lists

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.researchkit.ResearchKit
import com.qualafen.prirelor.R
import com.qualafen.prirelor.lists.viewholder.DiaryMissionCardViewHolder
import com.qualafen.prirelor.lists.viewholder.ExpressV2MissionCardViewHolder
import com.qualafen.prirelor.lists.viewholder.FilterableListAdapter
import com.qualafen.prirelor.lists.viewholder.LiveMissionCardViewHolder
import com.qualafen.prirelor.models.cards.Card
import com.qualafen.prirelor.models.cards.ExpressV2InProgressCard
import com.qualafen.prirelor.models.cards.LiveCard
import com.qualafen.prirelor.models.cards.MissionCard
import com.qualafen.prirelor.utilities.IntentHelper
import android.content.Context

class MissionCardAdapter(private val context: Context) :
    FilterableListAdapter<Card, RecyclerView.ViewHolder>(CardItemDiffCallback()) {

    /**
     * View type codes only need to be distinct, and the same three values are switched on in
     * getItemViewType, onCreateViewHolder and onBindViewHolder, so a new card type needs an entry
     * in all three.
     */
    companion object {
        private const val TYPE_MISSION = 10
        private const val TYPE_LIVE = 20
        private const val TYPE_EXPRESS_V2 = 30
    }

    /**
     * Picks the code from the card's runtime class; for example a LiveCard at any position yields
     * 20. Any other Card subtype in the list throws here, before a holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MissionCard -> TYPE_MISSION
            is LiveCard -> TYPE_LIVE
            is ExpressV2InProgressCard -> TYPE_EXPRESS_V2
            else -> throw UnsupportedOperationException("Card type not supported")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MISSION -> {
                val view = LayoutInflater.from(context).inflate(R.layout.card_mission_boxed, parent, false)
                // The callback keeps no card of its own and reads the item at the clicked
                // position, so the cast holds only while that position still contains a
                // MissionCard.
                val callbacks = object : DiaryMissionCardViewHolder.Callbacks {
                    override fun onMissionClicked(position: Int) {
                        val mission = getItem(position) as MissionCard
                        context.startActivity(IntentHelper.getMissionDetailIntent(context, mission.missionID))
                    }
                }
                DiaryMissionCardViewHolder(view, callbacks)
            }
            TYPE_LIVE -> {
                // Live cards inflate the same boxed layout as missions, while express v2 cards use
                // card_mission_boxed_2.
                val view = LayoutInflater.from(context).inflate(R.layout.card_mission_boxed, parent, false)
                val callbacks = object : LiveMissionCardViewHolder.Callbacks {
                    override fun onLiveClicked(position: Int) {
                        val liveCard = getItem(position) as LiveCard
                        context.startActivity(IntentHelper.getLiveDetailIntent(context, liveCard.panelId))
                    }
                }
                LiveMissionCardViewHolder(view, callbacks)
            }
            TYPE_EXPRESS_V2 -> {
                val cardView = LayoutInflater.from(context).inflate(R.layout.card_mission_boxed_2, parent, false)
                val callbacks = object : ExpressV2MissionCardViewHolder.Callbacks {
                    override fun onExpressV2Clicked(position: Int) {
                        val expressV2Card = getItem(position) as ExpressV2InProgressCard
                        // Web and unknown platforms open the magic link screen; others start the questionnaire
                        val intent = when (expressV2Card.platform) {
                            // A card with no platform set takes the same path as Unknown and Null,
                            // and the magic link screen is keyed by scooterId.
                            null, ScooterPlatform.Unknown, ScooterPlatform.Null -> ResearchKit.createIntentForScooterMagicLinkScreen(context, expressV2Card.scooterId)
                            // Any and Mobile start the questionnaire keyed by sessionId rather
                            // than scooterId. The when is used as a value and has no else, so
                            // every ScooterPlatform value needs a branch.
                            ScooterPlatform.Any,
                            ScooterPlatform.Mobile -> ResearchKit.createQuestionnaireIntent(context, expressV2Card.sessionId)
                            ScooterPlatform.Web -> ResearchKit.createIntentForScooterMagicLinkScreen(context, expressV2Card.scooterId)
                        }
                        context.startActivity(intent)
                    }
                }
                ExpressV2MissionCardViewHolder(cardView, callbacks)
            }
            else -> throw UnsupportedOperationException("Card type not supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the item. RecyclerView only reuses a holder for the
        // view type it was created with, which is what makes the holder casts below line up with
        // the item casts.
        val type = getItemViewType(position)
        val item = getItem(position)

        when (type) {
            TYPE_MISSION -> (holder as DiaryMissionCardViewHolder).bindTo(item as MissionCard)
            TYPE_LIVE -> (holder as LiveMissionCardViewHolder).bindTo(item as LiveCard)
            TYPE_EXPRESS_V2 -> (holder as ExpressV2MissionCardViewHolder).bindTo(item as ExpressV2InProgressCard)
            else -> throw UnsupportedOperationException("Card type not supported")
        }
    }

    /**
     * Mixed-type diff: each branch checks that both cards have the same class and then delegates.
     * A card whose class changes between lists counts as a different item, so it is handled as a
     * removal plus an insertion.
     */
    class CardItemDiffCallback : DiffUtil.ItemCallback<Card>() {

        private val missionsCallbacks = MissionsItemDiffCallbacks()
        private val liveCallbacks = LiveItemDiffCallbacks()
        private val expressV2Callbacks = ExpressV2ItemDiffCallbacks()

        override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean =
            when {
                // Identity is a per-type key: missionID for missions, panelId for live cards and
                // scooterId for express v2 cards.
                oldItem is MissionCard && newItem is MissionCard -> missionsCallbacks.areItemsTheSame(
                    oldItem,
                    newItem
                )
                oldItem is LiveCard && newItem is LiveCard -> liveCallbacks.areItemsTheSame(
                    oldItem,
                    newItem
                )
                oldItem is ExpressV2InProgressCard && newItem is ExpressV2InProgressCard -> expressV2Callbacks.areItemsTheSame(
                    oldItem,
                    newItem
                )
                else -> false
            }

        /**
         * Runs only for pairs that areItemsTheSame matched. It compares whole cards through each
         * class's equals via ==.
         */
        override fun areContentsTheSame(oldItem: Card, newItem: Card) =
            when {
                oldItem is MissionCard && newItem is MissionCard -> missionsCallbacks.areContentsTheSame(
                    oldItem,
                    newItem
                )
                oldItem is LiveCard && newItem is LiveCard -> liveCallbacks.areContentsTheSame(
                    oldItem,
                    newItem
                )
                oldItem is ExpressV2InProgressCard && newItem is ExpressV2InProgressCard -> expressV2Callbacks.areContentsTheSame(
                    oldItem,
                    newItem
                )
                else -> false
            }

    }

    /**
     * The suppression covers lint's DiffUtilEquals check on the == comparison in
     * areContentsTheSame.
     */
    @SuppressLint("DiffUtilEquals")
    private class ExpressV2ItemDiffCallbacks : DiffUtil.ItemCallback<ExpressV2InProgressCard>() {
        /**
         * Express v2 cards are keyed by scooterId, not sessionId, so two cards for the same
         * scooter count as the same row even if their sessions differ.
         */
        override fun areItemsTheSame(oldItem: ExpressV2InProgressCard, newItem: ExpressV2InProgressCard): Boolean =
                oldItem.scooterId == newItem.scooterId

        override fun areContentsTheSame(oldItem: ExpressV2InProgressCard, newItem: ExpressV2InProgressCard) =
                oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    private class LiveItemDiffCallbacks : DiffUtil.ItemCallback<LiveCard>() {
        override fun areItemsTheSame(oldItem: LiveCard, newItem: LiveCard): Boolean =
                oldItem.panelId == newItem.panelId

        override fun areContentsTheSame(oldItem: LiveCard, newItem: LiveCard) =
                oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    private class MissionsItemDiffCallbacks : DiffUtil.ItemCallback<MissionCard>() {
        override fun areItemsTheSame(oldItem: MissionCard, newItem: MissionCard): Boolean =
            oldItem.missionID == newItem.missionID

        override fun areContentsTheSame(oldItem: MissionCard, newItem: MissionCard) =
            oldItem == newItem
    }
}
