/*
 * Shows a notice bottom sheet after the first diary question is answered. When its button is
 * tapped, it records in Prefs that the notice was seen. The companion's show function reuses a
 * fragment already attached under its tag instead of adding a second one.
 */
package com.prirelor.researchkit.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.prirelor.core.prefs.Prefs
import com.prirelor.researchkit.databinding.FragmentFirstQuestionAnsweredBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class FirstQuestionAnsweredDialogFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentFirstQuestionAnsweredBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstQuestionAnsweredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGotIt.setOnClickListener {
            // Only this button records the flag; closing the sheet by back or swipe leaves it
            // unset.
            Prefs.setFirstDiaryQuestionAnswered()
            dismiss()
        }
    }

    companion object {
        private const val TAG_FOR_FIRST = "first_question_answered_dialog_fragment_first"

        @JvmStatic
        fun showFirstQuestionAnsweredDialog(fragmentManager: FragmentManager): FirstQuestionAnsweredDialogFragment {
            // An existing fragment under TAG_FOR_FIRST is returned as it is, so callers get the
            // instance already on screen.
            val fragment = fragmentManager.findFragmentByTag(TAG_FOR_FIRST)
            if (fragment != null) {
                return fragment as FirstQuestionAnsweredDialogFragment
            }
            val newFragment = FirstQuestionAnsweredDialogFragment()
            newFragment.show(fragmentManager, TAG_FOR_FIRST)
            return newFragment
        }
    }
}
