/*
 * Loads images into an ImageView through Glide, preferring RGB_565 decoding and center-cropping
 * the result.
 */
package com.qualafen.prirelor.utilities

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.qualafen.prirelor.R

object Billboards {
    private val DEFAULT_HERO = R.drawable.hero_default

    /**
     * The hero_default drawable sits in the view as the placeholder until the loaded image
     * replaces it.
     */
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view)
            .applyDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
            .load(url)
            .centerCrop()
            .placeholder(DEFAULT_HERO)
            .into(view)
    }

    private fun loadImageFromDrawable(view: ImageView, @DrawableRes drawableId: Int) {
        Glide.with(view)
            .applyDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
            .load(drawableId)
            .centerCrop()
            .into(view)
    }
}
