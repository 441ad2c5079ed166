/*
 * Shows the user's open missions as one vertical list with two collapsible sections, invitations
 * and in progress. Each view state from the view model is flattened by transform into OpenItem
 * rows (dividers, an optional banner, section headers, empty placeholders or mission rows) and
 * submitted to the adapter. The open or closed state of each section is kept in this fragment and
 * read on every rebuild, so toggling a header re-runs the transform on the latest state. Taps on
 * mission rows start detail or deeplink screens built by IntentHelper.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentMissionsOpenBinding
import com.qualafen.prirelor.lists.OpenItem
import com.qualafen.prirelor.lists.OpenMissionsNewAdapter
import com.qualafen.prirelor.models.cards.Card
import com.qualafen.prirelor.models.cards.ExpressV2InProgressCard
import com.qualafen.prirelor.models.cards.LiveCard
import com.qualafen.prirelor.models.cards.MissionCard
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.MissionsOpenViewModel
import com.qualafen.prirelor.viewmodel.MissionsOpenViewModel.ViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MissionsOpenFragment : Hilt_MissionsOpenFragment() {

    companion object {
        /**
         * Section ids given to each SectionHeader and matched in onSectionHeaderOpened to pick
         * which open flag to change.
         */
        const val INVITES_HEADER_ID = -20L
        const val IN_PROGRESS_HEADER_ID = -30L

        @JvmStatic
        fun newInstance(): MissionsOpenFragment {
            return MissionsOpenFragment()
        }
    }

    private var _binding: FragmentMissionsOpenBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, so
     * callbacks that can outlive the view read _binding instead.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var adapter: OpenMissionsNewAdapter

    @Inject
    lateinit var userManager: UserManager

    private val viewModel: MissionsOpenViewModel by viewModels()

    /**
     * Kept only in fields and not saved in the bundle, so a new fragment instance starts with both
     * sections open.
     */
    private var invitesOpen = true
    private var inProgressOpen = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMissionsOpenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val clickListener = object : OpenMissionsNewAdapter.ClickListener {
            override fun onDiaryClick(missionId: Long) {
                startActivity(IntentHelper.getMissionDetailIntent(requireActivity(), missionId))
            }

            override fun onLiveClick(panelId: Long) {
                startActivity(IntentHelper.getLiveDetailIntent(requireActivity(), panelId))
            }

            override fun onExpressClick(
                scooterPlatform: ScooterPlatform?,
                scooterId: Long,
                sessionId: Long
            ) {
                // Only scooterId reaches the intent; the platform and session id go unused here.
                startActivity(IntentHelper.getScooterDeeplinkIntent(requireActivity(), scooterId))
            }

            override fun onSectionHeaderOpened(sectionId: Long, opened: Boolean) {
                when (sectionId) {
                    // An id matching neither header changes no flag, but the list is still rebuilt
                    // below.
                    INVITES_HEADER_ID -> invitesOpen = opened
                    IN_PROGRESS_HEADER_ID -> inProgressOpen = opened
                }
                // Rebuild the list with the new section state
                viewModel.viewState.value?.let { processViewState(it) }
            }
        }

        adapter = OpenMissionsNewAdapter(requireActivity(), clickListener)

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            // With no item animator, submitted diffs change rows without item animations.
            itemAnimator = null

            setHasFixedSize(false)

            adapter = this@MissionsOpenFragment.adapter
        }

        // Observed with the view lifecycle as owner, so no update arrives without a view and each
        // recreated view, with its fresh adapter, gets the current state again.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            if (viewState != null) {
                processViewState(viewState)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, which is why the submitList callback in updateList reaches
        // the list through _binding.
        _binding = null
    }

    private fun processViewState(viewState: ViewState) {
        updateList(viewState)
    }

    /**
     * Returns false when the adapter list or the in-progress cards are empty; otherwise it is true
     * only when the first visible position is 0 and the two first elements are not equal.
     */
    private fun shouldScrollToTop(viewState: ViewState): Boolean {
        val layoutManager = binding.list.layoutManager as LinearLayoutManager
        val isAtTop = layoutManager.findFirstVisibleItemPosition() == 0

        val firstListItem = adapter.currentList.firstOrNull() ?: return false
        val firstViewStateItem = viewState.inProgressCards.firstOrNull() ?: return false

        return firstListItem != firstViewStateItem && isAtTop
    }

    private fun updateList(viewState: ViewState) {
        // Decided before submitList, because it must read the adapter's old list, not the new one.
        val shouldAnimate = shouldScrollToTop(viewState)
        val items = transform(viewState)
        // The callback runs once the diff has been applied, which may be after the view is gone.
        adapter.submitList(items) {
            if (shouldAnimate) {
                _binding?.list?.let {
                    it.scrollToPosition(0)
                }
            }
        }
    }

    private fun transform(viewState: ViewState): List<OpenItem> {

        // The extra 10 covers the fixed rows: at most 9 non-card rows are added (4 dividers, a
        // banner with its divider, 2 headers and 2 empty placeholders, of which only one per
        // section can appear).
        val items = ArrayList<OpenItem>(viewState.invitationsCards.size + viewState.inProgressCards.size + 10)
        items += OpenItem.SectionDivider

        // The banner and its divider are added only until Prefs reports the second run as
        // finished.
        if (!Prefs.isAppSecondRunFinish()) {
            items += OpenItem.MissionsTabBanner
            items += OpenItem.SectionDivider
        }

        // Invites
        run {
            items += OpenItem.SectionHeader(
                sectionId = INVITES_HEADER_ID,
                title = getString(R.string.bk_mission_section_invitations_title),
                open = invitesOpen,
                empty = viewState.invitationsCards.isEmpty()
            )

            // A closed section contributes only its header, whether or not it has cards.
            if (invitesOpen) {
                if (viewState.invitationsCards.isEmpty()) {
                    // With no signed-in user, me is null and the placeholder receives false.
                    items += OpenItem.EmptyInvitesList(userManager.me?.isScreenersEnabled() ?: false)
                } else {
                    items += transformMissionItems(viewState.invitationsCards)
                }
            }
        }
        items += OpenItem.SectionDivider

        // In Progress
        run {
            items += OpenItem.SectionHeader(
                sectionId = IN_PROGRESS_HEADER_ID,
                title = getString(R.string.bk_mission_section_in_progress_title),
                open = inProgressOpen,
                empty = true
            )

            if (inProgressOpen) {
                if (viewState.inProgressCards.isEmpty()) {
                    items += OpenItem.EmptyInProgressList
                } else {
                    items += transformMissionItems(viewState.inProgressCards)
                }
            }
        }
        items += OpenItem.SectionDivider

        return items
    }

    private fun transformMissionItems(missionCards: List<Card>): List<OpenItem> {
        val items = ArrayList<OpenItem>(missionCards.size)

        // Any card that is not one of the three handled types throws IllegalStateException via
        // error, aborting the whole rebuild.
        missionCards.forEach { card ->
            when (card) {
                is MissionCard -> {
                    items += OpenItem.MissionItem.Diary(card)
                }

                is LiveCard -> {
                    items += OpenItem.MissionItem.Live(card)
                }

                is ExpressV2InProgressCard -> {
                    items += OpenItem.MissionItem.Express(card)
                }

                else -> error("Unknown card type: $card")
            }
        }
        return items
    }
}
