/*
 * Binds a drawable resource id to the item's root image view, resolving the drawable from that
 * view's context on every bind, so a recycled holder simply swaps its image.
 */
package com.prirelor.ui_components

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.ui_components.databinding.BkImageCarouselItemBinding

// RecyclerView ViewHolder for a BkImageCarousel.
internal class BkImageCarouselViewHolder(val viewBinding: BkImageCarouselItemBinding)
    : RecyclerView.ViewHolder(viewBinding.root) {
    fun bindTo(@DrawableRes res: Int) {
        viewBinding.root.setImageDrawable(ContextCompat.getDrawable(viewBinding.root.context, res))
    }
}
