/*
 * Renders an empty-state card with an optional hero, a title, a description and an optional
 * call-to-action button, all configured once from XML attributes. The init block first hides both
 * heroes, then shows the hero image if one is given, otherwise the icon pair if an icon is given.
 * The button forwards its clicks to this view's own click listener, so callers attach a listener
 * to the card itself. The show and hide methods switch which hero is visible.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirelor.ui_components.databinding.BkEmptyCardViewBinding

class BkEmptyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = BkEmptyCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // callOnClick runs this view's listener directly, so the button can trigger it even though
        // the card is set non-clickable below.
        viewBinding.cta.setOnClickListener { callOnClick() }
        viewBinding.root.setOnClickListener {view ->
            view.takeIf { it == viewBinding.cta }?.also { callOnClick() }
        }

        // With no attributes, nothing is configured and the heroes keep their layout defaults.
        attrs?.also {
            context.obtainStyledAttributes(it, R.styleable.BkEmptyCardView).apply {
                // Resetting first means neither hero shows unless a branch below turns one on.
                hideHeros()
                when {
                    // An image attribute takes precedence, so when both an image and an icon are
                    // given, only the image is used.
                    hasValue(R.styleable.BkEmptyCardView_bkecv_hero_image) -> getDrawable(R.styleable.BkEmptyCardView_bkecv_hero_image)?.let { image ->
                        viewBinding.hero.setImageDrawable(image)
                        showHeroImage()
                    }
                    hasValue(R.styleable.BkEmptyCardView_bkecv_hero_icon)-> (
                            getDrawable(R.styleable.BkEmptyCardView_bkecv_hero_icon_background) to getDrawable(R.styleable.BkEmptyCardView_bkecv_hero_icon))
                        .also { (bg, fg) ->
                            viewBinding.heroIconBackground.setImageDrawable(bg)
                            viewBinding.heroIcon.setImageDrawable(fg)
                            // Both drawables are assigned, but the icon hero stays hidden unless
                            // the background and the icon are both present.
                            if(bg == null || fg == null) return@also
                            showHeroIcon()
                        }
                }

                viewBinding.title.text = getText(R.styleable.BkEmptyCardView_bkecv_title_text)
                viewBinding.description.text = getText(R.styleable.BkEmptyCardView_bkecv_description_text)

                // The button shows only when its text attribute is present; otherwise it is
                // hidden.
                if (hasValue(R.styleable.BkEmptyCardView_bkecv_cta_text)){
                    viewBinding.cta.visibility = VISIBLE
                    viewBinding.cta.text = getText(R.styleable.BkEmptyCardView_bkecv_cta_text)
                } else {
                    viewBinding.cta.visibility = GONE
                }
                recycle()
            }
        }
        // The card itself does not react to touches; clicks reach the listener only through the
        // button.
        isClickable = false
    }

    fun showHeroImage() {
        viewBinding.hero.visibility = VISIBLE
        viewBinding.heroIconParent.visibility = GONE
    }

    fun showHeroIcon() {
        viewBinding.hero.visibility = GONE
        viewBinding.heroIconParent.visibility = VISIBLE
    }

    fun hideHeros() {
        viewBinding.hero.visibility = GONE
        viewBinding.heroIconParent.visibility = GONE
    }

}
