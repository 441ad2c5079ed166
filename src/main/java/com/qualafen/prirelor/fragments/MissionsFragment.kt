/*
 * Shows missions in a tabbed ViewPager whose pages come from MissionsPagerAdapter, with a
 * TabLayoutMediator labelling each tab from the adapter's page titles. The adapter is built once
 * from the view model's current login flag, and every later view-state emission passes the new
 * flag to it. View-bound objects live from onCreateView to onDestroyView.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.qualafen.prirelor.databinding.FragmentMissionsBinding
import com.qualafen.prirelor.lists.MissionsPagerAdapter
import com.qualafen.prirelor.viewmodel.MissionsViewModel2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for viewing Missions
 */

@AndroidEntryPoint
class MissionsFragment : Hilt_MissionsFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentMissionsBinding? = null

    /**
     * Built on first use in onViewCreated and then kept across view recreation, so viewState must
     * already hold a value or checkNotNull throws.
     */
    private val pagerAdapter by lazy {
        MissionsPagerAdapter(requireContext(), this, checkNotNull(viewModel.viewState.value).loggedIn)
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val viewModel: MissionsViewModel2 by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMissionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.offscreenPageLimit = 1
        tabLayoutMediator = TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.apply {
            attach()
        }
        viewModel.viewState.observe(viewLifecycleOwner) { processViewState(it!!) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching before dropping the reference keeps the mediator from tracking the destroyed
        // pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        _binding = null
    }

    private fun processViewState(viewState: MissionsViewModel2.ViewState) {
        // Keeps the adapter's login flag in step with each emitted state.
        pagerAdapter.set(viewState.loggedIn)
    }

    companion object {
        fun newInstance(): MissionsFragment = MissionsFragment()
    }
}
