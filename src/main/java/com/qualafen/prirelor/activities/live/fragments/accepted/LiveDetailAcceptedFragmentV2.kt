/*
 * Shows the detail screen for a live panel the user has accepted: a header, metadata, reward,
 * company branding and a list of interviews, all read from the activity-scoped PanelViewModel.
 * onCreate starts a POST_NOTIFICATIONS permission check through the generated
 * PermissionsDispatcher and listens for a fragment result that can close the host activity.
 * onViewCreated builds the adapter and observes viewModel.data. Each emission that has both a
 * panel and an interview list goes to updateUI, which places the next interview in child
 * fragments, sorts the remaining interviews into the adapter, and may open scheduling on its own.
 * Clicks from the adapter and child fragments come back through InterviewCallbacks and start the
 * calendar, scheduling, live room or Zoom flows, while seenScheduling survives recreation through
 * the saved-state bundle.
 */
package com.qualafen.prirelor.activities.live.fragments.accepted

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.db.model.Interview
import com.prirelor.core.db.model.Panel
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.prirelor.ui_components.permissions.NotificationPermissionDialog
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentLiveDetailAcceptedV2Binding
import com.qualafen.prirelor.lists.InterviewAdapter
import com.qualafen.prirelor.lists.InterviewAdapter.InterviewCallbacks
import com.qualafen.prirelor.lists.InterviewAdapter.Platform
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.comparator.InterviewComparator
import com.qualafen.prirelor.viewmodel.PanelViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.concurrent.TimeUnit
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import timber.log.Timber

/**
 * PermissionsDispatcher's annotation processor generates
 * LiveDetailAcceptedFragmentV2PermissionsDispatcher from this annotation and from the four
 * annotated methods at the end of the class. Those methods must stay non-private so the generated
 * code can call them.
 */
@RuntimePermissions
@AndroidEntryPoint
class LiveDetailAcceptedFragmentV2 : Hilt_LiveDetailAcceptedFragmentV2(), InterviewCallbacks {

    companion object {
        /**
         * Tag that lets showPreCallChecklist find an existing checklist fragment, so the fragment
         * is added only once.
         */
        private const val TAG_CHECKLIST_FRAGMENT = "checklist"
        /**
         * Bundle key under which seenScheduling is saved and restored.
         */
        private const val OUT_SEEN_SCHEDULING = "seen_scheduling"

        @JvmStatic
        fun newInstance(): LiveDetailAcceptedFragmentV2 {
            return LiveDetailAcceptedFragmentV2()
        }
    }

    // UI Fields
    private var _binding: FragmentLiveDetailAcceptedV2Binding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws a
     * NullPointerException.
     */
    private val binding: FragmentLiveDetailAcceptedV2Binding
        get() = _binding!!

    // Data fields
    private val viewModel: PanelViewModel by activityViewModels()

    // Saved state
    private var seenScheduling = false

    /**
     * Assigned in onViewCreated; updateUI runs only from the observer registered after that
     * assignment, so the adapter is set whenever updateUI uses it.
     */
    private lateinit var adapter: InterviewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before the permission check runs. A result under this key whose
        // bundle holds "canceled" for the same key finishes the host activity, and any other value
        // is ignored.
        setFragmentResultListener("notification_permission_result") { _, bundle ->
            if (bundle.getString("notification_permission_result") == "canceled") {
                requireActivity().finish()
            }
        }

        // If the permission is already granted, the generated code calls
        // checkForPostNotificationsPermission. Otherwise it shows the rationale or requests the
        // permission, and the answer reaches the handlers below through
        // onRequestPermissionsResult.
        LiveDetailAcceptedFragmentV2PermissionsDispatcher.checkForPostNotificationsPermissionWithPermissionCheck(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLiveDetailAcceptedV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each new view, so it is never bound to a RecyclerView that
        // has already been destroyed.
        adapter = InterviewAdapter(requireActivity()).apply {
            setCallbacks(this@LiveDetailAcceptedFragmentV2)
        }
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            this.adapter = this@LiveDetailAcceptedFragmentV2.adapter
        }
        // Restore saved state
        if (savedInstanceState != null) {
            // Defaults to false when the key is missing, so auto-scheduling stays possible.
            seenScheduling = savedInstanceState.getBoolean(OUT_SEEN_SCHEDULING, false)
        }
        // Observes with the view lifecycle as owner, so each new view receives the current data
        // and no updates arrive while the view is destroyed.
        viewModel.data.observe(viewLifecycleOwner) { data ->
            if (data == null) return@observe
            // An emission that lacks a panel or an interview list is skipped, and the screen keeps
            // whatever it last rendered.
            val panel = data.panel ?: return@observe
            val interviews = data.interviews ?: return@observe

            updateUI(panel, interviews, data.nextInterview)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(OUT_SEEN_SCHEDULING, seenScheduling)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone; any later access through binding
        // throws.
        _binding = null
    }

