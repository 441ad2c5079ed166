/*
 * Builds a link row with a header, an optional subheader and two icons, all taken from XML
 * attributes once in init. The setters are private, so the content cannot change after
 * construction.
 */
package com.prirelor.ui_components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkMagicLinkItemBinding

class BkMagicLinkItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding : BkMagicLinkItemBinding = BkMagicLinkItemBinding.inflate(LayoutInflater.from(context), this)


    init {
        // This also works with null attrs and then reads theme or style defaults. A missing header
        // shows as empty text, and missing icons leave the image views empty.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BkMagicLinkItem, defStyleAttr, defStyleRes)
        setHeader(a.getString(R.styleable.BkMagicLinkItem_ml_header) ?: "")
        setIcon(a.getDrawable(R.styleable.BkMagicLinkItem_bk_icon1))
        setSecondIcon(a.getDrawable(R.styleable.BkMagicLinkItem_bk_icon2))
        // The subheader is made visible only when the attribute is present; otherwise it keeps
        // whatever visibility the layout gives it.
        a.getString(R.styleable.BkMagicLinkItem_ml_subheader)?.let { text ->
            setSubheader(text)
        }
        a.recycle()
    }

    private fun setHeader(header: String) {
        binding.magicLinkItemHeader.text = header
    }

    private fun setSubheader(subheader: String) {
        binding.magicLinkItemSubHeader.apply {
            visibility = VISIBLE
            text = subheader
        }
    }

    private fun setIcon(icon: Drawable?) {
        binding.magicLinkItemIcon.setImageDrawable(icon)
    }

    private fun setSecondIcon(icon: Drawable?) {
        binding.magicLinkItemIcon2.setImageDrawable(icon)
    }
}
