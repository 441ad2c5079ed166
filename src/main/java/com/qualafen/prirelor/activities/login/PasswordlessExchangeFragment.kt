package com.qualafen.prirelor.activities.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.qualafen.prirelor.R
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Displays a loading spinner while exchanging a magic token with the back-end.
 * If successful, we login.
 * If not, we go back to the regular login screen.
 */
@AndroidEntryPoint
class PasswordlessExchangeFragment : Hilt_PasswordlessExchangeFragment() {

    private val viewModel: PasswordlessExchangeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing with the fragment as owner means the initial Loading value is delivered too,
        // which leaves the spinner in place.
        viewModel.viewState.observe(this) { processViewState(it) }
        // Only start the exchange on a fresh creation; after recreation the ViewModel survives and
        // keeps its state, so exchanging again would reuse a token already sent.
        if (savedInstanceState == null) {
            // Throws if created without newInstance, since the token argument is required.
            val magicToken = requireArguments().getString(ARG_MAGIC_TOKEN)!!
            viewModel.exchange(magicToken)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_passwordless_consume, container, false)
    }

    private fun processViewState(viewState: PasswordlessExchangeViewModel.ViewState) {
        when (viewState) {
            is PasswordlessExchangeViewModel.ViewState.Loading -> {
                // Do nothing... Keep showing the spinner
            }
            is PasswordlessExchangeViewModel.ViewState.LoggedIn -> performLoggedInSteps()
            is PasswordlessExchangeViewModel.ViewState.Error -> performErrorSteps()
        }
    }

    private fun performLoggedInSteps() {
        updateTracking()
        val activity = requireActivity()
        // Only AuthActivity knows how to finish sign-in; under any other host the logged-in state
        // changes nothing on screen.
        if (activity is AuthActivity) {
            // Tell the AuthActivity to proceed with finishing the sign-in.
            activity.signinComplete()
        }
    }

    private fun performErrorSteps() {
        // We tried to login (through the magic token) but got an error from the back-end,
        // so go back to the login screen.
        val fromString = requireArguments().getString(ARG_FROM)
        // The originating screen is passed back so the login screen can restore its context.
        val loginIntent = IntentHelper.getLoginIntent(requireActivity(), fromString, true)
        // Clears activities above an existing login screen in the task, so back does not return to
        // this spinner.
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(loginIntent)
    }

    companion object {
        private const val ARG_MAGIC_TOKEN = "magic_token"
        private const val ARG_FROM = "from"

        /**
         * The token and origin travel in arguments so they survive the fragment being recreated by
         * the system.
         */
        fun newInstance(magicToken: String, fromScreen: String): PasswordlessExchangeFragment {
            val fragment = PasswordlessExchangeFragment()
            fragment.arguments = bundleOf(
                ARG_MAGIC_TOKEN to magicToken,
                ARG_FROM to fromScreen
            )

            return fragment
        }
    }

}
