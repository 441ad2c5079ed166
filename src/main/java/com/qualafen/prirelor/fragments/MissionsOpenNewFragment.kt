/*
 * Shows the user's open missions as one scrolling list with two collapsible sections, invitations
 * and in progress, built from the view model's state. Each state the view model emits reaches
 * processViewState and then updateList, where transform flattens it into OpenItem rows before they
 * are submitted to the adapter. When a header is tapped, the invitesOpen or inProgressOpen flag
 * flips and the list is rebuilt from the latest state, so the rows depend on those flags as well
 * as the state. Tapping an item starts a detail or deeplink intent through IntentHelper.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentMissionsOpenNewBinding
import com.qualafen.prirelor.lists.OpenItem
import com.qualafen.prirelor.lists.OpenMissionsNewAdapter
import com.qualafen.prirelor.models.cards.Card
import com.qualafen.prirelor.models.cards.ExpressV2InProgressCard
import com.qualafen.prirelor.models.cards.LiveCard
import com.qualafen.prirelor.models.cards.MissionCard
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.MissionsOpenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MissionsOpenNewFragment : Hilt_MissionsOpenNewFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentMissionsOpenNewBinding? = null
    private val binding: FragmentMissionsOpenNewBinding
        get() = _binding!!

    /**
     * Assigned in onViewCreated, before the observer is registered, so every updateList call finds
     * it set.
     */
    private lateinit var adapter: OpenMissionsNewAdapter

    @Inject
    lateinit var userManager: UserManager

    private val viewModel: MissionsOpenViewModel by viewModels()

    /**
     * These flags belong to the fragment rather than the view, so a recreated view keeps them;
     * nothing here writes them to savedInstanceState.
     */
    private var invitesOpen = true

    private var inProgressOpen = true

    companion object {
        /**
         * These negative ids go into each SectionHeader and come back through
         * onSectionHeaderOpened, where they select which flag to change.
         */
        const val INVITES_HEADER_ID = -20L
        const val IN_PROGRESS_HEADER_ID = -30L

        @JvmStatic
        fun newInstance(): MissionsOpenNewFragment {
            return MissionsOpenNewFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMissionsOpenNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listener = object : OpenMissionsNewAdapter.ClickListener {
            override fun onDiaryClick(missionId: Long) {
                startActivity(
                    IntentHelper.getMissionDetailIntent(requireActivity(), missionId)
                )
            }

            override fun onLiveClick(panelId: Long) {
                startActivity(
                    IntentHelper.getLiveDetailIntent(requireActivity(), panelId)
                )
            }

            // Only scooterId reaches the intent.
            override fun onExpressClick(
                scooterPlatform: ScooterPlatform?,
                scooterId: Long,
                sessionId: Long
            ) {
                startActivity(
                    IntentHelper.getScooterDeeplinkIntent(requireActivity(), scooterId)
                )
            }

            // Any other section id leaves both flags unchanged, but the list is still rebuilt from
            // the current state.
            override fun onSectionHeaderOpened(sectionId: Long, opened: Boolean) {
                when (sectionId) {
                    INVITES_HEADER_ID -> invitesOpen = opened
                    IN_PROGRESS_HEADER_ID -> inProgressOpen = opened
                }
                // The view model's current value is read directly, so a collapse or expand takes
                // effect without waiting for a new emission.
                val viewState = viewModel.viewState.value
                if (viewState != null) {
                    processViewState(viewState)
                }
            }
        }
        adapter = OpenMissionsNewAdapter(requireActivity(), listener)
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            // With no item animator, rows are swapped in without change animations when a section
            // opens or closes.
            itemAnimator = null
            adapter = this@MissionsOpenNewFragment.adapter
            setHasFixedSize(false)
        }

        // Observing with the view lifecycle as owner means updates stop when the view is destroyed
        // and the current state is delivered again to each newly created view.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState != null) {
                processViewState(viewState)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun processViewState(viewState: MissionsOpenViewModel.ViewState) {
        updateList(viewState)
    }

    private fun updateList(viewState: MissionsOpenViewModel.ViewState) {
        // This is decided before submitting, while the adapter still holds the old list and the
        // layout shows the old positions.
        val shouldScrollToTop = shouldScrollToTop(viewState)
        val items = transform(viewState)
        // The callback runs only after the diff is committed, which may be after the view is gone,
        // so it reaches the list through _binding.
        adapter.submitList(items) {
            if (shouldScrollToTop) {
                // first post in progress item has been changed, so scroll to the top
                _binding?.list?.scrollToPosition(0)
            }
        }
    }

    /**
     * Returns false when the adapter is empty or there are no in-progress cards. Otherwise it
     * returns true only when position 0 is visible and the adapter's first row differs from the
     * first in-progress card.
     */
    private fun shouldScrollToTop(viewState: MissionsOpenViewModel.ViewState): Boolean {
        val layoutManager = binding.list.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val atTop = firstVisiblePosition == 0

        val currentTop = adapter.currentList.firstOrNull() ?: return false
        val nextTop = viewState.inProgressCards.firstOrNull() ?: return false

        // this means that we have a new card at position 0
        // but only scroll to the top if the list is already showing the top
        return currentTop != nextTop && atTop
    }

    /**
     * For example, with the banner shown, invitations open with 2 cards and in progress closed,
     * the rows are Divider, Banner, Divider, invitations Header, 2 items, Divider, in progress
     * Header, Divider, which makes 9.
     */
    private fun transform(viewState: MissionsOpenViewModel.ViewState): MutableList<OpenItem> {

        // The banner appears until Prefs reports that the second app run has finished.
        val showMissionsTabBanner = !Prefs.isAppSecondRunFinish()
        val list = ArrayList<OpenItem>(
            viewState.invitationsCards.size +
                viewState.inProgressCards.size +
                10 // extra room for banners, headers and dividers
        )

        list.add(OpenItem.SectionDivider)

        if (showMissionsTabBanner) {
            list.add(OpenItem.MissionsTabBanner)
            list.add(OpenItem.SectionDivider)
        }

        list.add(
            OpenItem.SectionHeader(
                INVITES_HEADER_ID,
                getString(R.string.bk_mission_section_invitations_title),
                invitesOpen,
                viewState.invitationsCards.isEmpty()
            )
        )
        // A closed section contributes only its header, whatever cards the state holds.
        if (invitesOpen) {
            val invitationItems = viewState.invitationsCards
            when {
                invitationItems.isEmpty() -> {
                    val me = userManager.me
                    // The screeners description is shown only when a user is known and the flag is
                    // true; a null user counts as false.
                    val screenersPaid = me?.isScreenersEnabled ?: false
                    list.add(OpenItem.EmptyInvitesList(showScreenersDescription = screenersPaid))
                }
                else -> list.addAll(transformMissionItems(invitationItems))
            }
        }

        list.add(OpenItem.SectionDivider)

        list.add(
            OpenItem.SectionHeader(
                IN_PROGRESS_HEADER_ID,
                getString(R.string.bk_mission_section_in_progress_title),
                inProgressOpen,
                true
            )
        )

        val inProgressItems = viewState.inProgressCards
        if (inProgressOpen) {
            when {
                inProgressItems.isEmpty() -> {
                    list.add(OpenItem.EmptyInProgressList)
                }
                else -> list.addAll(transformMissionItems(inProgressItems))
            }
        }

        list.add(OpenItem.SectionDivider)
        return list
    }

    private fun transformMissionItems(
        cards: List<Card>
    ): List<OpenItem> {
        // Cards keep their order, and each one maps to exactly one MissionItem variant.
        val list = ArrayList<OpenItem>(cards.size)
        cards.forEach { card ->
            when (card) {
                is MissionCard -> OpenItem.MissionItem.Diary(card)
                is LiveCard -> OpenItem.MissionItem.Live(card)
                is ExpressV2InProgressCard -> OpenItem.MissionItem.Express(card)
                else -> error("Unknown card type: $card")
            }.also { openMissionItem -> list.add(openMissionItem) }
        }
        return list
    }
}
