/*
 * Bottom sheet shown before a recording. show() stores the track types as an ArrayList argument.
 * onViewCreated reads them back and shows the mic, screen and camera groups as decided by
 * usesAudio, usesScreen and usesVideo from TrackTypes. The button posts an empty RESULT_DISMISSED
 * fragment result and then dismisses the sheet.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.researchkit.databinding.FragmentTaskConfirmRecordingDialogBinding

/**
 * Tells the respondent what a recording will capture (microphone, camera, screen) before it starts.
 * Confirming posts [RESULT_DISMISSED] so the caller goes on to the capture permission.
 */
class TaskConfirmRecordingDialogFragment : BottomSheetDialogFragment() {

    private var _viewBinding: FragmentTaskConfirmRecordingDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTaskConfirmRecordingDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val trackTypes = requireArguments().getParcelableArrayList<InquiryTrackType>(ARG_TRACK_TYPES).orEmpty()

        viewBinding.groupMic.isVisible = usesAudio(trackTypes)
        viewBinding.groupScreen.isVisible = usesScreen(trackTypes)
        viewBinding.groupCamera.isVisible = usesVideo(trackTypes)
        // The camera group and its video container both follow usesVideo, so they are always shown
        // or hidden together.
        viewBinding.videoContainer.isVisible = usesVideo(trackTypes)

        viewBinding.dialogButton.setOnClickListener {
            // This is the only place a result is posted, so closing the sheet by back or swipe
            // sends nothing to the caller.
            setFragmentResult(RESULT_DISMISSED, bundleOf())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive its view and the binding getter would
        // otherwise return destroyed views.
        _viewBinding = null
    }

    companion object {
        const val RESULT_DISMISSED = "task_confirm_recording_dialog_dismissed"
        private const val TAG = "task_confirm_recording_dialog"
        private const val ARG_TRACK_TYPES = "track_types"

        fun show(fragmentManager: FragmentManager, trackTypes: List<InquiryTrackType>) {
            TaskConfirmRecordingDialogFragment().apply {
                // Copied into an ArrayList, the list type that onViewCreated reads back with
                // getParcelableArrayList.
                arguments = bundleOf(ARG_TRACK_TYPES to ArrayList(trackTypes))
            }.show(fragmentManager, TAG)
        }
    }
}
