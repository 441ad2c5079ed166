/*
 * Bottom sheet whose text and camera choice come from the arguments set in show(). onViewCreated
 * fills the body with the instructions. Only when usesVideo is true does it show the preview
 * parts, start TracksRecorder's preview in cameraPreview and wire the flip button to switch
 * cameras. The close button dismisses the sheet, and the binding is released in onDestroyView.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prirelor.camerakit.screenrecorder.TracksRecorder
import com.prirelor.researchkit.databinding.FragmentTaskPromptDialogBinding

/**
 * The task's instructions, reopened while the task runs; with a camera track it also shows what the
 * camera records.
 */
class TaskPromptDialogFragment : BottomSheetDialogFragment() {

    private var _viewBinding: FragmentTaskPromptDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it elsewhere throws.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentTaskPromptDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // show() accepts null instructions, and a null string leaves the body empty.
        viewBinding.taskPromptBody.text = args.getString(ARG_INSTRUCTIONS)

        // getBoolean falls back to false, so missing arguments hide the camera parts and never
        // start the preview.
        val usesVideo = args.getBoolean(ARG_USES_VIDEO)
        viewBinding.groupCameraPreview.isVisible = usesVideo
        viewBinding.videoContainer.isVisible = usesVideo
        if (usesVideo) {
            TracksRecorder.startPreview(viewBinding.cameraPreview)
            // The flip listener is set only on this branch, so without video the button has no
            // action.
            viewBinding.flipCameraBtn.setOnClickListener { TracksRecorder.switchCamera() }
        }

        viewBinding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding must not be used after this point.
        _viewBinding = null
    }

    companion object {
        private const val TAG = "task_prompt_dialog"
        private const val ARG_INSTRUCTIONS = "instructions"
        private const val ARG_USES_VIDEO = "uses_video"

        fun show(fragmentManager: FragmentManager, instructions: String?, usesVideo: Boolean) {
            TaskPromptDialogFragment().apply {
                arguments = bundleOf(ARG_INSTRUCTIONS to instructions, ARG_USES_VIDEO to usesVideo)
            }.show(fragmentManager, TAG)
        }
    }
}
