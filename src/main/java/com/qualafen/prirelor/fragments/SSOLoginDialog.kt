/*
 * Shows a dialog whose confirm button calls dismiss() and whose help link opens a help page in the
 * in-app browser. The view binding exists only between onCreateView and onDestroyView. The
 * companion functions add and remove the dialog under one shared tag, so a caller can dismiss it
 * without keeping the instance.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.SsoLoginDialogBinding
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SSOLoginDialog : Hilt_SSOLoginDialog() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _viewBinding: SsoLoginDialogBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _viewBinding is
     * null there.
     */
    private val viewBinding get() = _viewBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _viewBinding = SsoLoginDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.ssoLoginConfirmBtn.setOnClickListener { dismiss() }
        viewBinding.ssoLoginHelp.setOnClickListener { openHelpDocs() }
    }

    private fun openHelpDocs() {
        IntentHelper.openInAppBrowser(requireContext(), getString(R.string.sso_login_help_link))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance may outlive
        // it.
        _viewBinding = null
    }

    companion object {
        private const val TAG_FRAG = "sso_login_dialog"

        /**
         * show the dialog
         */
        fun show(fragment: FragmentManager): SSOLoginDialog =
            SSOLoginDialog().also {
                // Adds the dialog with no container, under TAG_FRAG, so dismiss(FragmentManager)
                // can find it later; commit() is asynchronous, so the dialog is not in the manager
                // until the transaction runs.
                fragment.beginTransaction()
                    .add(it, TAG_FRAG)
                    .commit()
            }

        /**
         * dismiss the dialog
         */
        fun dismiss(fragment: FragmentManager) {
            // If no fragment holds TAG_FRAG this does nothing; if several were added under the
            // tag, only one is removed per call.
            fragment.findFragmentByTag(TAG_FRAG)?.run {
                fragment.beginTransaction()
                    .remove(this)
                    .commit()
            }
        }
    }
}
