/*
 * Shows a feedback message in a rounded popup, in one of two colour schemes taken from the
 * palette. Each setter repaints both the popup background and the text colour before setting the
 * text, so the last call alone decides the look.
 */
package com.garsavex.sdk.views.autoselfie.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsavex.Branding
import com.garsavex.sdk.internal.ColorPalette
import com.garsavex.sdk.internal.FeedbackPopupBinding
import com.garsavex.sdk.internal.ViewDependencies

internal class FeedbackPopupView(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  private val palette: ColorPalette = if (isInEditMode) {
    ColorPalette(Branding.Builder().build())
  } else {
    ViewDependencies.palette()
  }

  private val binding: FeedbackPopupBinding = FeedbackPopupBinding.inflate(LayoutInflater.from(context), this, true)

  fun setNeutralText(text: CharSequence) {
    binding.popup.setBackGroundColor(palette.backgroundColor())
    binding.feedbackText.setTextColor(palette.textColor())
    binding.feedbackText.text = text
  }

  /**
   * Reverses the neutral scheme: the success colour fills the popup and the palette's background
   * colour is used for the text.
   */
  fun setSuccessText(text: CharSequence) {
    binding.popup.setBackGroundColor(palette.successColor())
    binding.feedbackText.setTextColor(palette.backgroundColor())
    binding.feedbackText.text = text
  }

}
