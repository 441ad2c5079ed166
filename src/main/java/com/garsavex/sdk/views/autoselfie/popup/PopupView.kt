/*
 * Lays out its children over a white RoundedBackground with a corner radius of 10, built with a
 * width of 80 and a height of 35.
 */
package com.garsavex.sdk.views.autoselfie.popup

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsavex.sdk.internal.RoundedBackground

class PopupView(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  private val cornerRadius: Float = 10f
  private val width: Int = 80
  private val height: Int = 35
  private val defaultColor: Int = Color.WHITE

  init {
    setBackGroundColor(defaultColor)
    // Adds the same 35 used as the background height to the existing top padding, once, at
    // construction.
    setPadding(
      paddingLeft,
      paddingTop + height,
      paddingRight,
      paddingBottom
    )
  }

  fun setBackGroundColor(@ColorInt color: Int) {
    background = RoundedBackground(color, cornerRadius, width, height)
  }
}
