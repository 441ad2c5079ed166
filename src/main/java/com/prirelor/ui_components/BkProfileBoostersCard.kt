/*
 * A ConstraintLayout card that inflates its booster layout into itself. It hands out the inner
 * RecyclerView so callers can attach an adapter, and it routes taps anywhere on the card to a
 * caller-supplied action.
 */
package com.prirelor.ui_components

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.prirelor.ui_components.databinding.BkProfileBoosterCardBinding

/**
 * Customized Profile Boosters Card View
 */
class BkProfileBoostersCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: BkProfileBoosterCardBinding = BkProfileBoosterCardBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * The accessibility heading property exists only from API 28, so older devices skip it.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isAccessibilityHeading = true
        }
    }

    fun accessBoosterRecycler(): RecyclerView = binding.boosterCardList

    /**
     * Each call replaces the earlier listener on the whole card.
     */
    fun setInfoClick(cta: () -> Unit) {
        setOnClickListener { _ ->
            cta()
        }
    }

}
