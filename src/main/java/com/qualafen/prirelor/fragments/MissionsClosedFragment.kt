/*
 * Shows a user's closed missions as a list driven by a view model's view state. onCreate
 * subscribes processData to that state. onResume and the retry button both ask the view model to
 * load closed missions. processData then shows exactly one of the loading, list or error views,
 * and for loaded data builds the adapter rows around the missions. Tapping a row opens a detail
 * screen chosen by the mission's type, unless its data is sanitized.
 */
package com.qualafen.prirelor.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.prirelor.core.db.model.MissionableType
import com.qualafen.prirelor.databinding.FragmentMissionsClosedBinding
import com.qualafen.prirelor.lists.ClosedItem
import com.qualafen.prirelor.lists.ClosedMissionsNewAdapter
import com.qualafen.prirelor.models.listitems.ClosedMission
import com.qualafen.prirelor.models.viewholders.ClosedMissionViewHolder
import com.qualafen.prirelor.utilities.DMX
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.ClosedMissionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MissionsClosedFragment : Hilt_MissionsClosedFragment() {

    // region --- Dependencies ---

    private val viewModel: ClosedMissionsViewModel by viewModels()

    private var _binding: FragmentMissionsClosedBinding? = null
    /**
     * Throws through the non-null assertion whenever _binding is null, so it may only be read
     * between onCreateView and onDestroyView.
     */
    private val binding: FragmentMissionsClosedBinding get() = _binding!!

    /**
     * Assigned in onViewCreated; showLoading and showLoaded call it, so it must be set before they
     * run.
     */
    private lateinit var adapter: ClosedMissionsNewAdapter

    // endregion

    //region --- LifeCycle ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The fragment itself is the lifecycle owner here, so the observer is registered once per
        // fragment instance and survives view recreation.
        viewModel.viewState.observe(this, ::processData)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMissionsClosedBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built each time the view is created, so a recreated view starts with no
        // rows until the next state is processed.
        adapter = ClosedMissionsNewAdapter(requireActivity(), clickListener)
        with(binding.list) {
            // Item animations are disabled for this list.
            itemAnimator = null
            adapter = this@MissionsClosedFragment.adapter
        }
        binding.retry.setOnClickListener(retryMissionFetchListener)
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the list each time the fragment returns to the
        // foreground, for example after a detail screen is closed.
        viewModel.loadClosedMissions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; later reads of binding will
        // throw.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    // endregion

    // region --- Internal ---

    private fun processData(viewState: ClosedMissionsViewModel.ViewState) {
        when (viewState.state) {
            ClosedMissionsViewModel.State.Loading ->
                showLoading()
            ClosedMissionsViewModel.State.Loaded ->
                showLoaded(viewState.closedMissions)
            ClosedMissionsViewModel.State.Error ->
                showError()
        }
    }

    private fun showLoading() {
        binding.loading.root.isVisible = true
        binding.list.isGone = true
        binding.error.isGone = true

        // Clearing the rows means stale missions never flash when the list becomes visible again.
        adapter.submitList(listOf())
    }

    /**
     * @param missions Must not be {@code null}.
     */
    private fun showLoaded(missions: List<ClosedMission>) {
        binding.loading.root.isGone = true
        binding.list.isVisible = true
        binding.error.isGone = true

        // An empty result still gets a header, giving four rows: divider, header, empty-list
        // footer, divider.
        val items: List<ClosedItem> = if (missions.isEmpty()) {
            listOf(
                ClosedItem.SectionDivider,
                ClosedItem.SectionHeader,
                // Display empty list footer
                ClosedItem.EmptyList,
                ClosedItem.SectionDivider
            )
        } else {
            // Capacity covers the two dividers and the header, so 5 missions give 8 rows.
            ArrayList<ClosedItem>(missions.size + 3).apply {
                add(ClosedItem.SectionDivider)
                add(ClosedItem.SectionHeader)
                missions.forEach {
                    add(ClosedItem.MissionItem(it))
                }
                add(ClosedItem.SectionDivider)
            }.toList()
        }

        adapter.submitList(items)
    }

    private fun showError() {
        binding.loading.root.isGone = true
        binding.list.isGone = true
        // Unlike showLoading, the adapter's rows are left as they were; only the list's visibility
        // changes.
        binding.error.isVisible = true
    }

    // endregion

    // region --- Listeners ---

    private val retryMissionFetchListener = View.OnClickListener {
        // The loading view and cleared list appear at once, before the reload is requested.
        showLoading()
        viewModel.loadClosedMissions()
    }

    private val clickListener = object : ClosedMissionViewHolder.ClickListener {
        override fun onRowClick(closedMission: ClosedMission) {
            // Sanitized missions only show a dialog and never open a detail screen.
            if (closedMission.isSanitized) {
                DMX.showSanitizedDataDialog(requireActivity(), null)
                return
            }
            // Each supported type maps to its own detail intent keyed by the mission id; any other
            // type gives null and the tap does nothing.
            val i = when (closedMission.missionable) {
                MissionableType.Mission -> IntentHelper.getMissionDetailIntent(requireActivity(), closedMission.id)
                MissionableType.Panel -> IntentHelper.getLiveDetailIntent(requireActivity(), closedMission.id)
                MissionableType.Scooter -> IntentHelper.getScooterDetailIntent(requireActivity(), closedMission.id)
                else -> null
            }
            if (i != null) {
                startActivity(i)
            }
        }
    }

    // endregion

    companion object {
        fun newInstance(): MissionsClosedFragment {
            return MissionsClosedFragment()
        }
    }
}
