/*
 * Wraps an inflated label, edit text and error text in a vertical layout styled from a colour
 * palette. Construction applies the default background and the error colour, then reads maxLines,
 * maxLength and inputType from the vrffTextInput attributes. setError and setLabel show or hide
 * their views depending on whether the value is empty. setError also switches the edit text
 * background between the default and error versions.
 */
package com.garsavex.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.garsavex.Branding
import com.garsavex.R
import com.garsavex.sdk.internal.ColorPalette
import com.garsavex.sdk.internal.ConsentResources
import com.garsavex.sdk.internal.StyleReader
import com.garsavex.sdk.internal.TextInputBinding
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater

class GarsavexTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * This is initialised before init runs, so the init block can style the inflated views.
     */
    private val binding = TextInputBinding.inflate(inflater(), this)
    /**
     * Assigned once in init, after the palette is chosen.
     */
    private val resourcesProvider: ConsentResources

    init {
        val branding = if (isInEditMode) {
            ColorPalette(Branding.Builder().build())
        } else {
            ViewDependencies.branding
        }
        resourcesProvider = ConsentResources(context, branding)
        orientation = VERTICAL
        binding.editText.background = resourcesProvider.defaultBackground()
        binding.error.setTextColor(branding.error)

        StyleReader.read(context, attrs, R.styleable.vrffTextInput) { style ->
            binding.editText.maxLines = style.getInt(R.styleable.vrffTextInput_android_maxLines, Int.MAX_VALUE)
            binding.editText.filters = arrayOf(
                InputFilter.LengthFilter(style.getInt(R.styleable.vrffTextInput_android_maxLength, 5000))
            )
            binding.editText.inputType = style.getInt(R.styleable.vrffTextInput_android_inputType, 1)
        }
    }

    fun getEditText(): EditText {
        return binding.editText
    }

    fun setError(value: CharSequence?) {
        // Null and empty are treated the same: setError("") or setError(null) restores the default
        // background and hides the error view.
        binding.editText.background = if (value.isNullOrEmpty()) {
            resourcesProvider.defaultBackground()
        } else {
            resourcesProvider.errorBackground()
        }
        binding.error.visibility = if (value.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
        binding.error.text = value
    }

    fun getError(): CharSequence? {
        return binding.error.text
    }

    fun setLabel(value: CharSequence) {
        binding.label.text = value
        binding.label.visibility = if (value.isEmpty()) {
            GONE
        } else {
            VISIBLE
        }
    }

    fun getLabel(): CharSequence {
        return binding.label.text
    }

    fun getResourcesProvider(): ConsentResources {
        return resourcesProvider
    }
}
