/*
 * Holds optional visual settings (colors, a button corner radius, a logo, a notification icon and
 * a font) as nullable values, put together through a fluent Builder. Each Builder setter stores
 * one value and returns the same Builder. build copies every stored value into a new Branding with
 * read-only fields, and anything never set stays null. The logo can be given as an Int or as a
 * DrawableProvider, which is Parcelable so it can travel in Bundles and Intents, and which loads
 * its Drawable from a Context only when asked.
 */
package com.garsavex

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import java.io.IOException

/**
 * The fields are internal, so code outside the module can only create instances through Builder;
 * as a data class, equality compares all eighteen fields, and for logoProvider that depends on the
 * provider's own equals.
 */
public data class Branding(
    internal val primary: Int?,
    internal val secondary: Int?,
    internal val background: Int?,
    internal val onBackground: Int?,
    internal val onBackgroundSecondary: Int?,
    internal val onBackgroundTertiary: Int?,
    internal val cameraOverlay: Int?,
    internal val onCameraOverlay: Int?,
    internal val outline: Int?,
    internal val error: Int?,
    internal val success: Int?,
    internal val buttonRadius: Float?,
    internal val onPrimary: Int?,
    internal val onSecondary: Int?,
    internal val logo: Int?,
    internal val logoProvider: DrawableProvider?,
    internal val notificationIcon: Int?,
    internal val font: Font?,
) {

    /**
     * Holds mutable drafts of each field with no synchronization; calling a setter twice keeps
     * only the last value.
     */
    public class Builder {
        private var primary: Int? = null
        private var secondary: Int? = null
        private var background: Int? = null
        private var onBackground: Int? = null
        private var onBackgroundSecondary: Int? = null
        private var onBackgroundTertiary: Int? = null
        private var cameraOverlay: Int? = null
        private var onCameraOverlay: Int? = null
        private var onPrimary: Int? = null
        private var onSecondary: Int? = null
        private var outline: Int? = null
        private var success: Int? = null
        private var error: Int? = null
        private var buttonRadius: Float? = null
        private var logo: Int? = null
        private var logoProvider: DrawableProvider? = null
        private var font: Font? = null
        private var notificationIcon: Int? = null

        /**
         * Every setter follows this pattern: assign the value inside apply and return this Builder
         * so calls can be chained, e.g. Builder().primary(a).error(b).build().
         */
        public fun primary(primary: Int): Builder = apply {
            this.primary = primary
        }

        public fun secondary(secondary: Int): Builder = apply {
            this.secondary = secondary
        }

        public fun background(background: Int): Builder = apply {
            this.background = background
        }

        public fun onBackground(onBackground: Int): Builder = apply {
            this.onBackground = onBackground
        }

        public fun onBackgroundSecondary(onBackgroundSecondary: Int): Builder = apply {
            this.onBackgroundSecondary = onBackgroundSecondary
        }

        public fun onBackgroundTertiary(onBackgroundTertiary: Int): Builder = apply {
            this.onBackgroundTertiary = onBackgroundTertiary
        }

        public fun cameraOverlay(cameraOverlay: Int): Builder = apply {
            this.cameraOverlay = cameraOverlay
        }

        public fun onCameraOverlay(onCameraOverlay: Int): Builder = apply {
            this.onCameraOverlay = onCameraOverlay
        }

        public fun onPrimary(onPrimary: Int): Builder = apply {
            this.onPrimary = onPrimary
        }

        public fun onSecondary(onSecondary: Int): Builder = apply {
            this.onSecondary = onSecondary
        }

        public fun outline(outline: Int): Builder = apply {
            this.outline = outline
        }

        public fun success(success: Int): Builder = apply {
            this.success = success
        }

        public fun error(error: Int): Builder = apply {
            this.error = error
        }

        /**
         * No range check is made, so a negative or zero radius is passed through to Branding
         * unchanged.
         */
        public fun buttonRadius(buttonRadius: Float): Builder = apply {
            this.buttonRadius = buttonRadius
        }

        /**
         * This overload and the DrawableProvider one below write separate fields, so setting both
         * leaves both in the built Branding rather than one replacing the other.
         */
        public fun logo(logo: Int): Builder = apply {
            this.logo = logo
        }

        public fun logo(logoProvider: DrawableProvider): Builder = apply {
            this.logoProvider = logoProvider
        }

        public fun notificationIcon(notificationIcon: Int): Builder = apply {
            this.notificationIcon = notificationIcon
        }

        public fun font(font: Font): Builder = apply {
            this.font = font
        }

        /**
         * Named arguments make the differing field order between Builder and Branding harmless;
         * each call returns a fresh snapshot, so later setter calls don't change a Branding
         * already built, though a DrawableProvider instance is shared by reference.
         */
        public fun build(): Branding = Branding(
            primary = primary,
            secondary = secondary,
            background = background,
            onBackground = onBackground,
            onBackgroundSecondary = onBackgroundSecondary,
            onBackgroundTertiary = onBackgroundTertiary,
            cameraOverlay = cameraOverlay,
            onCameraOverlay = onCameraOverlay,
            outline = outline,
            error = error,
            success = success,
            buttonRadius = buttonRadius,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            logo = logo,
            logoProvider = logoProvider,
            notificationIcon = notificationIcon,
            font = font,
        )
    }

    /**
     * Provides the logo image as a [Drawable].
     */
    public interface DrawableProvider: Parcelable {
        @Throws(IOException::class)
        public fun loadImage(context: Context): Drawable?
    }

}
