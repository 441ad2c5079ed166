/*
 * Turns a short array of drawable ids into an effectively endless list. It reports Int.MAX_VALUE
 * items and wraps each position back into the array.
 */
package com.prirelor.ui_components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.ui_components.databinding.BkImageCarouselItemBinding

// RecyclerView Adapter for a BkImageCarousel.
internal class BkImageCarouselAdapter(val inflater: LayoutInflater) : RecyclerView.Adapter<BkImageCarouselViewHolder>() {
    
    private var images = emptyArray<Int>()

    internal fun submitList(images: Array<Int>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BkImageCarouselViewHolder {
        return BkImageCarouselViewHolder(BkImageCarouselItemBinding.inflate(inflater))
    }

    override fun onBindViewHolder(holder: BkImageCarouselViewHolder, position: Int) {
        // Wraps by remainder: with 3 images, position 7 binds images[1].
        holder.bindTo(images[position % images.size])
    }

    override fun getItemCount(): Int {
        // Returning zero for an empty array keeps onBindViewHolder from ever taking a remainder by
        // a zero size.
        return if (images.isEmpty()) 0 else Int.MAX_VALUE
    }
}
