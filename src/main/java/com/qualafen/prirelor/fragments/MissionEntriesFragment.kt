/*
 * Shows one mission's entries as a single list built from the view model's state. The list has an
 * uploading section, then a drafts section, then one block per part. The fragment reads the
 * mission id from its arguments, observes the activity-scoped view model and asks it to refresh on
 * every resume. Tapping a draft opens instructions for a result, and an OK result then opens the
 * questionnaire for the remembered session. Long-pressing a draft stores its session, part and
 * snippet ids before opening a context menu that can resume or delete it.
 */
package com.qualafen.prirelor.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.prirelor.researchkit.ResearchKit
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentEntriesBinding
import com.qualafen.prirelor.lists.EntriesAdapter
import com.qualafen.prirelor.utilities.DMX
import com.qualafen.prirelor.viewmodel.MissionEntriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.Date

@AndroidEntryPoint
class MissionEntriesFragment : Hilt_MissionEntriesFragment() {

    private var _viewBinding: FragmentEntriesBinding? = null
    /**
     * Non-null accessor over the backing field; it throws if used before onCreateView or after
     * onDestroyView clears the field.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Scoped to the hosting activity, so the view model outlives this fragment's view and is
     * shared with anything else in that activity that requests the same type.
     */
    private val viewModel: MissionEntriesViewModel by viewModels({ requireActivity() })

    private val disposables = CompositeDisposable()

    /**
     * -1 means unset; onViewCreated refuses to continue with it.
     */
    private var missionId: Long = -1
    private var resumeDraftId: Long? = null
    /**
     * Holds the part id first and the snippet id second, matching the argument order of
     * showInstructions.
     */
    private var resumeLongCLickData: Pair<Long, Long>? = null
    /**
     * While this is still -1, onContextItemSelected ignores every menu pick.
     */
    private var currentSessionId: Long = -1

