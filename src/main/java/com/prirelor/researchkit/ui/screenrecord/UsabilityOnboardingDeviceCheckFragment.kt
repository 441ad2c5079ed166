/*
 * Shows a device-readiness screen whose state comes from the view model. The fragment observes
 * that state from onCreate and starts a check on every onResume and on each Next tap. Checking
 * shows the loading layout. Failed shows the loaded layout with the battery and storage error rows
 * toggled separately. AllGood hands control to the parent fragment's nextScreen when the parent
 * implements Navigation. The binding exists only between onCreateView and onDestroyView.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.prirelor.researchkit.databinding.FragmentUsabilityOnboardingDeviceCheckBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsabilityOnboardingDeviceCheckFragment : Hilt_UsabilityOnboardingDeviceCheckFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the same instance and LiveData survive
     * configuration changes.
     */
    private val viewModel: UsabilityOnboardingDeviceCheckViewModel by viewModels()
    /**
     * Unwraps the nullable backing field, so reading it before onCreateView or after onDestroyView
     * throws.
     */
    private val viewBinding get() = _viewBinding!!
    private var _viewBinding: FragmentUsabilityOnboardingDeviceCheckBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The LiveData starts at Checking, so the first state delivered shows the loading layout.
        viewModel.viewState.observe(this) {
            processViewState(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding =
            FragmentUsabilityOnboardingDeviceCheckBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnHome.setOnClickListener {
            requireActivity().finish()
        }

        viewBinding.btnNext.setOnClickListener {
            viewModel.check()
        }
    }

    /**
     * Runs the check again whenever the screen returns to the foreground, so battery and storage
     * are re-evaluated; each call first resets the state to Checking.
     */
    override fun onResume() {
        super.onResume()
        viewModel.check()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable.
        _viewBinding = null
    }

    private fun processViewState(viewState: UsabilityOnboardingDeviceCheckViewModel.ViewState) {
        when (viewState) {
            UsabilityOnboardingDeviceCheckViewModel.ViewState.AllGood -> showAllGood()
            UsabilityOnboardingDeviceCheckViewModel.ViewState.Checking -> showChecking()
            is UsabilityOnboardingDeviceCheckViewModel.ViewState.Failed -> showFailed(viewState)
        }
    }

    /**
     * If the parent is absent or not a Navigation, the cast yields null and nothing happens.
     */
    private fun showAllGood() {
        (parentFragment as? Navigation)?.nextScreen()
    }

    private fun showChecking() {
        viewBinding.loadingLayout.visibility = View.VISIBLE
        viewBinding.loadedLayout.visibility = View.GONE
    }

    private fun showFailed(failed: UsabilityOnboardingDeviceCheckViewModel.ViewState.Failed) {
        viewBinding.loadingLayout.visibility = View.GONE
        viewBinding.loadedLayout.visibility = View.VISIBLE

        viewBinding.batteryError.visibility =
            if (failed.batteryTooLow) View.VISIBLE else View.GONE

        viewBinding.storageError.visibility =
            if (failed.storageTooLow) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance() = UsabilityOnboardingDeviceCheckFragment()
    }
}
