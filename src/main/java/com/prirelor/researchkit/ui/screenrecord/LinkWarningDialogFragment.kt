/*
 * Shows a bottom sheet with close and confirm buttons and reports which one the user tapped. Each
 * button posts a fragment result under RESULT_KEY whose RESULT_BUNDLE_PROCEED flag is false for
 * close and true for confirm, then dismisses the sheet. A caller opens the sheet with the
 * companion show and listens for RESULT_KEY to read the choice. The companion dismiss removes the
 * sheet by the same fixed tag.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.prirelor.researchkit.databinding.FragmentDialogLinkWarningBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LinkWarningDialogFragment : BottomSheetDialogFragment() {
    private var _viewBinding: FragmentDialogLinkWarningBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentDialogLinkWarningBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listeners
        viewBinding.close.setOnClickListener {
            // A listener registered for RESULT_KEY receives proceed=false, so closing is reported
            // as a decline rather than as silence.
            setFragmentResult(RESULT_KEY, bundleOf(RESULT_BUNDLE_PROCEED to false))
            dismiss()
        }
        viewBinding.confirm.setOnClickListener {
            setFragmentResult(RESULT_KEY, bundleOf(RESULT_BUNDLE_PROCEED to true))
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed views are not held while the fragment instance
        // lives on.
        _viewBinding = null
    }

    companion object {
        private const val TAG_DIALOG_FRAGMENT = "frag_link_warning"

        const val RESULT_KEY = "result_proceed"
        const val RESULT_BUNDLE_PROCEED = "proceed"

        /**
         * commit() runs asynchronously, so the returned instance may not be attached yet when the
         * caller receives it.
         */
        fun show(fragman: FragmentManager): LinkWarningDialogFragment {
            val df = LinkWarningDialogFragment()
            fragman
                .beginTransaction()
                .add(df, TAG_DIALOG_FRAGMENT)
                .commit()
            return df
        }

        fun dismiss(fragman: FragmentManager) {
            // The lookup uses the same tag as show; if no dialog is found, nothing happens.
            val df = fragman.findFragmentByTag(TAG_DIALOG_FRAGMENT)
            if (df != null) {
                fragman.beginTransaction()
                        .remove(df)
                        .commit()
            }
        }
    }
}
