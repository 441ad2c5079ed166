/*
 * Describes image loading. An ImageSource says where a picture comes from, an ImageRequest built
 * step by step carries the context, data, target view and placeholder, and an ImageLoader carries
 * the request out.
 */
package com.garsavex.sdk.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.widget.ImageView

/** Where a guide image comes from. */
sealed class ImageSource
data class UrlSource(val url: String) : ImageSource()
data class DrawableResourceSource(val name: String) : ImageSource()
data class LoadingSource(val url: String) : ImageSource()

/** Loads the image a request names into its target. */
interface ImageLoader {
    fun load(request: ImageRequest)
}

class ImageRequest private constructor(
    val context: Context,
    val data: String?,
    val target: ImageView?,
    val transformation: LoadingDrawable?
) {
    class Builder(private val context: Context) {
        private var data: String? = null
        private var target: ImageView? = null
        private var transformation: LoadingDrawable? = null

        fun data(data: String) = apply { this.data = data }
        fun target(target: ImageView) = apply { this.target = target }
        fun transformation(transformation: LoadingDrawable) = apply { this.transformation = transformation }
        /**
         * Fields never set on the builder stay null in the built request.
         */
        fun build() = ImageRequest(context, data, target, transformation)
    }
}

/** Shows [drawable] inset by [padding] pixels while the image it stands for loads. */
class LoadingDrawable(private val drawable: Drawable, private val padding: Int) {
    /**
     * Creates a fresh InsetDrawable on each call, padded on all four sides; a 100-pixel target
     * with padding 16 leaves 68 pixels for the drawable.
     */
    fun placeholder(): Drawable = InsetDrawable(drawable, padding)
}
