/*
 * Shows a single stimulus with an optional description and an overlay that hides once the stimulus
 * is tapped or its id is reported seen. The overlay's visibility is the only seen state, and
 * hasSeenAllStimuli reads it back; the lateinit views are set in onInflated, so the other
 * overrides need inflate to have run first.
 */
package com.prirelor.researchkit.ui.stim.preview.type

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.prirelor.core.db.model.Stim
import com.prirelor.researchkit.R
import io.reactivex.subjects.PublishSubject

internal class PreviewSingle(
  context: Context,
  onClickPS: PublishSubject<Stim>,
  private val stim: Stim,
  private val showStimTitles: Boolean
) : PreviewType(context, onClickPS) {

  private lateinit var overlay: View
  private lateinit var previewImage: ImageView
  private lateinit var description: TextView

  override fun getLayoutResId(): Int = R.layout.stim_preview_single

  override fun onInflated(rootView: View) {
    previewImage = rootView.findViewById(R.id.iv_stim_preview)
    overlay = rootView.findViewById(R.id.cl_stim_overlay)
    description = rootView.findViewById(R.id.tv_stim_description)

    if (showStimTitles) {
      description.text = stim.description
    } else {
      description.visibility = View.GONE
    }

    Glide.with(context)
      .load(stim.remoteUrl)
      .into(previewImage)

    previewImage.setOnClickListener {
      overlay.visibility = View.GONE
      onClickPS.onNext(stim)
    }
  }

  override fun updateSeenStimIds(stimIds: List<Long>) {
    if (stimIds.contains(stim.id)) {
      overlay.visibility = View.GONE
    }
  }

  override fun hasSeenAllStimuli() = overlay.visibility == View.GONE

  override fun scrollToFirstUnseenStim() {
    // One item needs no scrolling, so only the feedback animation runs on the overlay.
    FeedbackAnimation(overlay)
  }
}
