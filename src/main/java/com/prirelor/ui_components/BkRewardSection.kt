/*
 * Frame view that shows a titled list of rewards. It inflates its layout and attaches a
 * RewardsAdapter to the list with 16dp spacing. Submitted lists are handed to the adapter, which
 * diffs them and rebinds the rows.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirelor.ui_components.databinding.BkRewardSectionBinding
import com.prirelor.ui_components.lists.RewardsAdapter
import com.prirelor.ui_components.models.DisplayableReward
import com.prirelor.ui_components.utils.UIUtils

class BkRewardSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = BkRewardSectionBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = RewardsAdapter()

    init {
        binding.rewards.adapter = adapter
        binding.rewards.addItemDecoration(
            SpacingItemDecoration(
                UIUtils.convertDpToPixel(16f, context).toInt(),
                horizontal = true,
                vertical = true,
                end = true
            )
        )
    }

    fun setTitle(title: String) {
        binding.titleRewardSection.text = title
    }

    fun submitList(rewards: List<DisplayableReward>) {
        adapter.submitList(rewards)
    }
}
