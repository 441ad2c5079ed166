/*
 * Shows a dialog confirming that a live panel timeslot is booked, and finishes the host activity
 * with RESULT_OK once it is dismissed. Callers use the companion show(), which packs the panel
 * details and timeslot into the arguments and adds the fragment under a fixed tag. onViewCreated
 * reads them back to fill the summary view and wire the calendar and return buttons.
 */
package com.qualafen.prirelor.features.live.scheduling

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.qualafen.prirelor.databinding.FragmentDialogLiveSchedulingBookedBinding
import com.qualafen.prirelor.models.live.TimeslotAvailable
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveSchedulingBookedDialogFragment: Hilt_LiveSchedulingBookedDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null viewBinding getter throws if
     * read outside that window.
     */
    private var _viewBinding: FragmentDialogLiveSchedulingBookedBinding? = null
    private val viewBinding: FragmentDialogLiveSchedulingBookedBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentDialogLiveSchedulingBookedBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each !! throws if the fragment was built without the arguments show() sets. getLong
        // returns 0 for a missing key, so on the duration line !! only catches absent arguments.
        val name = arguments?.getString(ARG_PANEL_NAME)!!
        val device = arguments?.getString(ARG_PANEL_DEVICE_TYPE)!!
        val durationInSeconds = arguments?.getLong(ARG_PANEL_DURATION_IN_SECONDS)!!
        val timeslot = arguments?.getParcelable<TimeslotAvailable>(ARG_TIMESLOT)!!

        // Only the exact device string "APP" marks the panel as mobile; any other value, including
        // "app", counts as non-mobile.
        viewBinding.main.setup(
            panelName = name,
            mobilePanel = device == "APP",
            startDateTime = timeslot.startsAt,
            endDateTime = timeslot.endsAt,
            booked = true
        )

        viewBinding.addToCalendar.setOnClickListener { addToCalendar(name, timeslot) }
        viewBinding.returnToMission.setOnClickListener { this.dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * Builds the calendar intent from the timeslot's start and end and launches it; the dialog
     * stays open afterwards.
     */
    private fun addToCalendar(name: String, timeslot: TimeslotAvailable) {
        val startDate = timeslot.startsAt
        val endDate = timeslot.endsAt
        val intent = IntentHelper.addInterviewToCalendar(requireActivity(), name, startDate, endDate)
        startActivity(intent)
    }

    /**
     * Dismissing this dialog also closes the screen beneath it; the configuration-change check
     * keeps a dialog torn down by rotation from finishing the activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val activity = requireActivity()
        if (!activity.isChangingConfigurations) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG_DIALOG_FRAGMENT = "frag_booked_dialog"

        private const val ARG_PANEL_NAME = "arg_panel_name"
        private const val ARG_PANEL_DEVICE_TYPE = "arg_panel_device_type"
        private const val ARG_PANEL_DURATION_IN_SECONDS = "arg_panel_duration_in_sec"
        private const val ARG_TIMESLOT = "arg_timeslot"

        fun show(
            fragmentManager: FragmentManager,
            panelName: String,
            panelDeviceType: String,
            durationInSeconds: Long,
            timeslot: TimeslotAvailable
        ): LiveSchedulingBookedDialogFragment {
            val fragment = LiveSchedulingBookedDialogFragment()
            val args = Bundle(4)
            args.putString(ARG_PANEL_NAME, panelName)
            args.putString(ARG_PANEL_DEVICE_TYPE, panelDeviceType)
            args.putLong(ARG_PANEL_DURATION_IN_SECONDS, durationInSeconds)
            args.putParcelable(ARG_TIMESLOT, timeslot)
            fragment.arguments = args
            // Added without a container, so only the dialog window shows; the tag lets the
            // companion dismiss() find it again.
            fragmentManager.beginTransaction()
                .add(fragment, TAG_DIALOG_FRAGMENT)
                .commit()
            return fragment
        }

        /**
         * Removes the fragment under this tag, or does nothing when none is attached.
         */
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
