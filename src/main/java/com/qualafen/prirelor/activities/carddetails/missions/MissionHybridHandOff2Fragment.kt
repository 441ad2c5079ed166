/*
 * Shows the signed-in user's email and lets them resend the magic link, edit their profile, close
 * the screen or open a help page. Resending is routed through the host activity, and the fragment
 * shares its view model with that activity. The fragment watches the view model's state and shows
 * an error dialog when sending fails. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.prirelor.core.user.UserManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentMissionHybridHandOff2Binding
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MissionHybridHandOff2Fragment : Hilt_MissionHybridHandOff2Fragment() {
    /**
     * Scoped to the activity, so this fragment sees the same view model instance and state as its
     * host activity.
     */
    private val viewModel: MissionHybridHandOffViewModel by activityViewModels()

    private var _viewBinding: FragmentMissionHybridHandOff2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _viewBinding is null
     * then.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject lateinit var userManager: UserManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentMissionHybridHandOff2Binding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // The cast requires the host to be MissionHybridHandOffActivity; any other host throws
            // ClassCastException on click.
            resend.setOnClickListener {
                (requireActivity() as MissionHybridHandOffActivity).resendMagicLink()
            }
            updateEmail.setOnClickListener {
                startActivity(IntentHelper.getEditProfileIntent(requireActivity()))
            }
            body.apply {
                close.setOnClickListener { requireActivity().finish() }
                help.setOnClickListener { openChromeHelp() }
                // Falls back to an empty string when getMe() returns null or carries no email.
                emailValue.text = userManager.getMe()?.email.orEmpty()
            }
        }

        viewModel.viewState().observe(viewLifecycleOwner) { processViewState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on.
        _viewBinding = null
    }

    private fun processViewState(viewState: MissionHybridHandOffViewModel.ViewState) {
        // Only a MagicLinkSent state carrying Error has an effect; every other state is ignored.
        when (viewState) {
            is MissionHybridHandOffViewModel.ViewState.MagicLinkSent -> {
                when (viewState.state) {
                    MissionHybridHandOffViewModel.State.Error -> {
                        // The close button has a null listener, so it only dismisses the dialog.
                        MaterialAlertDialogBuilder(requireActivity())
                            .setMessage(R.string.error_snackbar)
                            .setPositiveButton(R.string.button_close, null)
                            .show()
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun openChromeHelp() {
        IntentHelper.openInAppBrowser(requireActivity(), getString(R.string.chrome_help_url))
    }

    companion object {
        /**
         * Takes no arguments; everything shown comes from the shared view model and UserManager.
         */
        fun newInstance(): MissionHybridHandOff2Fragment = MissionHybridHandOff2Fragment()
    }
}
