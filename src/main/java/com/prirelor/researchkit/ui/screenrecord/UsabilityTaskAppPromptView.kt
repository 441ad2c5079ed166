/*
 * A compound view that inflates its layout into itself and shows or hides the prompt container
 * whenever its toggle child reports being opened or closed. Callers supply the prompt text through
 * setQuestionPrompt, and in the layout editor a placeholder string fills it so the preview is not
 * empty.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewUsabilityTaskAppPromptBinding

/**
 * Universal prompt for apps Usability Tasks.
 */
class UsabilityTaskAppPromptView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0): ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewBinding: ViewUsabilityTaskAppPromptBinding

    init {
        // Passing this as the parent attaches the inflated layout straight into this
        // ConstraintLayout.
        viewBinding = ViewUsabilityTaskAppPromptBinding.inflate(LayoutInflater.from(context), this)

        viewBinding.promptToggle.setPromptListener(object : UsabilityTaskPromptToggleView.PromptListener {
            override fun onPromptOpened() {
                // show customized prompt widget
                viewBinding.promptContainer.visibility = View.VISIBLE
            }

            override fun onPromptClosed() {
                // GONE rather than INVISIBLE, so the closed container takes up no layout space.
                viewBinding.promptContainer.visibility = View.GONE
            }

        })

        if (isInEditMode) {
            setQuestionPrompt(context.getString(R.string.ipsum_1))
        }
    }

    fun setQuestionPrompt(text: CharSequence) {
        viewBinding.prompt.text = text
    }
}
