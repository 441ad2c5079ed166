/*
 * Shows a dialog asking the user to confirm a live panel timeslot and, on confirmation, asks the
 * activity-scoped LiveSchedulingNativeViewModel to book it. The companion show() stores the panel
 * name, device type and timeslot as arguments and adds the fragment under its own tag.
 * onViewCreated reads them back, fills the summary view with booked = false and wires the buttons.
 * Nothing here finishes the host activity when the dialog closes.
 */
package com.qualafen.prirelor.features.live.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.qualafen.prirelor.databinding.FragmentDialogLiveSchedulingConfirmBinding
import com.qualafen.prirelor.models.live.TimeslotAvailable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveSchedulingConfirmDialogFragment : Hilt_LiveSchedulingConfirmDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null getter below throws if read
     * outside that window.
     */
    private var _viewBinding: FragmentDialogLiveSchedulingConfirmBinding? = null
    private val viewBinding: FragmentDialogLiveSchedulingConfirmBinding get() = _viewBinding!!
    // Scoped to the hosting activity so the booking state is shared with it
    private val viewModel: LiveSchedulingNativeViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding =
            FragmentDialogLiveSchedulingConfirmBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each !! throws if the fragment was created without the arguments show() supplies.
        val name = arguments?.getString(ARG_PANEL_NAME)!!
        val device = arguments?.getString(ARG_PANEL_DEVICE_TYPE)!!
        val timeslot = arguments?.getParcelable<TimeslotAvailable>(ARG_TIMESLOT)!!

        // Only the exact device string "APP" marks the panel as mobile.
        viewBinding.main.setup(
            panelName = name,
            mobilePanel = device == "APP",
            startDateTime = timeslot.startsAt,
            endDateTime = timeslot.endsAt,
            booked = false
        )

        // Confirm passes the timeslot's start and end to book() but does not dismiss; the dialog
        // stays open until dismiss() or the companion dismiss() removes it.
        viewBinding.confirm.setOnClickListener { viewModel.book(timeslot.startsAt, timeslot.endsAt) }
        // Cancel and close behave the same: both dismiss without booking.
        viewBinding.cancel.setOnClickListener { dismiss() }
        viewBinding.close.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    companion object {
        /**
         * Differs from the booked dialog's tag, so the companion dismiss() here never removes that
         * dialog.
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
            val args = Bundle(4)
            args.putString(ARG_PANEL_NAME, panelName)
            args.putString(ARG_PANEL_DEVICE_TYPE, panelDeviceType)
            args.putParcelable(ARG_TIMESLOT, timeslot)
            fragment.arguments = args
            fragmentManager.beginTransaction()
                .add(fragment, TAG_DIALOG_FRAGMENT)
                .commit()
            return fragment
        }

        fun dismiss(fragmentManager: FragmentManager) {
            val frag = fragmentManager.findFragmentByTag(TAG_DIALOG_FRAGMENT)
            if (frag != null) {
                fragmentManager.beginTransaction()
                    .remove(frag)
                    .commit()
            }
        }
    }
}
