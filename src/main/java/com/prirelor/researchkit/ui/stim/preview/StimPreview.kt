/*
 * Shows one stimulus or a horizontal list of stimuli inside this FrameLayout and reports taps as a
 * stream of Stim. setStimuli picks a PreviewType by list size, inflates it into the layout and
 * then pushes the stored seen ids into it, so ids given before or after setting stimuli both take
 * effect. The seen, completion and scroll calls go to whichever preview was built last.
 */
package com.prirelor.researchkit.ui.stim.preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.prirelor.core.db.model.Stim
import com.prirelor.researchkit.ui.stim.preview.type.PreviewMultiple
import com.prirelor.researchkit.ui.stim.preview.type.PreviewSingle
import com.prirelor.researchkit.ui.stim.preview.type.PreviewType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class StimPreview @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
  /**
   * One subject is shared with every preview built, so subscribers to onItemClicked keep getting
   * taps across calls to setStimuli.
   */
  private val onItemClickPS = PublishSubject.create<Stim>()
  private var stimPreviewType: PreviewType? = null
  private val seenStimIds = mutableListOf<Long>()

  fun onItemClicked(): Observable<Stim> = onItemClickPS

  fun updateSeenStimIds(stimIds: List<Long>) {
    seenStimIds.clear()
    seenStimIds.addAll(stimIds)
    stimPreviewType?.updateSeenStimIds(seenStimIds)
  }

  /**
   * True when no preview has been built yet.
   */
  fun hasSeenAllStimuli() = stimPreviewType?.hasSeenAllStimuli() ?: true

  fun scrollToFirstUnseenStim() {
    stimPreviewType?.scrollToFirstUnseenStim()
  }

  fun setStim(stim: Stim, showStimTitles: Boolean) {
    visibility = View.VISIBLE
    stimPreviewType = PreviewSingle(context, onItemClickPS, stim, showStimTitles).also {
      it.inflate(this)
    }
    stimPreviewType?.updateSeenStimIds(seenStimIds)
  }

  fun setStimuli(stimuli: List<Stim>, showStimTitles: Boolean) {
    // An empty list only hides the view; the previous preview type stays in place.
    if (stimuli.isEmpty()) {
      visibility = View.GONE
    } else if (stimuli.size == 1) {
      setStim(stimuli.first(), showStimTitles)
    } else {
      setStimuliList(stimuli, showStimTitles)
    }
  }

  private fun setStimuliList(stimuli: List<Stim>, showStimTitles: Boolean) {
    visibility = View.VISIBLE
    stimPreviewType = PreviewMultiple(context, onItemClickPS, stimuli, showStimTitles).also {
      it.inflate(this)
    }
    stimPreviewType?.updateSeenStimIds(seenStimIds)
  }
}