    /**
     * Builds the calendar intent from the panel's name and duration and the interview's start
     * time. An interview with no scheduledAt is logged and ignored.
     */
    override fun onAddInterviewToCalendar(interview: Interview) {
        val panel = viewModel.data.value!!.panel
        val interviewDate = interview.scheduledAt
        if (interviewDate == null) {
            Timber.e("Trying to add an interview to the calendar without a start time.")
            return
        }
        val calendarIntent = IntentHelper.addInterviewToCalendar(
            requireContext(),
            panel.name,
            panel.durationInSeconds,
            interviewDate
        )
        startActivity(calendarIntent)
    }

    /**
     * Returns silently when no panel is loaded. Besides user clicks, updateUI calls this
     * automatically the first time scheduling is required.
     */
    override fun onScheduleInterview(interview: Interview) {
        val panel = viewModel.data.value?.panel ?: return
        startActivity(
            IntentHelper.getLiveSchedulingIntent(
                requireActivity(),
                panel.id,
                interview.id
            )
        )
    }

    /**
     * Picks one of three routes. If a Zoom URL exists, a name-warning dialog gets the URL. If
     * there is no URL and the panel has Cortex enabled, an "Unsupported" dialog appears. In every
     * other case the live room opens for the panel and interview ids.
     */
    override fun onJoinInterview(interview: Interview) {
        val zoomMeetingUrl = interview.zoomMeetingUrl
        if (zoomMeetingUrl == null) {
            val panel = viewModel.data.value?.panel ?: return
            if (panel.isCortexEnabled) {
                AlertDialog.Builder(requireActivity())
                    .setTitle("Unsupported")
                    .setMessage("Membrane/Cortex is no longer supported.")
                    .setPositiveButton(R.string.button_close) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .show()
            } else {
                startActivity(
                    IntentHelper.getLiveRoomIntent(
                        requireActivity(),
                        panel.id,
                        interview.id,
                    )
                )
            }
        } else {
            ZoomNameWarningDialogFragment.show(
                childFragmentManager,
                "zoom_name_warning_dialog",
                zoomMeetingUrl
            )
        }
    }

