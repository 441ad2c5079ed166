/*
 * ConstraintLayout that passes the touch events it sees during interception to an optional
 * listener, without changing whether the layout intercepts them.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InterceptableConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

  interface Listener {
    fun onTouchEvent(ev: MotionEvent?)
  }

  private var listener: Listener? = null

  fun setListener(listener: Listener?) {
    this.listener = listener
  }

  /**
   * Android skips this call once a child disallows interception or this layout has already
   * intercepted, so the listener can miss events.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    listener?.onTouchEvent(ev)
    return super.onInterceptTouchEvent(ev)
  }
}
