/*
 * Shows a dialog asking the user to confirm booking a chosen interview timeslot. The companion
 * show method stores the panel name, device type and timeslot in the arguments and adds the
 * fragment under its own tag. onViewCreated fills an editable view from those arguments. Confirm
 * forwards the slot's start and end to a view model shared with the host activity.
 */
package com.qualafen.prirelor.activities.live.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.qualafen.prirelor.databinding.FragmentDialogLiveSchedulingConfirmBinding
import com.qualafen.prirelor.models.live.TimeslotAvailable
import com.qualafen.prirelor.viewmodel.LiveSchedulingNativeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveSchedulingConfirmDialogFragment : Hilt_LiveSchedulingConfirmDialogFragment() {

    private var _viewBinding: FragmentDialogLiveSchedulingConfirmBinding? = null
    private val viewBinding: FragmentDialogLiveSchedulingConfirmBinding
        get() = _viewBinding!!

    /**
     * Scoped to the activity rather than this fragment, so the booking call reaches the same view
     * model instance the host activity uses.
     */
    private val viewModel: LiveSchedulingNativeViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentDialogLiveSchedulingConfirmBinding.inflate(
            inflater,
            container,
            false
        )

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys are written by show; each !! crashes if the arguments bundle is missing.
        val panelName = arguments?.getString(ARG_PANEL_NAME)!!
        val panelDeviceType = arguments?.getString(ARG_PANEL_DEVICE_TYPE)!!
        val timeslot = arguments?.getParcelable<TimeslotAvailable>(ARG_TIMESLOT)!!

        with(viewBinding) {
            // isApp is true only for the exact string "APP". isReadOnly is false here, unlike in
            // the booked dialog.
            main.setup(
                panelName = panelName,
                isApp = panelDeviceType == "APP",
                startsAt = timeslot.startsAt,
                isReadOnly = false
            )

            confirm.setOnClickListener {
                // Each tap issues a new book call with the slot's millisecond bounds; nothing in
                // this listener dismisses the dialog.
                viewModel.book(
                    startsAtMillis = timeslot.startsAt,
                    endsAtMillis = timeslot.endsAt
                )
            }
            // Cancel and close both simply dismiss; with no onDismiss override, the host activity
            // keeps running.
            cancel.setOnClickListener {
                dismiss()
            }
            close.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    companion object {

        /**
         * This tag differs from the booked dialog's, so each dialog can be found or removed on its
         * own.
         */
        private const val TAG_DIALOG_FRAGMENT = "frag_confirm_dialog"

        private const val ARG_PANEL_NAME = "arg_panel_name"
        private const val ARG_PANEL_DEVICE_TYPE = "arg_panel_device_type"
        private const val ARG_TIMESLOT = "arg_timeslot"

        fun show(
            fragmentManager: FragmentManager,
            panelName: String,
            panelDeviceType: String,
            timeslot: TimeslotAvailable
        ): LiveSchedulingConfirmDialogFragment {
            val fragment = LiveSchedulingConfirmDialogFragment()
            fragment.arguments = Bundle(4).apply {
                putString(ARG_PANEL_NAME, panelName)
                putString(ARG_PANEL_DEVICE_TYPE, panelDeviceType)
                putParcelable(ARG_TIMESLOT, timeslot)
            }

            // The commit is asynchronous, so the returned fragment may not be attached yet.
            fragmentManager
                .beginTransaction()
                .add(fragment, TAG_DIALOG_FRAGMENT)
                .commit()

            return fragment
        }

        fun dismiss(fragmentManager: FragmentManager) {
            // Does nothing when no fragment with this tag is present.
            fragmentManager.findFragmentByTag(TAG_DIALOG_FRAGMENT)?.let {
                fragmentManager.beginTransaction().remove(it).commit()
            }
        }
    }

}
