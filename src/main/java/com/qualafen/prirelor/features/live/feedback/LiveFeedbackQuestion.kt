/*
 * A ConstraintLayout that inflates the live feedback layout into itself, adds 8dp spacing between
 * the items of its feedback list, and lets callers set the question text.
 */
package com.qualafen.prirelor.features.live.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.SpacingItemDecoration
import com.prirelor.ui_components.utils.UIUtils
import com.qualafen.prirelor.databinding.ViewLiveFeedbackBinding

class LiveFeedbackQuestion @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Passing this as the root attaches the inflated views directly to this layout, and the binding
   * exists before the init block uses it.
   */
  private val binding = ViewLiveFeedbackBinding.inflate(LayoutInflater.from(context), this)
  private val listOptions = listOf("Very poor", "", "", "", "Very good")

  init {
    // The 8dp gap is converted to pixels with the context's display density and truncated to Int.
    binding.liveFeedback.addItemDecoration(
      SpacingItemDecoration(
        UIUtils.convertDpToPixel(8F, context).toInt(),
        false,
        false,
        true
      )
    )
  }

  fun setQuestion(question: String) {
    binding.questionText.text = question
  }
}
