/*
 * Answers each blocked cut, copy or paste reported by a BkEditText by showing NoCopyPasteDialog
 * with the matching action, using the FragmentManager given at construction, which must still be
 * usable when a callback fires.
 */
package com.prirelor.researchkit.ui

import androidx.fragment.app.FragmentManager

import com.prirelor.researchkit.ui.dialog.NoCopyPasteDialog
import com.prirelor.researchkit.ui.text.BkEditText

class DefaultOnBlockedListener(
    private val fragmentManager: FragmentManager
) : BkEditText.OnBlockedListener {

    override fun onCutBlocked() {
        NoCopyPasteDialog.show(fragmentManager, NoCopyPasteDialog.Action.Cut)
    }

    override fun onCopyBlocked() {
        NoCopyPasteDialog.show(fragmentManager, NoCopyPasteDialog.Action.Copy)
    }

    override fun onPasteBlocked() {
        NoCopyPasteDialog.show(fragmentManager, NoCopyPasteDialog.Action.Paste)
    }
}
