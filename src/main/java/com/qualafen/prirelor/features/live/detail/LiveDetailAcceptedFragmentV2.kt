/*
 * Shows an accepted live panel's header, metadata, instructions, next interview, remaining
 * interviews, reward banner and about section, rebuilding them each time the activity-scoped
 * PanelViewModel emits data. Before any view exists, onCreate asks for notification permission on
 * Android 13 and later, and a "canceled" answer from the permission dialog finishes the activity.
 * The fragment is the callback target for both InterviewAdapter rows and NextInterviewFragment, so
 * their buttons route to the calendar, scheduling and join methods here, which open other screens
 * through IntentHelper. The seenScheduling flag is saved in instance state so that updateUI opens
 * the scheduling screen on its own only once.
 */
package com.qualafen.prirelor.features.live.detail

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.db.model.Interview
import com.prirelor.core.db.model.Panel
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon.DeviceType
import com.prirelor.ui_components.permissions.NotificationPermissionDialog
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentLiveDetailAcceptedV2Binding
import com.qualafen.prirelor.lists.InterviewAdapter
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.comparator.InterviewComparator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Fragment that displays panel details for panels that are accepted.
 */
@AndroidEntryPoint
class LiveDetailAcceptedFragmentV2 : Hilt_LiveDetailAcceptedFragmentV2(), InterviewAdapter.InterviewCallbacks {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter's !! throws if it is
     * read outside that window.
     */
    private var _binding: FragmentLiveDetailAcceptedV2Binding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the panel data outlives this fragment's view and instance
     * and is shared with other fragments of the same activity.
     */
    private val viewModel: PanelViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated before the observer is added, so updateUI and the callbacks always
     * find an adapter.
     */
    private lateinit var adapter: InterviewAdapter
    /**
     * Becomes true once updateUI has auto-launched scheduling, and from then on blocks further
     * automatic launches.
     */
    private var seenScheduling: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // handles a result from the notification permission dialog
        setFragmentResultListener("notification_permission_result") { _, bundle ->
            val result = bundle.getString("notification_permission_result")
            // Only the exact value "canceled" closes the screen; a missing string or any other
            // value leaves it open.
            if (result == "canceled") {
                // user didn't agree to send notifications, so finish activity
                requireActivity().finish()
            }
        }

        // Runs in onCreate, so the permission prompt appears before the view is built and at most
        // once per fragment instance.
        checkForPostNotificationsPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLiveDetailAcceptedV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view, because the RecyclerView of an earlier view is gone
        // after onDestroyView.
        adapter = InterviewAdapter(requireActivity()).apply {
            callbacks = this@LiveDetailAcceptedFragmentV2
        }

        // Interview list
        binding.list.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.list.itemAnimator = DefaultItemAnimator()
        binding.list.adapter = adapter

        // a state var to indicate that we have already seen the Scheduling UI soon after accepting a panel
        savedInstanceState?.let {
            // Restored before the observer is registered, so a recreated fragment already knows
            // scheduling was shown and does not launch it again.
            seenScheduling = it.getBoolean(OUT_SEEN_SCHEDULING, false)
        }

