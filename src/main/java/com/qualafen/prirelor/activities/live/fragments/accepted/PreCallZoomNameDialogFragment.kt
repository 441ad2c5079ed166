/*
 * Shows a bottom sheet with a close button and a call-to-action button, and only the
 * call-to-action records through the shared checklist view model that the name notice was viewed
 * before dismissing. Both buttons close the sheet, so closing it another way leaves the notice
 * unmarked.
 */
package com.qualafen.prirelor.activities.live.fragments.accepted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualafen.prirelor.activities.live.viewmodel.PreCallChecklistFragmentViewModel
import com.qualafen.prirelor.databinding.FragmentDialogPreCallZoomNameBinding

class PreCallZoomNameDialogFragment : BottomSheetDialogFragment() {
    private var viewBinding: FragmentDialogPreCallZoomNameBinding? = null
    /**
     * Scoped to the activity, so the mark set here reaches other fragments of the same activity
     * that use this view model.
     */
    private val viewModel: PreCallChecklistFragmentViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentDialogPreCallZoomNameBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            close.setOnClickListener {
                dismiss()
            }
            cta.setOnClickListener {
                viewModel.markZoomNameViewed()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view, and any later callback then finds null
        // and skips its work.
        viewBinding = null
    }
}
