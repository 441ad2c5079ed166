/*
 * Error panel that inflates its layout into itself and fills an icon, a title and a message from
 * the dcev_ XML attributes.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewDeviceCheckErrorBinding

class DeviceCheckErrorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val viewBinding: ViewDeviceCheckErrorBinding =
    ViewDeviceCheckErrorBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Passing 0, 0 here instead of the constructor's defStyleAttr and defStyleRes means those
    // style defaults are not consulted.
    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.DeviceCheckErrorView,
      0, 0
    ).apply {

      try {
        // An attribute that is not set yields null, which leaves that part of the view empty.
        val icon = getDrawable(R.styleable.DeviceCheckErrorView_dcev_icon)
        val title = getString(R.styleable.DeviceCheckErrorView_dcev_title)
        val message = getString(R.styleable.DeviceCheckErrorView_dcev_message)

        viewBinding.icon.setImageDrawable(icon)
        viewBinding.title.text = title
        viewBinding.message.text = message
      } finally {
        // Returns the TypedArray even if a lookup throws.
        recycle()
      }
    }

    isFocusable = true
  }
}