        // observe panel data changes, with the view's lifecycle so each new view is filled
        viewModel.data.observe(viewLifecycleOwner) { data ->
            data?.let {
                // If the panel or the interview list is missing, the whole update is skipped and
                // the screen keeps its previous contents.
                val panel = it.panel ?: return@observe
                val interviews = it.interviews ?: return@observe
                updateUI(panel, interviews, it.nextInterview)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the flag under the same key that onViewCreated reads back.
        outState.putBoolean(OUT_SEEN_SCHEDULING, seenScheduling)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    override fun onAddInterviewToCalendar(interview: Interview) {
        // Requires the view model to already hold data with a panel, because both !! operators
        // throw otherwise.
        val data = viewModel.data.value!!
        val panel = data.panel
        val startsAt = interview.timeslot?.startsAt
        val endsAt = interview.timeslot?.endsAt
        // The calendar intent needs both ends of the timeslot, with the panel name as its title;
        // if either end is missing, only an error is logged.
        if (startsAt != null && endsAt != null) {
            startActivity(IntentHelper.addInterviewToCalendar(requireContext(), panel!!.name, startsAt, endsAt))
        } else {
            Timber.e("Trying to add an interview to the calendar without a start time.")
        }
    }

    override fun onScheduleInterview(interview: Interview) {
        // Returns silently when there is no data or panel yet, so a tap before loading does
        // nothing.
        val panelData = viewModel.data.value ?: return
        val panel = panelData.panel ?: return
        val id = panel.id
        val interviewId = interview.id
        startActivity(IntentHelper.getLiveSchedulingIntent(requireActivity(), id, interviewId))
    }

    override fun onJoinInterview(interview: Interview) {
        val zoomMeetingUrl = interview.zoomMeetingUrl
        when {
            // A Zoom URL overrides the panel's room type: the name warning dialog is shown in the
            // child fragment manager, and no room activity is started.
            zoomMeetingUrl != null -> {
                ZoomNameWarningDialogFragment.show(childFragmentManager, TAG_ZOOM_WARNING_DIALOG, zoomMeetingUrl)
            }

            else -> {
                val panelData = viewModel.data.value ?: return
                val panel = panelData.panel ?: return
                val panelId = panel.id
                val interviewId = interview.id
                when {
                    // Checked before Daily, so a panel with both flags gets the unsupported
                    // dialog; a panel with neither flag opens the generic live room.
                    panel.isCortexEnabled() -> {
                        // deprecated
                        AlertDialog.Builder(requireActivity())
                            .setTitle("Unsupported")
                            .setMessage("Membrane/Cortex is no longer supported.")
                            .setPositiveButton(R.string.button_close) { dialogInterface, _ -> dialogInterface.dismiss() }
                            .show()
                    }

                    panel.isDailyEnabled() -> {
                        startActivity(IntentHelper.getLiveRoomDailyIntent(requireActivity(), panelId, interviewId))
                    }

                    else -> {
                        startActivity(IntentHelper.getLiveRoomIntent(requireActivity(), panelId, interviewId))
                    }
                }
            }
        }
    }

    /**
     * Called on each data emission, and rebuilds every section from the given panel, interview
     * list and optional next interview.
     */
    private fun updateUI(panel: Panel, interviews: List<Interview>, nextInterview: Interview?) {
        // Header
        with(binding.bkHeader) {
            setTitle(panel.name)
            loadImage(panel.billboardUrl ?: "")
            // Any device type other than "APP" or "WEB" maps to null, so the device icon setup is
            // skipped.
            when (panel.deviceType) {
                "APP" -> DeviceType.Mobile
                "WEB" -> DeviceType.Desktop
                else -> null
            }?.let {
                setupMissionableDeviceType(
                    deviceIconEnabled = true, // always true for live panels
                    deviceType = it
                )
            }
            // Chips are cleared first so that repeated emissions do not stack duplicate reward
            // chips.
            clearChips()

            // show reward chip
            panel.reward?.let { rewardStr ->
                if (panel.rewardLocal.isConverted) {
                    // When converted, the local amount replaces the raw reward in the chip, and
                    // amountStr is assumed non-null in that case.
                    buildChips(panel.rewardLocal.amountStr!!)
                } else {
                    buildChips(rewardStr)
                }
            }

            // Show Custom Branding chip (if enabled)
            if (panel.customBranding) {
                // Branding is applied only when a logo URL exists; a branded panel without a logo
                // leaves the header branding untouched.
                panel.appearance?.logoUrl?.let { logoUrl ->
                    setupBranding(logoUrl, panel.appearance?.name)
                }
            } else {
                binding.bkHeader.removeBranding()
            }
        }

        // metadata
        with(binding.bkMetadata) {
            setMetadataItem(getString(R.string.length), getLengthInMinutes(panel))
            setMetadataItem(getString(R.string.platform), getPlatform(panel))
        }

        // Overview of panel (instructions)
        binding.bkOverview.setOverview(panel.instructions.orEmpty())

        // list of live interviews
        val filteredInterviews = interviews.toMutableList()

        // display the next interview and call to action buttons
        updateNextInterview(panel, nextInterview)
        if (nextInterview != null) {
            // Removes the first element equal to the next interview. For example, [A, B, C] with
            // next B becomes [A, C], so B appears only in the next-interview area.
            filteredInterviews.remove(nextInterview) // prevent showing a duplicate
        }

        // sort
        Collections.sort(filteredInterviews, InterviewComparator())

        // The adapter flags are set before submitList, so the submitted rows bind with this
        // panel's scheduling, pre-test and platform state.
        adapter.setInterviewsRequireScheduling(panel.requiresScheduling())
        adapter.setRequiresPreTest(!panel.hasPassedPreTest())
        adapter.setPlatform(convertDeviceType(panel.deviceType))
        adapter.title = panel.name

        // The list is always submitted, so rows from an earlier emission do not remain.
        if (filteredInterviews.isNotEmpty()) {
            // The section is made visible once there are rows to show.
            binding.completeList.visibility = View.VISIBLE
        }
        adapter.submitList(filteredInterviews)

        // Auto-launch needs a panel that requires scheduling, a false seenScheduling, a non-empty
        // list, a null acceptedAt and a device type other than "WEB". It then picks the first
        // interview after sorting.
        if (requiresScheduling(panel, filteredInterviews) && !requiresPreTest(panel)) {
            val interviewToSchedule = filteredInterviews[0]
            // Set before launching, so the next emission, which may come while the scheduling
            // screen opens, cannot launch it a second time.
            seenScheduling = true
            onScheduleInterview(interviewToSchedule)
        }

        // Reward Banner
        with (binding.bkReward) {
            var reward = ""

            // Converted rewards show the UK banner, with the original value plus " USD" as the
            // subheader and the local amount as the main figure.
            if (panel.rewardLocal.isConverted) {
                setUkBanner()
                setRewardSubheader("${panel.reward!!} USD")
                reward = panel.rewardLocal.amountStr!!
            } else {
                reward = panel.reward ?: ""
            }

            // A null or blank reward hides the banner. For example, a reward of null becomes "",
            // which sets the visibility to GONE.
            visibility = if (reward.isBlank()) View.GONE else View.VISIBLE
            setReward(reward)
            setRewardFooter(getString(R.string.bk_details_reward_footer_diary_live))

            // The payment email and its edit link are set up only for panels marked
            // paidByPrirelor.
            if (panel.paidByPrirelor) {
                setRewardUserMail(userManager.me!!.paymentEmailForDisplay)
                // launch the edit profile screen
                setEditPayMailClick {
                    startActivity(IntentHelper.getEditProfileIntent(requireActivity()))
                }
            }
        }

        // About Section
        with(binding.bkAboutCompany) {
            if (panel.customBranding) {
                visibility = View.VISIBLE

                // return@with leaves only this about block; the section is already visible, so a
                // branded panel without appearance shows it without filling any fields.
                val appearance = panel.appearance ?: return@with
                appearance.name?.let {
                    setCompanyName(it)
                }
                appearance.description?.let {
                    setCompanyDescription(it)
                }
                appearance.logoUrl?.let {
                    loadLogoUrl(it, appearance.name)
                }
                // The Learn more click is attached only when the appearance has a URL.
                appearance.url?.let { url ->
                    setOnLearnMoreClick {
                        IntentHelper.openInAppBrowser(requireActivity(), url)
                    }
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Determines if we need to schedule interviews.
     */
    private fun requiresScheduling(panel: Panel, interviews: MutableList<Interview>): Boolean {
        // All four conditions must hold, and a panel whose acceptedAt is set never triggers the
        // automatic launch.
        return (panel.requiresScheduling() && !seenScheduling && !interviews.isEmpty() && panel.acceptedAt == null)
    }

    /**
     * Determines if we need a pretest for the panel.
     */
    private fun requiresPreTest(panel: Panel): Boolean {
        // Only the exact device type "WEB" counts as needing a pre-test.
        return "WEB" == panel.deviceType
    }

    /**
     * Returns a [InterviewAdapter.Platform] value based on the device type.
     * @param deviceType The device type of the panel we are trying to convert.
     * @return [InterviewAdapter.Platform.Web] if the device type is a desktop or browser.
     * Otherwise [InterviewAdapter.Platform.App] is returned.
     */
    private fun convertDeviceType(deviceType: String?): InterviewAdapter.Platform {
        // A null or unknown device type falls through to App.
        return if ("WEB" == deviceType) InterviewAdapter.Platform.Web else InterviewAdapter.Platform.App
    }

    /**
     * Determines if we should inflate and show the next interview header.
     * @param nextInterview A live interview.
     */
    private fun updateNextInterview(panel: Panel, nextInterview: Interview?) {
        if (nextInterview != null) {
            // The pre-call checklist is only for mobile panels; the next-interview fragment is
            // shown either way.
            if (panel.isMobile()) {
                showPreCallChecklist(panel, nextInterview)
            }

            // A new NextInterviewFragment is made on each emission, and replace swaps out the one
            // already in the container.
            NextInterviewFragment.newInstance(panel, nextInterview).apply {
                setInterviewCallbacks(this@LiveDetailAcceptedFragmentV2)
            }.also {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.next_interview_container, it)
                    .commit()
            }
        } else {
            removeNextInterviewFragments()
        }
    }

    /**
     * Shows a pre-call checklist that guides users through preparation and testing of their
     * mobile device to ensure a good interview experience.
     * @param panel The panel associated with the interview.
     * @param interview The interview to display in the remote interviewer checker.
     */
    private fun showPreCallChecklist(panel: Panel, interview: Interview) {
        binding.preCallChecklistContainer.visibility = View.VISIBLE
        // The container is shown first, but the tag lookup stops later emissions from replacing an
        // existing checklist and losing its progress.
        if (childFragmentManager.findFragmentByTag(TAG_CHECKLIST_FRAGMENT) != null) {
            return
        }
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.pre_call_checklist_container,
                PreCallChecklistFragment.newInstance(panel.id, interview.id, panel.isDailyEnabled()),
                TAG_CHECKLIST_FRAGMENT
            )
            .commit()
    }

    /**
     * Removes whatever sits in the next-interview and checklist containers in one transaction.
     */
    private fun removeNextInterviewFragments() {
        val manager = childFragmentManager
        val trans = manager.beginTransaction()
        var frag = manager.findFragmentById(R.id.next_interview_container)
        if (frag != null) {
            trans.remove(frag)
        }
        frag = manager.findFragmentById(R.id.pre_call_checklist_container)
        if (frag != null) {
            trans.remove(frag)
        }
        // Committing only non-empty transactions avoids empty commits when neither container holds
        // a fragment.
        if (!trans.isEmpty) {
            trans.commit()
        }
    }

    private fun getLengthInMinutes(panel: Panel): String {
        // toMinutes truncates, so 150 seconds gives 2. That count selects the plural form and is
        // also passed as the format argument.
        val durationInMinutes = TimeUnit.SECONDS.toMinutes(panel.durationInSeconds)
        return resources.getQuantityString(
            R.plurals.minutes_abbv,
            durationInMinutes.toInt(),
            durationInMinutes.toString()
        )
    }

    private fun getPlatform(panel: Panel): String {
        // Same mapping as the header icon; any other device type shows "--".
        return when (panel.deviceType) {
            "WEB" -> getString(R.string.desktop)
            "APP" -> getString(R.string.mobile)
            else -> "--"
        }
    }

    /**
     * Checks if notification permissions is required and prompts for it if needed
     */
    private fun checkForPostNotificationsPermission() {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so there is nothing to
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        when {
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED -> {
                Timber.d("Notification permission already granted")
            }

            // After an earlier denial, the app's own Required dialog explains the need instead of
            // calling the system prompt directly.
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) -> {
                Timber.d("Notification permission justification required")
                NotificationPermissionDialog.show(NotificationPermissionDialog.Kind.Required, parentFragmentManager)
            }

            else -> {
                Timber.d("Notification permission requested")
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Registered as a property initializer during construction, which is before onCreate as the
     * Activity Result API requires, so launch in onCreate works.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                Timber.d("Notification permission granted")
            } else {
                Timber.d("Notification permission not granted")
                // A denial from the system prompt shows the RequiredDontAskAgain variant of the
                // dialog.
                NotificationPermissionDialog.show(NotificationPermissionDialog.Kind.RequiredDontAskAgain, parentFragmentManager)
            }
        }

    companion object {
        /**
         * The Bundle key shared by onSaveInstanceState and onViewCreated.
         */
        private const val OUT_SEEN_SCHEDULING = "seen_scheduling"

        private const val TAG_ZOOM_WARNING_DIALOG = "zoom_name_warning_dialog"
        private const val TAG_CHECKLIST_FRAGMENT = "checklist"

        /**
         * Takes no arguments, because all content comes from the activity's view model.
         */
        @JvmStatic
        fun newInstance(): LiveDetailAcceptedFragmentV2 {
            return LiveDetailAcceptedFragmentV2()
        }
    }
}
