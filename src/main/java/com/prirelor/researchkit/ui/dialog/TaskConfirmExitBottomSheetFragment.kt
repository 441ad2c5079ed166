/*
 * Shows a bottom sheet that asks how to leave a task and reports the choice to the host as a
 * fragment result. One binding holds two layouts: a default layout with submit, abandon and resume
 * buttons, and a confirm-abandon layout that stays hidden until abandon is tapped. Submit and the
 * final abandon each post a result under one of the companion keys, then dismiss. Resume and
 * cancel only dismiss. The companion's show and dismiss find the sheet by a fixed tag, so callers
 * need no reference to it.
 */
package com.prirelor.researchkit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.prirelor.researchkit.databinding.FragmentBottomSheetQuestionnaireTaskConfirmExitBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TaskConfirmExitBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the getter below throws if it is read
     * outside that window.
     */
    private var _viewBinding: FragmentBottomSheetQuestionnaireTaskConfirmExitBinding? = null

    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentBottomSheetQuestionnaireTaskConfirmExitBinding.inflate(
            inflater, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.defaultLayout.apply {
            exitAndSubmit.setOnClickListener {
                // The bundle is empty, so the key alone tells the listener which choice was made.
                setFragmentResult(RESULT_CONFIRMED_EXIT_AND_SUBMIT_TASK, bundleOf())
                dismiss()
            }

            exitAndAbandon.setOnClickListener {
                showConfirmAbandonLayout()
            }

            resume.setOnClickListener {
                dismiss()
            }

            root.isVisible = true
        }

        viewBinding.confirmAbandonLayout.apply {
            // Abandon stays disabled until the box is ticked, so abandoning takes two deliberate
            // steps.
            checkbox.setOnCheckedChangeListener { _, checked ->
                abandon.isEnabled = checked
            }

            abandon.setOnClickListener {
                setFragmentResult(RESULT_CONFIRMED_EXIT_AND_ABANDON_TASK, bundleOf())
                dismiss()
            }

            cancel.setOnClickListener {
                dismiss()
            }

            // Starts hidden; only showConfirmAbandonLayout makes it visible.
            root.isVisible = false
        }
    }

    private fun showConfirmAbandonLayout() {
        viewBinding.defaultLayout.root.isVisible = false
        viewBinding.confirmAbandonLayout.apply {
            root.isVisible = true

            // Reset when the layout appears so abandon starts disabled. Unticking a ticked box
            // also fires the listener above.
            checkbox.isChecked = false
            abandon.isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the binding does not hold on to the destroyed views, since the fragment can
        // outlive its view.
        _viewBinding = null
    }

    companion object {
        private const val FRAGMENT_TAG = "task_confirm_exit_bottom_sheet"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Adds nothing when a fragment with this tag is already registered.
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
                fragmentManager.beginTransaction().apply {
                    add(TaskConfirmExitBottomSheetFragment(), FRAGMENT_TAG)
                    commit()
                }
            }
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            // Does nothing when no fragment carries the tag.
            fragmentManager.findFragmentByTag(FRAGMENT_TAG)?.let { fragment ->
                fragmentManager.beginTransaction().apply {
                    remove(fragment)
                    commit()
                }
            }
        }

        const val RESULT_CONFIRMED_EXIT_AND_SUBMIT_TASK = "result_confirmed_exit_and_submit_task"
        const val RESULT_CONFIRMED_EXIT_AND_ABANDON_TASK = "result_confirmed_exit_and_abandon_task"
    }
}
