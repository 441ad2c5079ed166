/*
 * Header row for a response that shows the question type followed by a colon, then the question
 * text rendered through Markup with a config flag of false. In the layout editor it fills itself
 * with sample text.
 */
package com.prirelor.researchkit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.markup.Markup
import com.prirelor.researchkit.databinding.ResponseAnswerHeaderBinding

class ResponseAnswerHeaderView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val viewBinding: ResponseAnswerHeaderBinding =
    ResponseAnswerHeaderBinding.inflate(LayoutInflater.from(context), this)

  init {
    if (isInEditMode) {
      set("Type", "This is a question?", true)
    }
  }

  // showLock is accepted but not used yet
  fun set(type: String, question: String, showLock: Boolean) {
    // For example, a type of "Rating" displays as "Rating:".
    viewBinding.type.text = "$type:"
    viewBinding.question.text = Markup.applyMarkup(question, Markup.Config(false))
  }

}
