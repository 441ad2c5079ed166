/*
 * Bottom sheet shown fully expanded, with a complete-profile button that only dismisses the sheet.
 * showProfileCompletionDialog makes and shows a new instance on every call. The nullable binding
 * is set in onCreateView and cleared in onDestroyView, so it can be used only while the view
 * exists.
 */
package com.qualafen.prirelor.activities.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualafen.prirelor.databinding.FragmentDialogProfileCompletionBinding
import kotlin.jvm.JvmStatic

class ProfileCompletionDialog : BottomSheetDialogFragment() {

    companion object {
        private const val FRAG_TAG = "profile_booster_dialog"

        @JvmStatic
        fun showProfileCompletionDialog(fragmentManager: FragmentManager): ProfileCompletionDialog {
            val dialog = ProfileCompletionDialog()
            dialog.show(fragmentManager, FRAG_TAG)
            return dialog
        }
    }

    private var _binding: FragmentDialogProfileCompletionBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogProfileCompletionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button only closes the sheet; this class starts no navigation.
        binding.completeProfileBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The sheet opens in STATE_EXPANDED so its full content shows without dragging.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Clearing the binding stops the fragment from holding the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
