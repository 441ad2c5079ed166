/*
 * Shows a bottom sheet for leaving a usability session and reports the confirmed choice to the
 * host as a fragment result. The options are pause, abandon or resume. The sheet that is actually
 * added is the nested TaskConfirmExitBottomSheetFragment. Its binding holds three layouts, and its
 * show helpers keep exactly one of them visible at a time. The companion's show writes
 * isTaskQuestion and isTaskStarted before adding the sheet, and the sheet reads them when its view
 * is created, so they must be set first. Pause and the checkbox-gated abandon each post an
 * empty-bundle result under a companion key, then dismiss.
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
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentUsabilityBottomSheetConfirmExitBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UsabilityConfirmExitBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * This nested class is the fragment that the companion's show adds; the outer class only
     * supplies the companion members.
     */
    class TaskConfirmExitBottomSheetFragment : BottomSheetDialogFragment() {

        /**
         * Non-null only while the view exists; the getter throws outside that window.
         */
        private var _viewBinding: FragmentUsabilityBottomSheetConfirmExitBinding? = null
        private val viewBinding get() = _viewBinding!!

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            _viewBinding = FragmentUsabilityBottomSheetConfirmExitBinding.inflate(inflater, container, false)
            return viewBinding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            viewBinding.pauseOrAbandonLayout.apply {
                pauseBtn.setOnClickListener {
                    showConfirmPauseLayout()
                }

                abandonBtn.setOnClickListener {
                    showConfirmAbandonLayout()
                }

                resume.setOnClickListener {
                    dismiss()
                }
            }

            viewBinding.confirmPauseLayout.apply {
                // Pausing takes two taps: pauseBtn opens this layout, and this button posts the
                // result.
                pauseMissionAndRecordingBtn.setOnClickListener {
                    setFragmentResult(RESULT_CONFIRMED_EXIT_AND_PAUSE, bundleOf())
                    dismiss()
                }

                cancel.setOnClickListener {
                    dismiss()
                }
            }

            viewBinding.confirmAbandonLayout.apply {
                // Abandon stays disabled until the box is ticked.
                checkbox.setOnCheckedChangeListener { _, checked ->
                    abandon.isEnabled = checked
                }

                abandon.setOnClickListener {
                    setFragmentResult(RESULT_CONFIRMED_EXIT_AND_ABANDON, bundleOf())
                    dismiss()
                }

                cancel.setOnClickListener {
                    dismiss()
                }

                root.isVisible = false
            }

            // Called last so every listener is set before the starting layout is chosen and the
            // pause option is set up from the companion flags.
            showPauseAndExit()
        }

        private fun showPauseAndExit() {
            viewBinding.confirmPauseLayout.root.isVisible = false
            viewBinding.confirmAbandonLayout.root.isVisible = false

            viewBinding.pauseOrAbandonLayout.apply {
                root.isVisible = true

                val pauseBtn = this.pauseBtn
                // Example: show(fm, isTask = true, taskStarted = true) disables pause and swaps
                // its subtitle for the disabled text. With taskStarted = false, pause is enabled.
                // When isTask is false, this method does not change the button's enabled state.
                if (isTaskQuestion) {
                    if (isTaskStarted) {
                        pauseBtn.isEnabled = false
                        // getText keeps any styling in the string resource.
                        pauseSub.text =
                            pauseBtn.resources.getText(R.string.usability_confirm_exit_bottom_sheet_sub_1_disabled)
                    } else {
                        pauseBtn.isEnabled = true
                    }
                } else {
                    if (pauseBtn.isEnabled) {
                    } else {
                    }
                }
            }
        }

        private fun showConfirmAbandonLayout() {
            viewBinding.pauseOrAbandonLayout.root.isVisible = false
            viewBinding.confirmPauseLayout.root.isVisible = false

            viewBinding.confirmAbandonLayout.apply {
                root.isVisible = true

                // Reset on entry so abandon starts disabled.
                checkbox.isChecked = false
                abandon.isEnabled = false
            }
        }

        private fun showConfirmPauseLayout() {
            viewBinding.pauseOrAbandonLayout.root.isVisible = false
            viewBinding.confirmAbandonLayout.root.isVisible = false

            viewBinding.confirmPauseLayout.apply {
                root.isVisible = true
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Dropped so the binding does not keep the destroyed views.
            _viewBinding = null
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "usability_confirm_exit_bottom_sheet"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, isTask: Boolean, taskStarted: Boolean) {
            // Written to shared companion fields before the transaction. Every instance reads
            // these fields, and they keep their values after the sheet closes.
            isTaskQuestion = isTask
            isTaskStarted = taskStarted
            // Adds nothing when a fragment with this tag is already registered.
            if (fragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
                fragmentManager.beginTransaction().apply {
                    // The nested class is added, not the outer one.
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

        // Read by the sheet when it lays out the pause option
        var isTaskQuestion = false
        var isTaskStarted = false

        /**
         * The host listens for these keys; each result carries an empty bundle.
         */
        const val RESULT_CONFIRMED_EXIT_AND_PAUSE = "result_confirmed_exit_and_pause"
        const val RESULT_CONFIRMED_EXIT_AND_ABANDON = "result_confirmed_exit_and_abandon"
    }
}
