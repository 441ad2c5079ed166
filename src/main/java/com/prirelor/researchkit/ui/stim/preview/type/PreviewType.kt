/*
 * Base for the preview variants: inflate clears the container, inflates the subclass layout into
 * it and then calls onInflated. Because the layout is attached to the container, the view passed
 * on is the container itself.
 */
package com.prirelor.researchkit.ui.stim.preview.type

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.prirelor.core.db.model.Stim
import io.reactivex.subjects.PublishSubject

internal abstract class PreviewType(
  protected val context: Context,
  protected val onClickPS: PublishSubject<Stim>
) {
  fun inflate(rootLayout: FrameLayout) {
    rootLayout.removeAllViews()
    val rootView = LayoutInflater.from(context).inflate(getLayoutResId(), rootLayout)
    onInflated(rootView)
  }

  @LayoutRes
  abstract fun getLayoutResId(): Int
  abstract fun onInflated(rootView: View)
  abstract fun updateSeenStimIds(stimIds: List<Long>)
  abstract fun hasSeenAllStimuli(): Boolean
  abstract fun scrollToFirstUnseenStim()
}
