/*
 * Resolves the SDK's colours, font and button radius from Branding, using a fixed default wherever
 * Branding leaves a value null. Views read some values as fields and others through role
 * functions, which map each role onto a resolved colour.
 */
package com.garsavex.sdk.internal

import android.graphics.Color
import com.garsavex.Branding
import com.garsavex.Font

/**
 * The SDK's colours: each one taken from [Branding] where it is set, otherwise the default.
 */
class ColorPalette(branding: Branding) {
    private val primary: Int = branding.primary ?: 0xFF3D5AFE.toInt()
    private val secondary: Int = branding.secondary ?: 0xFFF1F2F6.toInt()
    private val background: Int = branding.background ?: Color.WHITE
    private val onPrimary: Int = branding.onPrimary ?: Color.WHITE
    val font: Font? = branding.font
    /**
     * Measured in dp. ConsentResources multiplies it by the screen density, so 8 at density 2
     * gives a 16 px corner.
     */
    val buttonRadius: Float = branding.buttonRadius ?: 8f
    val textPrimary: Int = branding.onBackground ?: 0xFF1B1B1F.toInt()
    val textSecondary: Int = branding.onBackgroundSecondary ?: 0xFF5E5E66.toInt()
    val textHint: Int = branding.onBackgroundTertiary ?: 0xFF8E8E96.toInt()
    val outlineColor: Int = branding.outline ?: 0xFFC6C6CF.toInt()
    val error: Int = branding.error ?: 0xFFD32F2F.toInt()
    val success: Int = branding.success ?: 0xFF2E7D32.toInt()

    /**
     * Roles map onto fields: surface uses secondary, links use primary, and text on success uses
     * onPrimary.
     */
    fun backgroundColor(): Int = background
    fun surfaceColor(): Int = secondary
    fun textColor(): Int = textPrimary
    fun linkColor(): Int = primary
    fun successColor(): Int = success
    fun onSuccessColor(): Int = onPrimary
}
