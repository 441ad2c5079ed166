/*
 * Shows the animated check mark that appears after a successful auto-selfie scan. Construction
 * tints the background circle, the success circle, the white circle and the check icon from the
 * palette. playSuccessAnimation then runs four 200 ms steps in a row on those inflated views: the
 * whole view scales up, the white circle grows and then shrinks away, and finally the check icon
 * fades in.
 */
package com.garsavex.sdk.views.autoselfie

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.animation.Animator
import androidx.core.animation.AnimatorListenerAdapter
import androidx.core.animation.AnimatorSet
import androidx.core.animation.ObjectAnimator
import com.garsavex.Branding
import com.garsavex.sdk.internal.ColorPalette
import com.garsavex.sdk.internal.ScanSuccessBinding
import com.garsavex.sdk.internal.ViewDependencies

internal class AutoSelfieScanSuccessView(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * In the layout editor the palette comes from a default Branding; at runtime it is read from
   * ViewDependencies when the view is built, so tints set in init use whatever palette is current
   * then.
   */
  private val palette: ColorPalette = if (isInEditMode) {
    ColorPalette(Branding.Builder().build())
  } else {
    ViewDependencies.palette()
  }

  private val binding: ScanSuccessBinding = ScanSuccessBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    binding.backgroundCircle.setColorFilter(palette.surfaceColor())
    binding.successCircle.setColorFilter(palette.successColor())
    binding.whiteCircle.setColorFilter(palette.onSuccessColor())
    binding.checkIcon.setColorFilter(palette.onSuccessColor())
  }

  fun playSuccessAnimation() {
    // The icon is hidden before its fade starts; an ObjectAnimator only applies its 0.0 start
    // alpha once it begins, so the icon could otherwise appear during the first 600 ms.
    binding.checkIcon.visibility = View.INVISIBLE
    val alphaHolder1 = ObjectAnimator.ofFloat(binding.root, "scaleX", 0.16f, 1.0f)
    val alphaHolder2 = ObjectAnimator.ofFloat(binding.root, "scaleY", 0.16f, 1.0f)
    alphaHolder1.duration = 200.toLong()
    alphaHolder2.duration = 200.toLong()

    val alphaHolder3 = ObjectAnimator.ofFloat(binding.whiteCircle, "scaleX", 1.0f, 1.8f)
    val alphaHolder4 = ObjectAnimator.ofFloat(binding.whiteCircle, "scaleY", 1.0f, 1.8f)
    val alphaHolder5 = ObjectAnimator.ofFloat(binding.whiteCircle, "scaleX", 1.8f, 0.0f)
    val alphaHolder6 = ObjectAnimator.ofFloat(binding.whiteCircle, "scaleY", 1.8f, 0.0f)
    alphaHolder3.duration = 200.toLong()
    alphaHolder4.duration = 200.toLong()
    alphaHolder5.duration = 200.toLong()
    alphaHolder6.duration = 200.toLong()

    val alphaHolder7 = ObjectAnimator.ofFloat(binding.checkIcon, "alpha", 0.0f, 1.0f)
    alphaHolder7.duration = 200.toLong()
    alphaHolder7.addListener(ShowCheckListener(binding))

    // Each step is chained after the previous one, so the check fade starts at 600 ms and the
    // sequence ends at 800 ms; within a step, X and Y scale run together.
    val animationSet = AnimatorSet()
    animationSet.play(alphaHolder1).with(alphaHolder2)
    animationSet.play(alphaHolder3).with(alphaHolder4).after(alphaHolder2)
    animationSet.play(alphaHolder5).with(alphaHolder6).after(alphaHolder4)
    animationSet.play(alphaHolder7).after(alphaHolder5)
    animationSet.start()
  }

  /**
   * Makes the check icon visible again when the alpha animation begins, so it shows only while
   * fading in from zero.
   */
  private class ShowCheckListener(private val binding: ScanSuccessBinding) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
      binding.checkIcon.visibility = View.VISIBLE
    }

  }

}
