/*
 * Shows the detail screen of an accepted mission: a header, a horizontal stats strip, the list of
 * parts, and a resume footer for the first part that has a draft. All content comes from the
 * activity-scoped MissionDetailViewModel. Each liveData emission runs processData, which fills
 * both adapters, scrolls once to the first unfinished part and refreshes the header and footer;
 * sessionLiveData opens a questionnaire. Starting or resuming a part first opens an instructions
 * activity for a result, and onActivityResult then creates a session, opens a draft's
 * questionnaire, deletes a draft or refreshes the mission. currentPartId and resumeCapsule carry
 * state from a launch to its result, and on Android 13 and later the notification permission is
 * also requested.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirelor.core.actions.Actions
import com.prirelor.core.db.model.Platform
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.DateUtils
import com.prirelor.researchkit.ResearchKit
import com.prirelor.researchkit.states.LastCompletedSessionState
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.prirelor.ui_components.LoadingScreen
import com.prirelor.ui_components.permissions.NotificationPermissionDialog
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentMissionDetailAcceptedV2Binding
import com.qualafen.prirelor.fragments.UploadStatusDialogFragment
import com.qualafen.prirelor.lists.StatsPartAdapter
import com.qualafen.prirelor.lists.viewholder.PartAdapter
import com.qualafen.prirelor.models.descriptor.MissionDescriptor
import com.qualafen.prirelor.models.listitems.PartListItem
import com.qualafen.prirelor.models.listitems.StatsPartDisplayable
import com.qualafen.prirelor.utilities.DMX
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.MissionDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Hilt injects actions and userManager through the generated Hilt_ base class, which also receives
 * the layout id, though onCreateView still inflates the binding itself.
 */
