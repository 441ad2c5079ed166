// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip.Tooltip), which no registry serves.
// A PopupWindow holding a TextView, placed against the anchor and gently floating.
package it.sephiroth.android.library.xtooltip

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

class Tooltip private constructor(context: Context, builder: Builder) {

    private val xoff = builder.xoff
    private val yoff = builder.yoff
    private val textView = TextView(context, null, 0, builder.styleId ?: 0).apply {
        builder.textId?.let { setText(it) }
    }
    private val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private val animation = builder.animation
    private val density = context.resources.displayMetrics.density
    private var floating: ValueAnimator? = null

    /** Shows the tooltip centred above [parent], kept on screen when [fitToScreen] is set. */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean = false) {
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        val x = location[0] + (parent.width - textView.measuredWidth) / 2 + xoff
        val y = location[1] - textView.measuredHeight + yoff
        popup.isClippingEnabled = fitToScreen
        popup.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y)
        floating = animation?.let {
            val radius = it.radius * density
            ValueAnimator.ofFloat(-radius, radius).apply {
                duration = it.duration
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                addUpdateListener { a -> popup.update(x, y + (a.animatedValue as Float).toInt(), -1, -1) }
                start()
            }
        }
    }

    fun dismiss() {
        floating?.cancel()
        popup.dismiss()
    }

    enum class Gravity { TOP }

    /** Floating motion: [radius] in dp, one sweep every [duration] ms. */
    data class Animation(val radius: Int, val duration: Long) {
        companion object {
            val DEFAULT = Animation(8, 400)
        }
    }

    class Builder(private val context: Context) {
        internal var xoff = 0
        internal var yoff = 0
        internal var textId: Int? = null
        internal var styleId: Int? = null
        internal var animation: Animation? = null

        /** The stand-in places the tooltip once when shown; it does not follow the anchor. */
        fun anchor(view: View, xoff: Int = 0, yoff: Int = 0, follow: Boolean = false): Builder {
            this.xoff = xoff
            this.yoff = yoff
            return this
        }

        /**
         * The policy is dropped here, so touches never close this tooltip and only dismiss does,
         * unlike xtooltip, which closes on the touches the policy names.
         */
        fun closePolicy(policy: ClosePolicy): Builder = this

        fun text(@StringRes text: Int): Builder {
            textId = text
            return this
        }

        fun styleId(@StyleRes styleId: Int?): Builder {
            this.styleId = styleId
            return this
        }

        /** The stand-in draws no overlay. */
        fun overlay(value: Boolean): Builder = this

        fun floatingAnimation(animation: Animation?): Builder {
            this.animation = animation
            return this
        }

        fun create(): Tooltip = Tooltip(context, this)
    }
}
