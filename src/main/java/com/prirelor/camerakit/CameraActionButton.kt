/*
 * A clickable compound view that pairs an icon with a text label, inflated from a layout and
 * optionally set from XML attributes. Any drawable it is given goes through tintDrawable before it
 * is shown.
 */
package com.prirelor.camerakit

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

@Suppress("MagicNumber")
class CameraActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Both views are looked up lazily, so they must not be read before the inflate call in init
     * has added the layout.
     */
    private val icon: ImageView by lazy { findViewById<ImageView>(R.id.action_button) }
    private val label: TextView by lazy { findViewById<TextView>(R.id.action_label) }

    init {
        inflate(context, R.layout.view_camera_action_button, this) as ConstraintLayout

        isClickable = true

        attrs?.let {
            readAttributes(it, defStyleAttr)
        }
    }

    private fun readAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        // The drawable and the text are both read before recycle. An attribute left unset gives
        // null, which both setters accept.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CameraActionButton, defStyleAttr, defStyleAttr)
        val d = a.getDrawable(R.styleable.CameraActionButton_cab_src)
        val t = a.getString(R.styleable.CameraActionButton_cab_text)
        a.recycle()

        setImageDrawable(d)
        setText(t)
    }

    fun setImageResource(@DrawableRes imageDrawable: Int) {
        setImageDrawable(resources.getDrawable(imageDrawable))
    }

    fun setImageDrawable(image: Drawable?) {
        // A null image clears the icon and skips the tint.
        image?.let { tintDrawable(image) }
        icon.setImageDrawable(image)
    }

    /**
     * Tints the given [drawable] by fetching from the color resource.
     */
    fun tintDrawable(drawable: Drawable) {
        val color = resources.getColorStateList(R.color.camera_action_color)
        val wrapped = DrawableCompat.wrap(drawable)
        DrawableCompat.setTintList(wrapped, color)
    }

    fun setText(text: String?) {
        label.text = text
    }
}
