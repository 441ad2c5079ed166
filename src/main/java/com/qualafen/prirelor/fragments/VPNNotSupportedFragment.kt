/*
 * Shows a dialog that reports VPN use as not supported and keeps it open until the view model
 * reports that no VPN is active. The view model's LiveData drives the screen: Checking shows the
 * progress layout, Failed shows the message layout and NoVPN dismisses the dialog. The recheck
 * button switches to the progress layout at once, then asks the view model to update the supported
 * app version, and the new state arrives through the same LiveData. Every dismissal marks a sync
 * as needed, and the companion adds the fragment under a fixed tag that isShowing looks up.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.prirelor.core.api.interceptors.VPNDetectionObserver
import com.prirelor.core.prefs.Prefs
import com.qualafen.prirelor.databinding.FragmentVpnNotSupportedBinding
import com.qualafen.prirelor.viewmodel.VPNNotSupportedViewModel
import com.qualafen.prirelor.viewmodel.VPNNotSupportedViewModel.ViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VPNNotSupportedFragment : Hilt_VPNNotSupportedFragment(), VPNDetectionObserver.VPNDetectedListener {

    private val viewModel: VPNNotSupportedViewModel by viewModels()
    private var _viewBinding: FragmentVpnNotSupportedBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    // Lifecycle Events
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentVpnNotSupportedBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recheck.setOnClickListener { recheck() }
        // Each state the view model emits while this fragment is started goes to processViewState.
        viewModel.vpnLiveData.observe(this, ::processViewState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding when the view is destroyed, so viewBinding throws if it is read after
        // this.
        _viewBinding = null
    }

    // Listeners
    private fun recheck() {
        // Show the progress check layout
        checkForVPNLayout()

        // Try to update the app version again
        viewModel.updateSupportedAppVersion()
    }

    // View State Processing
    private fun processViewState(viewState: ViewState) {
        when (viewState) {
            ViewState.Checking -> checkForVPNLayout()
            // Leaving this dialog depends on this NoVPN branch, because show makes the fragment
            // non-cancelable.
            ViewState.NoVPN -> dismiss()
            is ViewState.Failed -> showDefaultLayout()
        }
    }

    // Overrides
    override fun dismiss() {
        super.dismiss()

        // Runs after super.dismiss on every dismissal, including the one triggered by the NoVPN
        // state.
        Prefs.setSyncNeeded()
    }

    // Private Helpers
    private fun checkForVPNLayout() {
        // INVISIBLE keeps the message container's space in the layout while the progress container
        // is visible.
        viewBinding.vpnNotSupportedContainer.visibility = View.INVISIBLE
        viewBinding.progressCheckContainer.visibility = View.VISIBLE
    }

    private fun showDefaultLayout() {
        viewBinding.vpnNotSupportedContainer.visibility = View.VISIBLE
        // GONE removes the progress container from the layout entirely instead of only hiding it.
        viewBinding.progressCheckContainer.visibility = View.GONE
    }

    override fun onVPNDetected() {
        // Sets the fragment to show as a dialog when the detection listener fires.
        showsDialog = true
    }

    companion object {
        private const val TAG_VPN_DIALOG = "frag_vpn_dialog"

        @JvmStatic
        fun show(frag: FragmentManager) : VPNNotSupportedFragment {
            val fragment = VPNNotSupportedFragment()
            // With isCancelable false, back presses and outside taps cannot close the dialog.
            fragment.isCancelable = false
            // Added by tag with no container view; commit is asynchronous, so isShowing can return
            // false until the transaction has run.
            frag
                .beginTransaction()
                .add(fragment, TAG_VPN_DIALOG)
                .commit()

            return fragment
        }

        fun isShowing(fragman: FragmentManager): Boolean {
            return fragman.findFragmentByTag(TAG_VPN_DIALOG) != null
        }
    }
}