@AndroidEntryPoint
class MissionDetailAcceptedFragmentV2 :
    Hilt_MissionDetailAcceptedFragmentV2(R.layout.fragment_mission_detail_accepted_v2) {

    /**
     * Scoped to the host activity, so the same MissionDetailViewModel instance is shared with the
     * activity and outlives this fragment's recreation.
     */
    private val viewModel: MissionDetailViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; delayed callbacks read this field
     * directly because the binding getter throws when it is null.
     */
    private var _binding: FragmentMissionDetailAcceptedV2Binding? = null
    private val binding get() = checkNotNull(_binding)
    private var loadingScreen: LoadingScreen? = null

    /**
     * Taken from the descriptor in processData; it stays 0 until the first emission that has a
     * descriptor, so intents built earlier carry 0.
     */
    private var missionId: Long = 0

    /**
     * processData runs on every emission, so this flag limits the automatic stats-strip scroll to
     * once per fragment instance.
     */
    private var alreadyScrolled = false
    /**
     * Draft id and media-type flag, stored when the footer's resume is tapped and consumed once
     * the resume instructions return RESULT_OK; only the id is read here.
     */
    private var resumeCapsule: Pair<Long, Boolean>? = null

    /**
     * Part whose instructions were opened last; onActivityResult reads it to start a session, and
     * onSaveInstanceState keeps it while the instructions activity is in front.
     */
    private var currentPartId: Long = 0

    private lateinit var partAdapter: PartAdapter
    private lateinit var statsPartAdapter: StatsPartAdapter

    @Inject
    lateinit var actions: Actions

    @Inject
    lateinit var userManager: UserManager

    private val disposables = CompositeDisposable()

    /**
     * Web-platform parts go to the hybrid hand-off screen and skip the instructions and result
     * flow, while every other platform opens the fresh-start instructions.
     */
    private val partAdapterCallbacks: PartAdapter.Callbacks = object : PartAdapter.Callbacks {
        override fun didTapStartButton(part: PartListItem) {
            if (part.platform == Platform.Web) {
                startActivity(IntentHelper.getHybridMissionHandOffIntent(requireActivity(), part.id))
            } else {
                showInstructions(part.id)
            }
        }

        // Opens the entries screen for the whole mission by missionId, whatever part was tapped.
        override fun didTapViewAllButton(part: PartListItem) {
            requireContext().startActivity(IntentHelper.getMissionEntriesIntent(requireContext(), missionId))
        }
    }

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options-menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)

        loadingScreen = LoadingScreen(activity, true)
        // Null emissions are skipped, and each non-null Data rebuilds the adapters, header and
        // footer.
        viewModel.liveData.observe(this, Observer { data ->
            if (data == null) return@Observer
            processData(data)
        })

        // A non-null state opens the questionnaire for its id; the result arrives as
        // REQUEST_QUESTIONNAIRE, which refreshes the mission and may prompt for a review.
        viewModel.sessionLiveData.observe(this, Observer { state ->
            if (state == null) return@Observer
            val intent = ResearchKit.createQuestionnaireIntent(requireActivity(), state.id)
            startActivityForResult(intent, REQUEST_QUESTIONNAIRE)
        })

        // Only the value "canceled" under this key finishes the host activity; any other or
        // missing value leaves the screen open.
        setFragmentResultListener("notification_permission_result") { _, bundle ->
            if (bundle.getString("notification_permission_result") == "canceled") {
                requireActivity().finish()
            }
        }
        // Runs in onCreate, before the view exists; its dialogs are shown through
        // parentFragmentManager, not this fragment's view.
        checkForPostNotificationsPermission()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMissionDetailAcceptedV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays hidden until displayResumeFooter finds a draft on an open mission.
        binding.footer.visibility = View.GONE
        // A footer resume saves the draft id and media flag, then opens the resume variant of the
        // instructions with the snippet position and draft id; entryId is asserted non-null here.
        binding.footer.setCallbacks { part: PartListItem, entryId: Long?, snippetPosition: Long ->
            resumeCapsule = Pair(entryId!!, part.isMediaType())
            showInstructions(part.id, snippetPosition, entryId, true)
        }

        statsPartAdapter = StatsPartAdapter(StatsPartAdapter.StatsPartListener { partPosition: Int ->
            statsPartAdapterCallback(partPosition.toInt())
        })
        binding.statsPartTab.adapter = statsPartAdapter

        // Setup divider lines for RecyclerView :)
        val decoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        // A shape-less ShapeDrawable with only an intrinsic width, painted white, draws white gaps
        // of items_horizontal_spacing between the stats items.
        val dividerDrawable = ShapeDrawable()
        dividerDrawable.intrinsicWidth = resources.getDimensionPixelOffset(R.dimen.items_horizontal_spacing)
        dividerDrawable.paint.color = Color.WHITE
        decoration.setDrawable(dividerDrawable)
        binding.statsPartTab.addItemDecoration(decoration)

        partAdapter = PartAdapter(partAdapterCallbacks)
        binding.parts.layoutManager = LinearLayoutManager(requireActivity())
        binding.parts.itemAnimator = DefaultItemAnimator()
        binding.parts.adapter = partAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restore state
        currentPartId = savedInstanceState?.getLong(EXTRA_CURRENT_PART_ID, 0L) ?: 0L
    }

    override fun onResume() {
        super.onResume()
        // When the research kit reports a finished session, the upload status sheet opens for that
        // session id and the state is reset after the sheet is shown.
        if (LastCompletedSessionState.performUploadSheetCheck()) {
            // Show the upload status dialog with the stored session ID
            UploadStatusDialogFragment.showForSession(
                parentFragmentManager,
                LastCompletedSessionState.getLastCompletedSessionId()
            )
            LastCompletedSessionState.reset()
        }
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before super and the binding is dropped after it, so nothing
        // touches views once they are gone.
        disposables.clear()
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mission_detail_accepted, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // With no data the list is empty and the grid icon is used; one uploading part switches to
        // the cloud icon, and processData re-runs this through invalidateOptionsMenu.
        val parts = viewModel.liveData.value?.partListItems ?: emptyList()
        val uploadingItems = parts.any { it.isUploading }
        val icon = when {
            uploadingItems -> R.drawable.ic_bk_cloud_upload_white
            else -> R.drawable.ic_bk_grid_stack
        }

        menu.findItem(R.id.menu_entries).setIcon(ContextCompat.getDrawable(requireContext(), icon))
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_entries -> {
                requireContext().startActivity(IntentHelper.getMissionEntriesIntent(requireContext(), missionId))
                true
            }

            R.id.menu_information -> {
                // If the descriptor has not loaded yet the click is consumed and nothing opens.
                val descriptor = viewModel.liveData.value?.missionDescriptor ?: return true
                requireContext().startActivity(IntentHelper.getMissionInformationIntent(requireContext(), descriptor))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The first matching branch wins, and resultCode 50 is tested before any request code, so
        // a 50 from any launch deletes the draft named by its "session_id" extra (-1 if absent); a
        // null Intent does nothing.
        when {
            resultCode == 50 -> {
                data?.let {
                    viewModel.deleteDraft(it.getLongExtra("session_id", -1))
                }
            }

            // Only the fresh-start path creates a new session, for the part saved in currentPartId
            // when the instructions opened.
            requestCode == REQUEST_INSTRUCTIONS_FOR_START && resultCode == RESULT_OK -> {
                showResearchKit(currentPartId)
            }

            // Reopens the questionnaire for the stored draft id; the capsule is cleared on
            // RESULT_OK even when it was already null.
            requestCode == REQUEST_INSTRUCTIONS_FOR_RESUME && resultCode == RESULT_OK -> {
                resumeCapsule?.let {
                    startActivityForResult(
                        ResearchKit.createQuestionnaireIntent(requireActivity(), it.first),
                        REQUEST_QUESTIONNAIRE
                    )
                }
                resumeCapsule = null
                return
            }

            requestCode == REQUEST_QUESTIONNAIRE && resultCode == RESULT_OK -> {
                viewModel.refreshMission()
                showAppReview()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(EXTRA_CURRENT_PART_ID, currentPartId)
    }
    // endregion

    private fun processData(data: MissionDetailViewModel.Data) {
        // Data without a descriptor is ignored, so the screen keeps its previous contents.
        val missionDescriptor = data.missionDescriptor ?: return
        missionId = missionDescriptor.missionID
        val parts = data.partListItems ?: emptyList()
        // Re-runs onPrepareOptionsMenu so the entries icon tracks the upload state of the new
        // parts.
        requireActivity().invalidateOptionsMenu()

        statsPartAdapter.submitList(StatsPartDisplayable.convertPartToStatsPart(parts))
        // The stats strip and the parts list are fed the same parts; the parts adapter also gets
        // the closed flag.
        partAdapter.submitList(parts, missionDescriptor.isMissionClosed)

        // The target is the first unlocked part with fewer entries than required snippets: for
        // parts at 3/3 and 1/3, both unlocked, index 1 is chosen. The stats strip scrolls, not the
        // parts list.
        parts.firstOrNull { it.isUnlocked && (it.totalEntries < it.requiredSnippets) }?.also { part ->
            moveRecyclerToPosition(parts.indexOf(part))
        }

        displayResumeFooter(data)
        updateUi(missionDescriptor)
    }

    private fun updateUi(descriptor: MissionDescriptor) {
        binding.bkHeader.apply {
            setTitle(descriptor.missionName)
            // A null billboard URL is passed on as an empty string.
            loadImage(descriptor.billboardURL ?: "")

            // configure who is able to complete this mission on which platform
            val deviceType = when {
                descriptor.isWebOnly -> BkMissionableDeviceTypeIcon.DeviceType.Desktop
                descriptor.hasWebParts -> BkMissionableDeviceTypeIcon.DeviceType.DesktopOrMobile
                else -> BkMissionableDeviceTypeIcon.DeviceType.Mobile
            }
            setupMissionableDeviceType(deviceIconEnabled = deviceType != BkMissionableDeviceTypeIcon.DeviceType.Mobile, deviceType = deviceType)

            clearChips()
            // Chips are cleared first, so when showCurrency returns null the header is left with
            // no reward chip.
            val rewardText = RewardLocal.showCurrency(
                descriptor.rewardLocal.isConverted,
                descriptor.rewardLocal.amountStr,
                descriptor.reward
            )
            rewardText?.let { buildChips(it) }

            companyBranding(descriptor)

            displayClosedBanner(descriptor)
        }
    }

    private fun companyBranding(descriptor: MissionDescriptor) {
        // A null or blank logo removes branding, and any non-null logo, blank included, is then
        // passed to setupBranding with the company name.
        if (descriptor.brandedCompanyLogo.isNullOrBlank()) {
            binding.bkHeader.removeBranding()
        }
        descriptor.brandedCompanyLogo?.let {
            binding.bkHeader.setupBranding(it, descriptor.brandedCompanyName)
        }
    }

    private fun displayResumeFooter(data: MissionDetailViewModel.Data) {
        // A closed mission never shows the resume footer, even when drafts exist.
        if (data.missionDescriptor.isMissionClosed) {
            binding.footer.visibility = View.GONE
            return
        }

        val partWithEntry = findFirstPartWithDraft(data.partListItems) ?: run {
            binding.footer.visibility = View.GONE
            return
        }

        // The footer shows progress as totalEntries against requiredSnippets for the draft's part.
        val snippets = partWithEntry.partListItem.requiredSnippets
        val progress = partWithEntry.partListItem.totalEntries

        binding.footer.visibility = View.VISIBLE
        binding.footer.bind(
            snippets,
            progress,
            partWithEntry.partListItem.partTitle,
            partWithEntry.partListItem,
            partWithEntry.snippetPosition,
            partWithEntry.draftId,
            partWithEntry.snippetId
        )
    }

    /**
     * Scans in list order and returns the first part whose draftEntries is not empty, using its
     * first triple: first as the snippet position (converted to Int), second as the draft id,
     * third as the snippet id. Returns null when no part has a draft.
     */
    private fun findFirstPartWithDraft(parts: List<PartListItem>): PartAndEntry? {
        parts.forEach { part ->
            if (part.draftEntries.isNotEmpty()) {
                return PartAndEntry(
                    part,
                    part.draftEntries[0].first.toInt(),
                    part.draftEntries[0].second,
                    part.draftEntries[0].third
                )
            }
        }
        return null
    }

    private fun showAppReview() {
        val user = userManager.me
        // The review prompt appears at most once, only for a user with more than one mission; the
        // seen flag is set before the dialog opens.
        if (user != null && user.missionsCount > 1 && !Prefs.hasSeenAppReview()) {
            Prefs.setSeenAppReview()
            DMX.showAppReviewDialog(requireActivity(), actions)
        }
    }

    /**
     * Stores partId before launching so the result handler knows the part; the -1 defaults apply
     * only to the fresh-start call, which never passes them on.
     */
    private fun showInstructions(partId: Long, snippetPosition: Long = -1, draftId: Long = -1, isResumed: Boolean = false) {
        currentPartId = partId
        if (isResumed) {
            startActivityForResult(
                ResearchKit.createInstructionsIntentForResumeMissionFromDetails(
                    requireActivity(), missionId, partId, snippetPosition, draftId
                ),
                REQUEST_INSTRUCTIONS_FOR_RESUME
            )
        } else {
            startActivityForResult(
                ResearchKit.createInstructionsIntentForMission(requireActivity(), missionId, partId),
                REQUEST_INSTRUCTIONS_FOR_START
            )
        }
    }

    /**
     * Session creation is wrapped by the StartEntry and ResumeDraft events, both tagged with the
     * same mission and part ids.
     */
    private fun showResearchKit(partId: Long) {
        trackEvent("StartEntry", missionId, partId)
        viewModel.createNewSession(partId)
        trackEvent("ResumeDraft", missionId, partId)
    }

    /**
     * Builds one tracking event with missionId and partId attributes and logs it through Track.
     */
    fun trackEvent(eventName: String, missionId: Long, partId: Long) {
        Track.log(
            Event.Builder(eventName)
                .set("missionId", missionId)
                .set("partId", partId)
                .build()
        )
    }

    private fun displayClosedBanner(descriptor: MissionDescriptor) {
        if (descriptor.isMissionClosed) {
            // Shows "today" when the close date falls on the current day, otherwise the date in
            // the device's long date format.
            val closedDateText = when {
                DateUtils.isToday(descriptor.missionClosedAt) -> getString(
                    R.string.mission_closed_on,
                    getString(R.string.mission_closed_today)
                )

                else -> getString(
                    R.string.mission_closed_on,
                    DateFormat.getLongDateFormat(requireContext()).format(descriptor.missionClosedAt)
                )
            }

            binding.bkHeader.showCloseBanner(true, closedDateText)
        } else {
            binding.bkHeader.showCloseBanner(false)
        }
    }

    private fun moveRecyclerToPosition(itemPosition: Int) {
        // The scroll runs one second later on the main looper, and _binding is read at that moment
        // because the view may be gone; the flag is set at once so later emissions queue no second
        // scroll.
        if (!alreadyScrolled) {
            // Scroll once, after a delay of one second
            Handler(requireContext().mainLooper).postDelayed(Runnable {
                // View could be null if view was destroyed
                _binding?.statsPartTab?.smoothScrollToPosition(itemPosition)
            }, 1000)
            alreadyScrolled = true
        }
    }

    /**
     * if user taps on part icons in the StatsPartsRecyclerView we will scroll to that part and click the chevron of that part
     * @param itemPosition used to determine what view in the parts RecyclerView to click
     */
    private fun statsPartAdapterCallback(itemPosition: Int) {
        // The row's y is read before scrolling, then a posted task stops any fling and scrolls the
        // outer nested scroll view to that y; finally the row's chevron is clicked. getChildAt
        // indexes the attached child views of the parts list.
        val itemYPosition = binding.parts.getChildAt(itemPosition).y
        binding.parts.smoothScrollToPosition(itemPosition)
        binding.missionDetailNestedScroll.post {
            binding.missionDetailNestedScroll.fling(0)
            binding.missionDetailNestedScroll.smoothScrollTo(0, itemYPosition.toInt())
        }

        binding.parts.getChildAt(itemPosition).findViewById<ImageView>(R.id.chevron)!!.performClick()
    }

    /**
     * Carries the first draft's fields from findFirstPartWithDraft to the footer.
     */
    private class PartAndEntry(val partListItem: PartListItem, val snippetPosition: Int, val draftId: Long, val snippetId: Long)

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; a denial shows the RequiredDontAskAgain dialog.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Timber.d("Notification permission granted")
        } else {
            Timber.d("Notification permission not granted")
            NotificationPermissionDialog.show(NotificationPermissionDialog.Kind.RequiredDontAskAgain, parentFragmentManager)
        }
    }

    private fun checkForPostNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions return early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        when {
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED -> {
                Timber.d("Notification permission already granted")
            }
            // When the system asks for a rationale, the Required dialog is shown instead of the
            // system prompt.
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS) -> {
                Timber.d("Notification permission justification required")
                NotificationPermissionDialog.show(NotificationPermissionDialog.Kind.Required, parentFragmentManager)
            }
            else -> {
                // Directly ask for the permission.
                Timber.d("Notification permission requested")
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    companion object {
        /**
         * These request codes tell the launches apart in onActivityResult.
         */
        private const val REQUEST_INSTRUCTIONS_FOR_START = 10
        private const val REQUEST_QUESTIONNAIRE = 20
        private const val REQUEST_SUMMARY = 30
        private const val REQUEST_INSTRUCTIONS_FOR_RESUME = 40
        private const val EXTRA_CURRENT_PART_ID = "current_part_id"

        /**
         * Takes no arguments; the fragment gets its mission from the shared view model, not from
         * fragment arguments.
         */
        @JvmStatic
        fun newInstance() = MissionDetailAcceptedFragmentV2()
    }
}