    /**
     * Runs again on every qualifying emission and rewrites the whole screen. Because of that, each
     * step has to be safe to repeat, for example replacing child fragments rather than adding
     * them.
     */
    private fun updateUI(panel: Panel, interviews: List<Interview>, nextInterview: Interview?) {
        binding.bkHeader.apply {
            setTitle(panel.name)
            loadImage(panel.billboardUrl.orEmpty())

            // Any deviceType other than "APP" or "WEB", including null, leaves the device type
            // icon unset; getPlatform and convertDeviceType below also tolerate unknown values.
            val deviceType = when (panel.deviceType) {
                "APP" -> BkMissionableDeviceTypeIcon.DeviceType.Mobile
                "WEB" -> BkMissionableDeviceTypeIcon.DeviceType.Desktop
                else -> null
            }
            // For "APP" or "WEB" the icon is set; for null or any other value the icon is left
            // unset.
            deviceType?.let { setupMissionableDeviceType(true, it) }

            panel.reward?.let { buildChips(it) }

            if (panel.customBranding) {
                // Branding is applied only when the appearance has a logoUrl. With customBranding
                // on but no logo, the header branding is neither set nor removed.
                if (panel.appearance != null && panel.appearance!!.logoUrl != null) {
                    setupBranding(panel.appearance!!.logoUrl, panel.appearance?.name)
                }
            } else {
                removeBranding()
            }
        }

        val bkMetadata = binding.bkMetadata
        // Durations are truncated to whole minutes by getLengthInMinutes.
        bkMetadata.setMetadataItem(getString(R.string.length), getLengthInMinutes(panel))
        bkMetadata.setMetadataItem(getString(R.string.platform), getPlatform(panel))
        binding.bkOverview.setOverview(panel.instructions.orEmpty())

        // Works on a copy, because remove and sort change the list and the view model's list must
        // stay as it is.
        val interviewData = interviews.toMutableList()
        updateNextInterview(panel, nextInterview)
        // The next interview is shown in its own container, so it is removed from the list to
        // avoid showing it twice. remove relies on equals and drops only the first match.
        nextInterview?.let { interviewData.remove(it) }
        Collections.sort(interviewData, InterviewComparator())
        // The adapter flags are set before submitList so that rows are bound with the current
        // panel settings.
        adapter.setInterviewsRequireScheduling(panel.requiresScheduling())
        adapter.setRequiresPreTest(!panel.hasPassedPreTest())
        adapter.setPlatform(convertDeviceType(panel.deviceType))
        adapter.setTitle(panel.name)
        // The list is always submitted, even when empty; completeList is only made visible when
        // there are interviews and otherwise keeps its previous visibility.
        if (interviewData.isNotEmpty()) {
            binding.completeList.visibility = View.VISIBLE
        }
        adapter.submitList(interviewData)

        // Example: the panel requires scheduling, acceptedAt is null, the list is non-empty,
        // seenScheduling is false and deviceType is "APP". Then scheduling opens for
        // interviewData[0], the first interview after sorting. With deviceType "WEB", nothing
        // opens.
        if (requiresScheduling(panel, interviewData) && !requiresPreTest(panel)) {
            // Set before navigating, so later emissions, and restored instances through
            // onSaveInstanceState, do not open scheduling again.
            seenScheduling = true
            onScheduleInterview(interviewData[0])
        }

        val reward = panel.reward
        val rewardBox = binding.bkReward
        // A null or blank reward hides the box, but its text is still set to an empty string.
        rewardBox.visibility = if (reward.isNullOrBlank()) View.GONE else View.VISIBLE
        rewardBox.reward = reward.orEmpty()
        rewardBox.rewardFooter =
            getString(R.string.bk_details_reward_footer_diary_live)

        if (panel.paidByPrirelor) {
            // Runs only for panels paid by Prirelor; userManager.me must be non-null at this point
            // or the !! throws.
            val email = userManager.me!!
                .paymentEmailForDisplay
            rewardBox.setRewardUserMail(email)
            rewardBox.setEditPayMailClick {
                startActivity(IntentHelper.getEditProfileIntent(requireActivity()))
            }
        }

        val bkAboutCompany = binding.bkAboutCompany
        if (panel.customBranding) {
            // appearance may be null. The section is made visible anyway, and each field is filled
            // only when its value is non-null.
            with(panel.appearance) {
                bkAboutCompany.visibility = View.VISIBLE

                // Company Name
                this?.name?.let {
                    bkAboutCompany.setCompanyName(it)
                }

                // Company Description
                this?.description?.let {
                    bkAboutCompany.setCompanyDescription(it)
                }

                // Company Logo
                this?.logoUrl?.let {
                    bkAboutCompany.loadLogoUrl(it, this.name)
                }

                // Company URL
                this?.url?.let { url ->
                    bkAboutCompany.setOnLearnMoreClick {
                        IntentHelper.openInAppBrowser(requireActivity(), url)
                    }
                }
            }
        } else {
            bkAboutCompany.visibility = View.GONE
        }


    }

    /**
     * All four conditions must hold. The non-empty check is what makes the interviewData[0] access
     * in updateUI valid.
     */
    private fun requiresScheduling(panel: Panel, interviewData: List<Interview>): Boolean {
        return panel.requiresScheduling() &&
                interviewData.isNotEmpty() &&
                !seenScheduling &&
                panel.acceptedAt == null
    }

    /**
     * Looks only at deviceType == "WEB". The adapter's pre-test flag is computed separately from
     * hasPassedPreTest.
     */
    private fun requiresPreTest(panel: Panel): Boolean {
        return "WEB" == panel.deviceType
    }

