/*
 * Shows a panel's bookable time slots and reacts to booking progress by rendering whatever state
 * the shared view model publishes. onCreate restores the panel and interview ids, then observes
 * the view model's ViewState, and every emission goes through processData. processData maps each
 * State to one show method, which either toggles the loading, empty and list views or opens a
 * dialog. Picking a time in the adapter opens the confirm dialog, and the Booked state closes it
 * and opens the booked dialog for the adapter's selected slot. The booking spinner is kept in a
 * field so the Booked and Error states can dismiss it.
 */
package com.qualafen.prirelor.features.live.scheduling

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentLiveSchedulingNativeBinding
import com.qualafen.prirelor.lists.TimeSlotsAdapter
import com.qualafen.prirelor.models.live.Day
import com.qualafen.prirelor.models.live.TimeslotAvailable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Recycler view based live scheduling for native live interviews
 */
@AndroidEntryPoint
class LiveSchedulingFragment : Hilt_LiveSchedulingFragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView; the
     * binding getter throws a NullPointerException outside that window.
     */
    private var _binding: FragmentLiveSchedulingNativeBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated; both the time-selected callback and showBooked read its
     * selectTimeslot.
     */
    private lateinit var adapter: TimeSlotsAdapter
    private lateinit var viewModel: LiveSchedulingNativeViewModel

    /**
     * Filled by init from the arguments or the saved state, and written back in
     * onSaveInstanceState under the same keys.
     */
    private var panelId: Long = 0
    private var interviewId: Long = 0

    // Progress dialog for booking native interviews
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // After recreation the saved state is read instead of the arguments, which works because
        // onSaveInstanceState stores the same two keys that newInstance puts in the arguments.
        init(if (savedInstanceState == null) arguments else savedInstanceState)

        // Scoped to the activity, so the instance outlives this fragment and is shared with
        // anything else that asks the activity for it.
        viewModel = ViewModelProvider(requireActivity()).get(LiveSchedulingNativeViewModel::class.java)
        // Null emissions are skipped, and each non-null state is rendered in full by processData.
        viewModel.viewState.observe(this) { viewState: LiveSchedulingNativeViewModel.ViewState? ->
            viewState ?: return@observe
            processData(viewState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveSchedulingNativeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TimeSlotsAdapter(requireActivity()).apply {
            callbacks = (
                object : TimeSlotsAdapter.Callbacks {
                    override fun onTimeSelected(timeslot: TimeslotAvailable) {
                        // Reads the adapter's selectTimeslot rather than the callback argument,
                        // and shows nothing if that is null.
                        adapter.selectTimeslot?.let {
                            showConfirmDialog(it)
                        }
                    }
                }
            )
        }

        binding.list.itemAnimator = DefaultItemAnimator()
        binding.list.adapter = adapter
    }

    /**
     * Persists both ids so that init finds them in savedInstanceState when the fragment is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(ARGS_PANEL_ID, panelId)
        outState.putLong(ARGS_INTERVIEW_ID, interviewId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Throws when the bundle is null or either id is absent, because getLong returns the -1
     * default for a missing key; for example, arguments holding only PANEL_ID=5 fail on
     * interviewId == -1.
     */
    private fun init(bundle: Bundle?) {
        bundle ?: throw IllegalArgumentException("Must supply panel and interview id")
        panelId = bundle.getLong(ARGS_PANEL_ID, -1)
        interviewId = bundle.getLong(ARGS_INTERVIEW_ID, -1)
        if (panelId == -1L || interviewId == -1L) {
            throw IllegalArgumentException("Must supply panel and interview id")
        }
    }

    /**
     * Each State maps to exactly one show method, so a new State value needs its own branch here.
     */
    private fun processData(data: LiveSchedulingNativeViewModel.ViewState) {
        when (data.state) {
            LiveSchedulingNativeViewModel.State.Loading -> showLoading()
            LiveSchedulingNativeViewModel.State.Loaded -> showData(data.timeSlots)
            LiveSchedulingNativeViewModel.State.LoadedNoTimeSlots -> showNoTimeSlots()
            LiveSchedulingNativeViewModel.State.Booking -> showBooking()
            LiveSchedulingNativeViewModel.State.Booked -> showBooked()
            LiveSchedulingNativeViewModel.State.Error -> showError()
        }
    }

    /**
     * Loading, empty and list views are switched so that exactly one of them is visible at a time.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.empty.visibility = View.GONE
        binding.list.visibility = View.GONE
    }

    private fun showData(data: List<Day>) {
        binding.loading.visibility = View.GONE
        binding.empty.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
        adapter.submitList(data)
    }

    private fun showNoTimeSlots() {
        binding.loading.visibility = View.GONE
        binding.empty.visibility = View.VISIBLE
        binding.list.visibility = View.GONE
    }

    /**
     * Returns without showing anything when the view model has no state yet; the panel name and
     * device type are taken from the current state and must be non-null here.
     */
    private fun showConfirmDialog(timeslot: TimeslotAvailable) {
        val viewState = viewModel.viewState.value ?: return
        val fragmentManager = parentFragmentManager
        LiveSchedulingConfirmDialogFragment.show(
            fragmentManager,
            viewState.panelName!!,
            viewState.panelDeviceType!!,
            timeslot
        )
    }

    /**
     * A non-cancelable spinner keeps the user from dismissing it while the booking call runs; it
     * is stored so that showBooked or showError can close it.
     */
    private fun showBooking() {
        val dialog =
            ProgressDialog(requireActivity(), R.style.NewAppTheme_AlertDialog).apply {
                setProgressStyle(ProgressDialog.STYLE_SPINNER)
                setMessage(getString(R.string.live_scheduling_booking))
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
        this.dialog = dialog
    }

    /**
     * Closes the spinner and the confirm dialog, then opens the booked dialog for the adapter's
     * selected slot; a null panel name or device type falls back to an empty string, and nothing
     * opens when no slot is selected.
     */
    private fun showBooked() {
        dialog?.dismiss()

        val fragmentManager = parentFragmentManager
        LiveSchedulingConfirmDialogFragment.dismiss(fragmentManager)

        viewModel.viewState.value?.apply {
            adapter.selectTimeslot?.let {
                LiveSchedulingBookedDialogFragment.show(
                    fragmentManager,
                    this.panelName ?: "",
                    this.panelDeviceType ?: "",
                    this.panelDurationInSeconds,
                    it
                )
            }
        }
    }

    private fun showError() {
        // Any booking spinner is closed before the failure is reported.
        dialog?.dismiss()
        // Shown for any Error state, so a failed timeslot load also reports the booking message.
        Snackbar.make(requireView(), R.string.live_scheduling_booking_error, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        private const val ARGS_PANEL_ID = "PANEL_ID"
        private const val ARGS_INTERVIEW_ID = "INTERVIEW_ID"

        /**
         * Builds the argument bundle that init reads back; the Bundle capacity of 2 matches the
         * two ids.
         */
        fun newInstance(
            panelId: Long,
            interviewId: Long
        ): LiveSchedulingFragment {
            val fragment = LiveSchedulingFragment()
            fragment.arguments = Bundle(2).apply {
                putLong(
                    ARGS_PANEL_ID,
                    panelId
                )
                putLong(
                    ARGS_INTERVIEW_ID,
                    interviewId
                )
            }
            return fragment
        }
    }
}
