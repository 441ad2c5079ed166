/*
 * Lists the feedback questions as MatrixQuestionView rows and records each rank and open flag in
 * maps keyed by item id. Because of these maps, recycled or rebound rows show their earlier state.
 * Stable ids come from the item ids, and every rank change checks whether all questions are
 * ranked. Once the check passes, the listener is told every time a rank changes.
 */
package com.qualafen.prirelor.features.live.feedback

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class LiveFeedbackAdapter(val listener: LiveFeedbackListener)
    : ListAdapter<LiveFeedbackQuestionItem, LiveFeedbackViewHolder>(LiveFeedbackDiffCallback()) {

    init {
        // Must be set before the adapter is attached to a RecyclerView, which the init block
        // guarantees.
        setHasStableIds(true)
    }

    /**
     * getCurrentSelections returns this same live map, so callers see later rank changes.
     */
    private val currentSelections = HashMap<Long, Int>()
    private var isItemOpen = HashMap<Long, Boolean>()

    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveFeedbackViewHolder {
        val matrixQuestionView = MatrixQuestionView(parent.context)
        matrixQuestionView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

        val rankListener = object : RankListener {
            override fun onRankSelected(id: Long, rank: Int) {
                currentSelections[id] = rank
                checkAllQuestionsRanked()
            }
        }

        val openListener = object : OpenListener {
            override fun onOpenChanged(id: Long, open: Boolean) {
                isItemOpen[id] = open
            }
        }
        return LiveFeedbackViewHolder(
                matrixQuestionView,
                rankListener,
                openListener)
    }

    override fun onBindViewHolder(holder: LiveFeedbackViewHolder, position: Int) {
        val item = getItem(position)
        val rank = currentSelections[item.id]
        // A question never toggled counts as open.
        val open = isItemOpen[item.id] ?: true
        holder.bindTo(item, rank, open)
    }

    fun getCurrentSelections(): HashMap<Long, Int> {
        return currentSelections
    }

    /**
     * Counts distinct ids: with 3 items, re-ranking the same question keeps the size at 1. Only
     * the third distinct id triggers the callback, and every later rank change triggers it again.
     */
    private fun checkAllQuestionsRanked() {
        if (currentSelections.size == itemCount) {
            listener.onAllRanked(currentSelections)
        }
    }

    interface OpenListener {
        fun onOpenChanged(id: Long, open: Boolean)
    }

    interface RankListener {
        fun onRankSelected(id: Long, rank: Int)
    }

    interface LiveFeedbackListener {
        fun onAllRanked(selections: Map<Long, Int>)
    }
}