    private fun convertDeviceType(deviceType: String?): Platform {
        // Null or any value other than "WEB" maps to Platform.App.
        return if ("WEB" == deviceType) Platform.Web else Platform.App
    }

    /**
     * The checklist is shown only for mobile panels. With no next interview, both child containers
     * are cleared.
     */
    private fun updateNextInterview(panel: Panel, interview: Interview?) {
        if (interview != null) {
            if (panel.isMobile) {
                showPreCallChecklist(panel, interview)
            }

            NextInterviewFragment
                .newInstance(panel, interview)
                .apply { setInterviewCallbacks(this@LiveDetailAcceptedFragmentV2) }
                .let {
                    // replace swaps out whatever is in the container, so repeated emissions leave
                    // exactly one NextInterviewFragment there.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.next_interview_container, it)
                        .commit()
                }
        } else {
            removeNextInterviewFragments()
        }
    }

    private fun showPreCallChecklist(panel: Panel, interview: Interview) {
        // The container is made visible even when the checklist fragment already exists.
        binding.preCallChecklistContainer.visibility = View.VISIBLE
        // If the checklist fragment has already been added then no need to do anything else.
        if (childFragmentManager.findFragmentByTag(TAG_CHECKLIST_FRAGMENT) != null) {
            return
        }
        childFragmentManager.beginTransaction()
            .replace(
                R.id.pre_call_checklist_container,
                PreCallChecklistFragment.newInstance(panel.id, interview.id),
                TAG_CHECKLIST_FRAGMENT
            )
            .commit()
    }

    private fun removeNextInterviewFragments() {
        val transaction = childFragmentManager.beginTransaction()
        var fragment: Fragment?
        fragment =
            childFragmentManager.findFragmentById(R.id.next_interview_container)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        fragment =
            childFragmentManager.findFragmentById(R.id.pre_call_checklist_container)
        if (fragment != null) {
            transaction.remove(fragment)
        }
        // The transaction is committed only when at least one fragment was found, so nothing is
        // committed when both containers are already empty. The checklist container keeps its
        // visibility.
        if (!transaction.isEmpty) {
            transaction.commit()
        }
    }


    private fun getLengthInMinutes(panel: Panel): String {
        // toMinutes truncates: 90 seconds gives 1 and 59 seconds gives 0, and that value also
        // selects the plural form.
        val minutes: Long = TimeUnit.SECONDS.toMinutes(panel.durationInSeconds)
        val minutesTitle = resources.getQuantityString(
            R.plurals.minutes_abbv,
            minutes.toInt(),
            minutes.toString()
        )
        return minutesTitle
    }

    private fun getPlatform(panel: Panel): String {
        // "APP" and "WEB" map to localized labels; null or any other value shows "--".
        val platform: String = when (panel.deviceType) {
            "APP" -> {
                getString(R.string.mobile)
            }
            "WEB" -> {
                getString(R.string.desktop)
            }
            else -> {
                "--"
            }
        }
        return platform
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        LiveDetailAcceptedFragmentV2PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    @NeedsPermission(Manifest.permission.POST_NOTIFICATIONS)
    fun checkForPostNotificationsPermission() {
        // Nothing happens when the permission is granted apart from a debug log line.
        Timber.d("Has notification permissions")
    }

    @OnShowRationale(Manifest.permission.POST_NOTIFICATIONS)
    fun onPostNotificationsPermissionShowRationale(request: PermissionRequest) {
        // The Required dialog is shown on the parent fragment manager in place of a system
        // rationale.
        NotificationPermissionDialog.show(
            kind = NotificationPermissionDialog.Kind.Required,
            fragmentManager = parentFragmentManager
        )
    }

    @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
    fun onPostNotificationsPermissionDenied() {
        // A plain denial gets the same Required dialog as the rationale case.
        NotificationPermissionDialog.show(
            kind = NotificationPermissionDialog.Kind.Required,
            fragmentManager = parentFragmentManager
        )
    }

    @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
    fun onPostNotificationsPermissionNeverAskAgain() {
        // After the user chose never to be asked again, the dialog variant for permanent denial is
        // shown.
        NotificationPermissionDialog.show(
            kind = NotificationPermissionDialog.Kind.RequiredDontAskAgain,
            fragmentManager = parentFragmentManager
        )
    }
}
