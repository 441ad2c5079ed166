/*
 * Row with an icon and a label, both read from XML attributes once during construction. There is
 * no setter, so the row shows only what the layout declares, and the row itself is made focusable.
 */
package com.prirelor.researchkit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewUsabilityConfirmRecordingRowViewBinding

class UsabilityConfirmRecordingRowView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val viewBinding: ViewUsabilityConfirmRecordingRowViewBinding =
    ViewUsabilityConfirmRecordingRowViewBinding.inflate(LayoutInflater.from(context), this)

  init {
    context.theme
      .obtainStyledAttributes(
        attrs,
        R.styleable.UsabilityConfirmRecordingRowView,
        0,
        0
      )
      .apply {
        try {
          val icon = getDrawable(R.styleable.UsabilityConfirmRecordingRowView_ucrrv_icon)
          // Here getString resolves both literal text and string references. If the attributes are
          // absent, the label gets null text and setImageDrawable above receives a null drawable,
          // so no icon is shown.
          val label = getString(R.styleable.UsabilityConfirmRecordingRowView_ucrrv_label)
          viewBinding.icon.apply {
            setImageDrawable(icon)
          }
          viewBinding.label.apply {
            text = label
          }
        } finally {
          recycle()
        }
      }
    isFocusable = true
  }

}
