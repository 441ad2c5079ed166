/*
 * Bottom sheet for the Zoom name step. Its CTA marks the step as viewed and then dismisses; close
 * only dismisses. The ViewModel comes from activityViewModels, so it is the instance shared across
 * the host activity, and fragments observing it there see the updated checklist once the mark
 * completes.
 */
package com.qualafen.prirelor.features.live.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualafen.prirelor.databinding.FragmentDialogPreCallZoomNameBinding

class PreCallZoomNameDialogFragment : BottomSheetDialogFragment() {

    private val viewModel: PreCallChecklistFragmentViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so the sheet never keeps destroyed
     * views.
     */
    private var viewBinding: FragmentDialogPreCallZoomNameBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentDialogPreCallZoomNameBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            close.setOnClickListener { dismiss() }
            cta.setOnClickListener {
                viewModel.markZoomNameViewed()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
