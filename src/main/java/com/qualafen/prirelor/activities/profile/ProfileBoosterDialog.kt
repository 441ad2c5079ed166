/*
 * Bottom sheet that shows the booster layout fully expanded and dismisses itself when its close
 * button is tapped. showBoosterDialog creates a new instance and shows it under a fixed tag on
 * every call. The binding is created in onCreateView and used from onViewCreated onward.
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
import com.qualafen.prirelor.databinding.FragmentDialogProfileBoosterBinding
import kotlin.jvm.JvmStatic

class ProfileBoosterDialog : BottomSheetDialogFragment() {

    companion object {
        private const val FRAG_TAG = "profile_booster_dialog"

        @JvmStatic
        fun showBoosterDialog(fragmentManager: FragmentManager): ProfileBoosterDialog {
            val dialog = ProfileBoosterDialog()
            fragmentManager.findFragmentByTag(FRAG_TAG)
            dialog.show(fragmentManager, FRAG_TAG)
            return dialog
        }
    }

    /**
     * Being lateinit, reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentDialogProfileBoosterBinding
    private val binding: FragmentDialogProfileBoosterBinding get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the dialog places the returned root in its sheet container.
        _binding = FragmentDialogProfileBoosterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * STATE_EXPANDED opens the whole sheet at once instead of the collapsed peek height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
