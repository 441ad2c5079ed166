package com.prirelor.researchkit.ui.text

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.prirelor.researchkit.R
import timber.log.Timber

/**
 * An EditText that can block cut/copy/paste depending on the configuration desired.
 *
 * The enforcement for cut/copy/paste can be configured using the method [enablePasting].
 *
 * Selected text is highlighted with a custom highlight color.
 */
class BkEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Listener to track when a cut/copy/paste is blocked.
     */
    private var onBlockedListener: OnBlockedListener? = null

    /**
     * Denotes if cut/copy/paste should be processed by the EditText. Enabled by default.
     */
    private var pasteEnabled: Boolean = true

    init {
        setHighlightColor(ContextCompat.getColor(context, R.color.bk_prirelor_20))
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Clearing on every focus gain while pasting is disabled removes anything copied since the
        // field last had focus.
        if (focused && !pasteEnabled) {
            clearClipboard()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the listener on detach so the view no longer holds a reference to it once off
        // screen.
        onBlockedListener = null
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState, pasteEnabled)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The flag is restored first, and the parent state is then handed back from inside the
        // wrapper.
        val savedState = state as SavedState
        pasteEnabled = savedState.pasteEnabled
        // Reapplies the disabled configuration after restore, clearing the clipboard and adding
        // the no-suggestions flag again.
        enablePasting(pasteEnabled)
        super.onRestoreInstanceState(savedState.viewGroup)
    }

    override fun onTextContextMenuItem(itemId: Int): Boolean {
        val selfProcessed: Boolean = when (itemId) {
            android.R.id.paste -> onPaste()

            // Share is blocked together with copy, since it also sends the selected text out of
            // the field.
            android.R.id.copy, android.R.id.shareText -> onCopy()

            android.R.id.cut -> onCut()

            else -> false
        }

        // A true result from the handlers means the action was consumed, so the default
        // cut/copy/paste never runs while pasting is disabled.
        return selfProcessed || super.onTextContextMenuItem(itemId)
    }

    /**
     * @return True if the cut operation has been handled, false to default Android implementation.
     */
    private fun onCut(): Boolean {
        if (!pasteEnabled) {
            onBlockedListener?.onCutBlocked()
        }
        return !pasteEnabled
    }

    /**
     * @return True if the copy operation has been handled, false to default Android implementation.
     */
    private fun onCopy(): Boolean {
        if (!pasteEnabled) {
            onBlockedListener?.onCopyBlocked()
        }
        return !pasteEnabled
    }

    /**
     * @return True if the paste operation has been handled, false to default Android implementation.
     */
    private fun onPaste(): Boolean {
        if (!pasteEnabled) {
            onBlockedListener?.onPasteBlocked()
        }
        return !pasteEnabled
    }

    fun setOnBlockedListener(onBlockedListener: OnBlockedListener?) {
        this.onBlockedListener = onBlockedListener
    }

    /**
     * Toggles the field configuration for copy/paste/cut.
     *
     * - When paste is enabled, the clipboard does not get cleared upon focus.
     * - When paste is disabled, the clipboard is cleared right away and whenever the field gains
     *   focus, and text fields get suggestions turned off.
     *
     * Any blocked action can be handled further with [OnBlockedListener].
     */
    fun enablePasting(enable: Boolean) {
        pasteEnabled = enable
        if (!enable) {
            clearClipboard()
            if (isTextField()) {
                // OR-ing keeps the input class and other flags, and re-enabling pasting does not
                // remove this flag.
                inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
        }
    }

    private fun clearClipboard() {
        // Clearing the clipboard is only attempted on Android P and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    ?: return
                if (clipboard.hasPrimaryClip()) {
                    clipboard.clearPrimaryClip()
                }
            } catch (e: Exception) {
                // Failures are only logged, so focus changes and toggling pasting never throw from
                // here.
                Timber.e(e, "Failed to clear the clipboard")
            }
        }
    }

    private fun isTextField(): Boolean {
        // Compares only the class bit, e.g. TYPE_CLASS_NUMBER (2) and 1 gives 0, so number fields
        // are not text fields.
        return inputType and InputType.TYPE_CLASS_TEXT == InputType.TYPE_CLASS_TEXT
    }

    /**
     * Listener to observe when a cut/copy/paste operation is blocked.
     */
    interface OnBlockedListener {
        fun onCutBlocked()
        fun onCopyBlocked()
        fun onPasteBlocked()
    }

    class SavedState(
        val viewGroup: Parcelable?,
        val pasteEnabled: Boolean
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(viewGroup, flags)
            // Stored as 1 or 0, written after the parent state; createFromParcel must read in the
            // same order.
            dest.writeInt(if (pasteEnabled) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(
                    parcel.readParcelable(SavedState::class.java.classLoader),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
