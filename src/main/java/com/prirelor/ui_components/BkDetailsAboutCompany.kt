/*
 * Company details block with a name, a description, a logo and a learn-more link. Each setter
 * shows its view only when it has content. The link stays hidden until a click listener is
 * attached.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.prirelor.markup.applyMarkup
import com.prirelor.ui_components.databinding.BkDetailsAboutCompanyBinding

class BkDetailsAboutCompany @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = BkDetailsAboutCompanyBinding.inflate(LayoutInflater.from(context), this)

    fun setCompanyName(name: String?) {
        // Visibility is set from the same null-or-blank check used for the text, so a blank name
        // collapses the row.
        binding.tvName.visibility = if (name.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.tvName.text = name
    }

    fun setCompanyDescription(description: String?) {
        binding.tvDescription.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
        // The description goes through applyMarkup instead of being set as plain text.
        binding.tvDescription.applyMarkup(description)
    }

    fun loadLogoUrl(url: String?, companyName: String?) {
        // A blank url returns early, leaving the logo and its overline in whatever state they
        // already had.
        if (url.isNullOrBlank()) return
        binding.ivLogo.loadBranding(url, companyName)
        // The overline is shown only after a logo load has been requested.
        binding.ivLogoOverline.visibility = View.VISIBLE
    }

    /**
     * Attaching a listener is the only thing in this class that makes the link visible.
     */
    fun setOnLearnMoreClick(listener: (View) -> Unit) {
        binding.tvLearnMore.apply {
            visibility = View.VISIBLE
            setOnClickListener { listener(it) }
        }
    }
}
