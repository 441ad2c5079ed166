/*
 * Holds the items for the horizontal preview list, each pairing a Stim with a seen flag, and binds
 * them to holders built from the single preview layout. Seen changes and the unseen hint are sent
 * as payloads, so only the overlay is touched and no full rebind happens.
 */
package com.prirelor.researchkit.ui.stim.preview.type

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.db.model.Stim
import com.prirelor.researchkit.R
import com.prirelor.researchkit.ui.stim.preview.type.PreviewMultipleAdapterItem.ViewHolder
import io.reactivex.subjects.PublishSubject

internal class PreviewMultipleAdapter : RecyclerView.Adapter<ViewHolder>() {

  private var showStimTitles = true
  private var onClickPS: PublishSubject<Stim>? = null
  private val items = mutableListOf<PreviewMultipleAdapterItem>()

  /**
   * Resets every item to unseen, so seen ids must be applied again after each init.
   */
  fun init(stimuli: List<Stim>, showStimTitles: Boolean, onClickPS: PublishSubject<Stim>) {
    items.clear()
    items.addAll(stimuli.map { PreviewMultipleAdapterItem(it, seen = false) })
    this.showStimTitles = showStimTitles
    this.onClickPS = onClickPS
    notifyDataSetChanged()
  }

  /**
   * Notifies each matching position with a Seen payload, even one already seen.
   */
  fun markStimSeen(stimIds: List<Long>) {
    items.forEachIndexed { position, item ->
      if (stimIds.contains(item.stim.id)) {
        item.seen = true
        notifyItemChanged(position, Payload.Seen)
      }
    }
  }

  fun isAllStimSeen() = items.all { it.seen }

  /**
   * Returns -1 when every item is seen.
   */
  fun getFirstUnseenPosition() = items.indexOfFirst { !it.seen }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.stim_preview_single, parent, false)

    // The single preview layout is reused with a fixed width from resources so several items sit
    // side by side.
    view.layoutParams = view.layoutParams.apply {
      width = parent.context.resources.getDimensionPixelSize(R.dimen.stim_multiple_item_width)
    }

    return ViewHolder(view)
  }

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(items[position], showStimTitles, onClickPS)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
    // An empty payload list means a full change, so the default path runs the two-argument bind.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      payloads.forEach {
        when (it) {
          is Payload.Seen -> holder.markSeen()
          is Payload.AnimateUnseen -> holder.animateUnseen()
        }
      }
    }
  }

  sealed class Payload {
    object Seen : Payload()
    object AnimateUnseen : Payload()
  }
}
