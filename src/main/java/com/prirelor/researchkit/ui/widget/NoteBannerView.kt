/*
 * Builds a focusable banner from the inflated binding, reading an optional start icon and a label
 * from its XML attributes once at construction. Later, setText replaces only the label text and
 * leaves the icon in place.
 */
package com.prirelor.researchkit.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewNoteBannerBinding

class NoteBannerView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val viewBinding: ViewNoteBannerBinding =
    ViewNoteBannerBinding.inflate(LayoutInflater.from(context), this)

  init {
    context.theme
      .obtainStyledAttributes(
        attrs,
        R.styleable.NoteBannerView,
        0,
        0
      ).apply {
        try {
          val icon = getDrawable(R.styleable.NoteBannerView_nbv_icon)
          // A label given as a resource reference is loaded through the context, while literal
          // text has resource id 0 and is read directly. An absent attribute gives null, which
          // leaves the label empty.
          val label = if (getResourceId(R.styleable.NoteBannerView_nbv_label, 0) == 0)
            getText(R.styleable.NoteBannerView_nbv_label)
          else
            context.getText(getResourceId(R.styleable.NoteBannerView_nbv_label, 0))
          viewBinding.label.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
            text = label
          }
        } finally {
          recycle()
        }
      }
    isFocusable = true
  }

  fun setText(text: String) {
    viewBinding.label.apply {
      this.text = text
    }
  }
}
