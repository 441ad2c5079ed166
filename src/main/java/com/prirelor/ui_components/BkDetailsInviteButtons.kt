/*
 * Pair of invite actions: an accept button whose text can come from XML, and a decline image
 * button with a settable icon. Each button forwards its clicks to a listener the caller provides.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.prirelor.ui_components.databinding.BkDetailsInviteButtonsBinding

class BkDetailsInviteButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = BkDetailsInviteButtonsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Reads through the theme with a style attribute and a style resource of 0, so only the
        // given attrs and the theme supply values; the constructor's style arguments are not used
        // here.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.BkDetailsInviteButtons, 0, 0)
        ta.getString(R.styleable.BkDetailsInviteButtons_acceptButtonText)
            .also { setAcceptButtonText(it ?: "") }
        ta.recycle()
    }

    fun setAcceptButtonText(text: String) {
        binding.btnAccept.text = text
    }

    fun setDeclineIcon(@DrawableRes icon: Int) {
        // AppCompatResources resolves the drawable id so vector resources can also be loaded on
        // older platform versions.
        binding.btnDecline.setImageDrawable(
            AppCompatResources.getDrawable(context, icon)
        )
    }

    fun setOnAcceptClickListener(listener: (View) -> Unit) {
        // The lambda receives the clicked button view, and setting a new listener replaces the
        // previous one.
        binding.btnAccept.setOnClickListener { listener(it) }
    }

    fun setOnDeclineClickListener(listener: (View) -> Unit) {
        binding.btnDecline.setOnClickListener { listener(it) }
    }
}
