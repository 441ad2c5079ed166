/*
 * Compound view that inflates its chevron layout into itself and keeps a single flag, isOpened. A
 * tap calls close() or open(). Each of these sets the flag, swaps the chevron drawable through
 * showState() and then notifies the listener, if one is set. open() and close() are public and
 * notify even when the state does not change.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewUsabilityTaskPromptToggleBinding

/**
 * Chevron that opens and closes the task prompt of a usability toolbar. The prompt starts open;
 * each tap flips it and tells the [PromptListener].
 */
class UsabilityTaskPromptToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    interface PromptListener {
        fun onPromptOpened()
        fun onPromptClosed()
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this frame's own child.
     */
    private val viewBinding =
        ViewUsabilityTaskPromptToggleBinding.inflate(LayoutInflater.from(context), this, true)
    private var promptListener: PromptListener? = null

    var isOpened = true
        private set

    init {
        isClickable = true
        isFocusable = true
        contentDescription = context.getString(R.string.task_prompt_content_description)
        setOnClickListener { if (isOpened) close() else open() }
        // Runs in init so the drawable matches the initial open state. No listener can be set yet,
        // so nothing is notified.
        showState()
    }

    fun setPromptListener(listener: PromptListener?) {
        promptListener = listener
    }

    fun open() {
        isOpened = true
        showState()
        // The listener is told after the drawable changes, so it sees the new isOpened value.
        promptListener?.onPromptOpened()
    }

    fun close() {
        isOpened = false
        showState()
        promptListener?.onPromptClosed()
    }

    private fun showState() {
        viewBinding.image.setImageResource(if (isOpened) R.drawable.ic_bk_chevron_up else R.drawable.ic_bk_chevron_down)
    }
}