    private val entryAdapter = EntriesAdapter(
        object : EntriesAdapter.ClickListener {
            override fun onSnippetClicked(snippetId: Long) {
                startActivity(
                    ResearchKit.createSummaryIntent(
                        requireContext(),
                        missionId,
                        snippetId
                    )
                )
            }

            override fun onDraftClicked(sessionId: Long, partId: Long, snippetId: Long) {
                // Remembered so that an OK result from the instructions screen can open this
                // session's questionnaire in onActivityResult.
                resumeDraftId = sessionId
                showInstructions(partId, snippetId, sessionId)
            }

            override fun onDraftLongClicked(sessionId: Long, partId: Long, snippetId: Long) {
                resumeDraftId = sessionId
                // Stored before the menu opens because the menu callback receives only the
                // MenuItem, not the draft that was pressed.
                resumeLongCLickData = Pair(partId, snippetId)
                showDraftContextMenu(sessionId)
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentEntriesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments and a missing key both give -1, which require then rejects with
        // IllegalArgumentException.
        val fragmentMissionId = arguments?.getLong(ARG_MISSION_ID, -1) ?: -1
        missionId = fragmentMissionId
        require(fragmentMissionId != -1L)

        // Lets showContextMenu on the list open the menu that onCreateContextMenu inflates.
        registerForContextMenu(viewBinding.list)

        viewBinding.list.itemAnimator = null
        viewBinding.list.adapter = entryAdapter
        viewBinding.list.setHasFixedSize(false)

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            processViewState(viewState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is nulled, since viewBinding throws afterwards.
        unregisterForContextMenu(viewBinding.list)
        disposables.clear()
        _viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Refreshes each time the fragment returns to the foreground, including after the summary,
        // instructions or questionnaire screens close.
        viewModel.refresh(missionId)
    }

    fun showInstructions(partId: Long, snippetId: Long, sessionId: Long) {
        startActivityForResult(
            ResearchKit.createInstructionsIntentForResumeMissionFromDetails(
                requireActivity(),
                missionId,
                partId,
                snippetId,
                sessionId
            ),
            REQUEST_INSTRUCTIONS_FOR_RESUME
        )
    }

    /**
     * Rebuilds the whole list on each emission. For example, one uploading entry, no drafts, and
     * two parts with 3 and 1 entries give header, entry, divider, then header, 3 entries, divider,
     * then header, 1 entry, divider: 11 items.
     */
    private fun processViewState(viewState: MissionEntriesViewModel.ViewState) {
        val mutableList = ArrayList<EntriesAdapter.Entry>()

        val uploadingEntries =
            if (viewState.uploadingEntries.isNotEmpty())
                viewState.uploadingEntries
            else
                emptyList()

        if (uploadingEntries.isNotEmpty()) {
            // Uploading entries must carry a completion time, because a null value throws here.
            // Completed entries instead fall back to the current time.
            val entriesCompleted = uploadingEntries.map {
                EntriesAdapter.Entry.EntryUploading(
                    it.snippetId,
                    it.sessionId,
                    it.partNum,
                    it.entryNumber,
                    it.billboardPath,
                    it.completedAt!!,
                    it.uploadingProgress
                )
            }
            // The header takes its ids from the first uploading entry; the non-empty check above
            // guards the index.
            mutableList += EntriesAdapter.Entry.EntrySectionHeader(
                "Uploading",
                uploadingEntries[0].snippetId,
                uploadingEntries[0].sessionId
            )
            mutableList += entriesCompleted
            mutableList += EntriesAdapter.Entry.EntryDivider()
        }


        val draftEntries =
            if (viewState.draftEntries.isNotEmpty())
                viewState.draftEntries
            else
                emptyList()

        if (draftEntries.isNotEmpty()) {
            // A draft without a start time is shown as started now.
            val entriesCompleted = draftEntries.map {
                EntriesAdapter.Entry.EntryDraft(
                    it.sessionId,
                    it.snippetId,
                    it.partId,
                    it.partNum,
                    it.startedAt ?: Date()
                )
            }
            // Drafts get a divider both before and after them, so after an uploading section two
            // dividers sit next to each other.
            mutableList += EntriesAdapter.Entry.EntryDivider()
            mutableList += EntriesAdapter.Entry.EntrySectionHeader(
                "Drafts",
                draftEntries[0].snippetId,
                draftEntries[0].sessionId
            )
            mutableList += entriesCompleted
            mutableList += EntriesAdapter.Entry.EntryDivider()
        }

        viewState.parts.forEach { part ->
            val temp = ArrayList<EntriesAdapter.Entry>()

            // The header shows the part's entry count against its minimum and takes its ids from
            // the first entry, so a part with no entries throws IndexOutOfBoundsException.
            temp += EntriesAdapter.Entry.EntryPartHeader(
                part.partNumber,
                part.entries.size,
                part.minEntries,
                part.entries[0].snippetId,
                part.entries[0].sessionId
            )
            temp += part.entries.map {
                EntriesAdapter.Entry.EntryCompleted(
                    it.snippetId,
                    it.sessionId,
                    part.partNumber,
                    it.entryNumber,
                    it.billboardPath,
                    it.completedAt ?: Date(),
                    it.uploadingProgress
                )
            }

            mutableList += temp
            mutableList += EntriesAdapter.Entry.EntryDivider()
        }
        entryAdapter.submitList(mutableList)

        when {
            // Empty only when there are no uploading entries, no drafts and no parts.
            mutableList.isEmpty() -> {
                viewBinding.list.visibility = View.GONE
                viewBinding.empty.visibility = View.VISIBLE
            }
            else -> {
                viewBinding.list.visibility = View.VISIBLE
                viewBinding.empty.visibility = View.GONE
            }
        }
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // The same draft menu is inflated for any long press on the list.
        activity?.menuInflater?.inflate(R.menu.draft_entry, menu)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        if (currentSessionId == -1L) {
            return true
        }
        when (item.itemId) {
            R.id.action_delete -> {
                showDeleteDialog(currentSessionId)
                return true
            }
            R.id.action_resume -> {
                // Resuming needs both stored values; if either is null, nothing opens but the pick
                // is still consumed.
                resumeLongCLickData?.let {
                    resumeDraftId?.let { draftId ->
                        showInstructions(it.first, it.second, draftId)
                    }
                }
                return true
            }
        }
        return super.onContextItemSelected(item)
    }

    private fun showDraftContextMenu(sessionId: Long) {
        currentSessionId = sessionId
        viewBinding.list.showContextMenu()
    }

    /**
     * Opens the questionnaire directly for the session; this is reached only after instructions
     * return OK.
     */
    private fun goToDraft(sessionId: Long) {
        val intent = ResearchKit.createQuestionnaireIntent(requireActivity(), sessionId)
        startActivity(intent)
    }

    private fun showDeleteDialog(sessionId: Long) {
        // Only the positive choice deletes; dismissing with the negative option leaves the draft
        // in place.
        DMX.showDeleteDraftSnippetDialog(requireActivity(), object : DMX.DMXTwoOptionDelegate {
            override fun onPositive() {
                viewModel.deleteDraft(sessionId)
            }

            override fun onNegative() {
                // Do nothing.
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This is checked before the request code, so a result of 50 from any request deletes the
        // session in the extra. A missing extra sends -1 to deleteDraft.
        if (resultCode == 50) {
            data?.getLongExtra("session_id", -1)?.let {
                viewModel.deleteDraft(it)
            }
        } else if (requestCode == REQUEST_INSTRUCTIONS_FOR_RESUME) {
            // Any other result from the instructions screen leaves the draft unopened.
            if (resultCode == Activity.RESULT_OK) {
                resumeDraftId?.let { goToDraft(it) }
            }
        }
    }

    companion object {
        private const val ARG_MISSION_ID = "arg_mission_id"
        /**
         * Matched in onActivityResult to tell the resume flow apart from other results.
         */
        private const val REQUEST_INSTRUCTIONS_FOR_RESUME = 40

        /**
         * Stores the mission id under the key that onViewCreated reads; building the fragment any
         * other way leaves it without an id and fails there.
         */
        fun newInstance(missionId: Long) = MissionEntriesFragment().apply {
            arguments = Bundle(2).apply {
                putLong(ARG_MISSION_ID, missionId)
            }
        }
    }
}
