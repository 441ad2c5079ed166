/*
 * Lays out several stimuli in a horizontal RecyclerView and routes seen state and the unseen hint
 * through PreviewMultipleAdapter. PreviewType.inflate calls onInflated, which wires the list and
 * hands the stimuli and shared click subject to the adapter, so the other overrides rely on it
 * having run.
 */
package com.prirelor.researchkit.ui.stim.preview.type

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.db.model.Stim
import com.prirelor.researchkit.R
import com.prirelor.ui_components.utils.HorizontalSpaceItemDecoration
import io.reactivex.subjects.PublishSubject

internal class PreviewMultiple(
  context: Context,
  onClickPS: PublishSubject<Stim>,
  private val stimuli: List<Stim>,
  private val showStimTitles: Boolean
) : PreviewType(context, onClickPS) {

  private lateinit var recyclerView: RecyclerView
  private val adapter = PreviewMultipleAdapter()
  private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

  override fun getLayoutResId(): Int = R.layout.stim_preview_multiple

  override fun onInflated(rootView: View) {
    recyclerView = rootView.findViewById(R.id.rv_stimuli)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter
    recyclerView.addItemDecoration(HorizontalSpaceItemDecoration(context, R.dimen.base_padding))
    adapter.init(stimuli, showStimTitles, onClickPS)
  }

  override fun updateSeenStimIds(stimIds: List<Long>) {
    adapter.markStimSeen(stimIds)
  }

  override fun hasSeenAllStimuli() = adapter.isAllStimSeen()

  /**
   * Starts a smooth scroll to the first unseen item, then plays the unseen animation through an
   * AnimateUnseen payload. The visibility check runs before the scroll has moved anything, so if
   * the target is already fully on screen it animates at once; otherwise it waits 250 ms for the
   * scroll to bring it into view.
   */
  override fun scrollToFirstUnseenStim() {
    val firstUnseenPosition = adapter.getFirstUnseenPosition()
    recyclerView.smoothScrollToPosition(firstUnseenPosition)

    if (isPositionFullyVisible(layoutManager, firstUnseenPosition)) {
      adapter.notifyItemChanged(firstUnseenPosition, PreviewMultipleAdapter.Payload.AnimateUnseen)
    } else {
      recyclerView.postDelayed({
        adapter.notifyItemChanged(
          firstUnseenPosition,
          PreviewMultipleAdapter.Payload.AnimateUnseen
        )
      }, 250)
    }
  }

  private fun isPositionFullyVisible(layoutManager: LinearLayoutManager, position: Int): Boolean {
    return layoutManager.findFirstCompletelyVisibleItemPosition() <= position
      && position <= layoutManager.findLastCompletelyVisibleItemPosition()
  }
}
