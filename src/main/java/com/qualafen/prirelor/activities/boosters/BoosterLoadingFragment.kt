/*
 * Shows either a loading view or an error panel, driven by a BoosterViewModel that is scoped to
 * the hosting activity. State is collected from onCreate and each Loading state is mapped onto the
 * two views, while other states are ignored. The error button asks the view model to reload, and
 * the new state returns through the same path.
 */
package com.qualafen.prirelor.activities.boosters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.prirelor.dkcore.booster.BoosterViewModel
import com.qualafen.prirelor.databinding.FragmentBoosterLoadingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BoosterLoadingFragment : Fragment() {
    // Shared with the hosting activity.
    private val viewModel: BoosterViewModel by viewModels({ requireActivity() })
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading viewBinding outside
     * that window throws a NullPointerException.
     */
    private var _viewBinding: FragmentBoosterLoadingBinding? = null
    private val viewBinding: FragmentBoosterLoadingBinding
        get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.Main) {
            // flowWithLifecycle collects only while the fragment is at least STARTED, by which
            // point the view exists. collectLatest cancels handling of a state once a newer one
            // arrives.
            viewModel.viewState.flowWithLifecycle(lifecycle).collectLatest {
                processViewState(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentBoosterLoadingBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.errorButton.setOnClickListener { viewModel.reload() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to destroyed views.
        _viewBinding = null
    }

    internal fun processViewState(viewState: BoosterViewModel.ViewState) {
        when (viewState) {
            is BoosterViewModel.ViewState.Loading -> {
                // A Loading state whose error is true shows the error panel and hides the loading
                // view; false does the reverse.
                if (viewState.error) showError()
                else showLoading()
            }
            else -> {
                // Nothing to do.
            }
        }
    }

    private fun showLoading() {
        // Each helper sets both views, so after processing they never show together.
        viewBinding.error.isVisible = false
        viewBinding.loading.isVisible = true
    }

    private fun showError() {
        viewBinding.error.isVisible = true
        viewBinding.loading.isVisible = false
    }

    companion object {
        fun newInstance(): BoosterLoadingFragment {
            return BoosterLoadingFragment()
        }
    }
}
