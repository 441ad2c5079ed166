/*
 * Shows a bottom sheet asking the user to resume or exit, and reports an exit choice as a fragment
 * result. Callers open and close it through the companion's show() and dismiss(), which find the
 * single instance by its tag. The parent listens for RESULT_CONFIRMED_EXIT, which carries an empty
 * bundle. Resuming just closes the sheet and sends no result.
 */
package com.prirelor.researchkit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.prirelor.researchkit.databinding.FragmentBottomSheetQuestionnaireConfirmExitBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class ConfirmExitBottomSheetFragment : BottomSheetDialogFragment() {

    private var _viewBinding: FragmentBottomSheetQuestionnaireConfirmExitBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, the only time
     * _viewBinding is set.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentBottomSheetQuestionnaireConfirmExitBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.resume.setOnClickListener { dismiss() }
        viewBinding.exit.setOnClickListener {
            // The result is delivered through the parent fragment manager under
            // RESULT_CONFIRMED_EXIT.
            setFragmentResult(RESULT_CONFIRMED_EXIT, bundleOf())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    companion object {
        private const val FRAGMENT_TAG = "confirm_exit_bottom_sheet"

        const val RESULT_CONFIRMED_EXIT = "result_confirmed_exit"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Returns early when a sheet with this tag is already attached, so repeated calls show
            // only one sheet.
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
                return
            }
            fragmentManager.beginTransaction()
                .add(ConfirmExitBottomSheetFragment(), FRAGMENT_TAG)
                .commit()
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG) ?: return
            fragmentManager.beginTransaction().remove(fragment).commit()
        }
    }
}
