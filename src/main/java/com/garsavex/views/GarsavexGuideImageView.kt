/*
 * Shows a guide image with a status decoration. The success and error calls each pick an icon, a
 * background and a tint, then route through one helper that loads the image and applies the
 * decoration. Loading depends on the kind of image source: URLs and loading sources go through the
 * optional image loader into reasonImage, while named drawables are looked up in the app package.
 * The error and success tints are read once from the branding when the view is built.
 */
package com.garsavex.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.garsavex.R
import com.garsavex.sdk.internal.DrawableResourceSource
import com.garsavex.sdk.internal.GuideImageBinding
import com.garsavex.sdk.internal.ImageLoader
import com.garsavex.sdk.internal.ImageRequest
import com.garsavex.sdk.internal.ImageSource
import com.garsavex.sdk.internal.LoadingDrawable
import com.garsavex.sdk.internal.LoadingSource
import com.garsavex.sdk.internal.UrlSource
import com.garsavex.sdk.internal.ConsentResources
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater

class GarsavexGuideImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both tints are captured at construction, so later changes to the branding do not reach them.
     */
    private val errorTint = ColorStateList.valueOf(ViewDependencies.branding.error)
    private val successTint = ColorStateList.valueOf(ViewDependencies.branding.success)
    val binding = GuideImageBinding.inflate(inflater(), this)
    /**
     * Lazy, so the dimension is read only when a LoadingSource is first loaded.
     */
    private val loadingAnimationPadding by lazy { context.resources.getDimensionPixelSize(R.dimen.vrff_loading_animation_padding) }

    init {
        binding.icon.imageTintList = ColorStateList.valueOf(ViewDependencies.branding.error)
    }

    private fun applyDecoration(
        imageLoader: ImageLoader?,
        imageSource: ImageSource,
        icon: Int,
        background: Int,
        decorationTint: ColorStateList,
        resourcesProvider: ConsentResources
    ) {
        // The image is loaded before the decoration is set, and the same tint colours both the
        // decoration background and the icon.
        loadImage(imageLoader, imageSource, resourcesProvider)
        binding.decoration.setImageDrawable(AppCompatResources.getDrawable(context, icon))
        binding.decoration.background = AppCompatResources.getDrawable(context, background)
        binding.decoration.backgroundTintList = decorationTint
        binding.icon.imageTintList = decorationTint
    }

    fun showErrorImage(imageLoader: ImageLoader?, imageSource: ImageSource, resourcesProvider: ConsentResources) {
        applyDecoration(imageLoader, imageSource, R.drawable.vrff_ic_submission_x, R.drawable.vrff_ic_submission_not_ok, errorTint, resourcesProvider)
    }

    fun showSuccessImage(imageLoader: ImageLoader?, imageSource: ImageSource, resourcesProvider: ConsentResources) {
        applyDecoration(imageLoader, imageSource, R.drawable.vrff_ic_submission_tick, R.drawable.vrff_ic_submission_ok, successTint, resourcesProvider)
    }

    fun loadImage(imageLoader: ImageLoader?, imageSource: ImageSource, resourcesProvider: ConsentResources) {
        val target = binding.reasonImage
        // With a null imageLoader, the URL and loading branches do nothing and leave reasonImage
        // as it was.
        when (imageSource) {
            is UrlSource -> {
                imageLoader?.load(
                    ImageRequest.Builder(context)
                        .data(imageSource.url)
                        .target(target)
                        .build()
                )
            }
            is DrawableResourceSource -> {
                // The name is looked up as a drawable in the app's own package. getIdentifier
                // returns 0 for an unknown name, and getDrawable throws
                // Resources.NotFoundException for that id.
                target.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        resources.getIdentifier(
                            imageSource.name, "drawable", context.packageName
                        ),
                        context.theme
                    )
                )
            }
            is LoadingSource -> {
                // This builds the same request as the URL case, plus a LoadingDrawable
                // transformation made from the provider's loading drawable and the lazy padding.
                imageLoader?.load(
                    ImageRequest.Builder(context)
                        .data(imageSource.url)
                        .transformation(LoadingDrawable(resourcesProvider.loadingDrawable(), loadingAnimationPadding))
                        .target(target)
                        .build()
                )
            }
        }
    }
}
