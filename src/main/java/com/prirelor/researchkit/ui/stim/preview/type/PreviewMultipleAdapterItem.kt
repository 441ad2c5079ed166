/*
 * Pairs a Stim with its seen flag and binds it into one card of the horizontal list, showing a
 * one-line description when titles are on and covering the image with an overlay until the
 * stimulus is seen.
 */
package com.prirelor.researchkit.ui.stim.preview.type

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prirelor.core.db.model.Stim
import com.prirelor.researchkit.R
import io.reactivex.subjects.PublishSubject

internal data class PreviewMultipleAdapterItem(val stim: Stim, var seen: Boolean = false) {

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val previewImage: ImageView = itemView.findViewById(R.id.iv_stim_preview)
    private val overlay: View = itemView.findViewById(R.id.cl_stim_overlay)
    private val description: TextView = itemView.findViewById(R.id.tv_stim_description)

    fun bind(
      item: PreviewMultipleAdapterItem,
      showStimTitles: Boolean,
      onClickPS: PublishSubject<Stim>?
    ) {
      if (showStimTitles) {
        description.maxLines = 1
        description.ellipsize = TextUtils.TruncateAt.END
        description.text = item.stim.description
        description.visibility = View.VISIBLE
      } else {
        description.visibility = View.GONE
      }

      // The overlay is restored for unseen items, because a recycled holder may keep the overlay
      // state of its last item.
      if (item.seen) {
        markSeen()
      } else {
        overlay.visibility = View.VISIBLE
      }

      // Loading with the view ties the request to that view, and into replaces any earlier load on
      // a recycled ImageView.
      Glide.with(previewImage)
        .load(item.stim.remoteUrl)
        .into(previewImage)

      // Tapping hides the overlay at once but leaves item.seen unchanged, so a later full rebind
      // shows the overlay again until the id arrives through markStimSeen.
      previewImage.setOnClickListener {
        overlay.visibility = View.GONE

        onClickPS?.onNext(item.stim)
      }
    }

    fun markSeen() {
      overlay.visibility = View.GONE
    }

    fun animateUnseen() {
      FeedbackAnimation(overlay)
    }
  }
}
