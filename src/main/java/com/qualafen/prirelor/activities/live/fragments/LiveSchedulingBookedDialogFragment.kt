/*
 * Shows a dialog confirming that an interview slot has been booked. The dialog offers to add the
 * slot to the device calendar or to return. The companion show method packs the panel name, device
 * type, duration and timeslot into the arguments and adds the fragment under a fixed tag.
 * onViewCreated reads those arguments back to fill the view and wire the two buttons. However the
 * dialog is dismissed, it reports RESULT_OK and finishes the host activity, unless the dismissal
 * comes from a configuration change.
 */
package com.qualafen.prirelor.activities.live.fragments

import android.app.Activity.RESULT_OK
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
class LiveSchedulingBookedDialogFragment : Hilt_LiveSchedulingBookedDialogFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading viewBinding outside
     * that window throws a NullPointerException.
     */
    private var _viewBinding: FragmentDialogLiveSchedulingBookedBinding? = null
    private val viewBinding: FragmentDialogLiveSchedulingBookedBinding
        get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery attaches the returned root
        // itself.
        _viewBinding = FragmentDialogLiveSchedulingBookedBinding.inflate(
            inflater,
            container,
            false
        )

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys are written by show; the !! calls crash if the fragment is created without
        // its arguments bundle, while getLong gives 0 for a missing duration key.
        val panelName = arguments?.getString(ARG_PANEL_NAME)!!
        val panelDeviceType = arguments?.getString(ARG_PANEL_DEVICE_TYPE)!!
        val durationInSeconds = arguments?.getLong(ARG_PANEL_DURATION_IN_SECONDS)!!
        val timeslot = arguments?.getParcelable<TimeslotAvailable>(ARG_TIMESLOT)!!

        with(viewBinding) {
            // isApp is true only for the exact, case-sensitive string "APP". The view is read-only
            // because the booking is already made.
            main.setup(
                panelName = panelName,
                isApp = panelDeviceType == "APP",
                startsAt = timeslot.startsAt,
                isReadOnly = true
            )

            // The listener captures the values read above, so a tap uses the same arguments the
            // view was filled from.
            addToCalendar.setOnClickListener {
                addToCalendar(
                    panelName = panelName,
                    durationInSeconds = durationInSeconds,
                    timeslot = timeslot
                )
            }

            returnToMission.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun addToCalendar(
        panelName: String,
        durationInSeconds: Long,
        timeslot: TimeslotAvailable
    ) {
        // The timeslot's startsAt is passed unchanged as the start in milliseconds, alongside the
        // duration in seconds.
        val startInMillis = timeslot.startsAt
        startActivity(
            IntentHelper.addInterviewToCalendar(
                context = requireActivity(),
                title = panelName,
                durationInSeconds = durationInSeconds,
                startInMillis = startInMillis,
            )
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        val activity = requireActivity()
        // During a configuration change the dialog is torn down and recreated, so finishing here
        // would close the activity on a simple rotation.
        if (!activity.isChangingConfigurations) {
            // Any other dismissal, whether from returnToMission, back or an outside touch, reports
            // success to the caller and closes the activity.
            activity.setResult(RESULT_OK)
            activity.finish()
        }

        super.onDismiss(dialog)
    }

    companion object {

        /**
         * Both show and dismiss use this tag to find the dialog.
         */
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
            // The argument keys must match the ones read back in onViewCreated.
            fragment.arguments = Bundle(4).apply {
                putString(ARG_PANEL_NAME, panelName)
                putString(ARG_PANEL_DEVICE_TYPE, panelDeviceType)
                putLong(ARG_PANEL_DURATION_IN_SECONDS, durationInSeconds)
                putParcelable(ARG_TIMESLOT, timeslot)
            }

            // The fragment is added without a container, so it is shown as a dialog. The commit is
            // asynchronous, so the returned fragment may not be attached yet.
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
