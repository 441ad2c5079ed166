/*
 * Header for a part summary. Calling set fills in the part number, the title and the
 * Markdown-rendered description, and chooses which of two banners is shown. The plain banner gets
 * its review title, info icon and colours in init, after any edit-mode sample call, so every
 * instance carries that styling.
 */
package com.prirelor.researchkit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewSummaryHeaderBinding
import com.prirelor.researchkit.utils.Utilities

class SummaryHeaderView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val viewBinding: ViewSummaryHeaderBinding =
    ViewSummaryHeaderBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    if (isInEditMode) {
      set(1, "Part title goes here", "This is where the part description goes.", true)
    }

    viewBinding.banner.apply {
      setInfo(context.getString(R.string.string_review_title))
      setIcon(R.drawable.ic_bk_info)
      setIconColor(R.color.bk_coachmark)
      setIconBackgroundColor(R.color.bk_coachmark_10)
    }

  }

  fun set(partNumber: Int?, partTitle: String, partDescription: String, showNewBanner: Boolean) {
    viewBinding.partNumber.apply {
      // A null number keeps the view's previous text and only hides the view, while 3 shows as
      // "3".
      partNumber?.let {
        text = "$it"
      }
      visibility = if (partNumber == null) View.GONE else View.VISIBLE
    }
    viewBinding.title.text = partTitle
    Utilities.applyMarkdown(context, viewBinding.description, partDescription)
    // After each call exactly one banner is visible: the new banner when the flag is true, the
    // review banner otherwise.
    if (showNewBanner) {
      viewBinding.banner.visibility = View.GONE
      viewBinding.bannerNew.visibility = View.VISIBLE
    } else {
      viewBinding.banner.visibility = View.VISIBLE
      viewBinding.bannerNew.visibility = View.GONE
    }
  }

}
