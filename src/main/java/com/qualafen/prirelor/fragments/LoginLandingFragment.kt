/*
 * Shows the login landing screen, where the user enters an email to request a magic sign-in link
 * or moves on to sign-up or password login. Each value emitted by LoginViewModel's data goes to
 * processData. That method shows or hides the form and the loading overlay, opens the
 * locked-account or SSO dialog, opens the passwordless-verify screen, or hands completion to
 * AuthActivity. A text watcher checks the email field, enables the send button and stores the
 * accepted address that the button and verify navigation read later. A server menu stores a new
 * target server and then ends the process.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.prirelor.core.exception.AccountLockedException
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.utils.InputFilters
import com.prirelor.dkcore.env.Env
import com.prirelor.ui_components.LoadingScreen
import com.prirelor.ui_components.utils.SimpleTextWatcher
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.login.AuthActivity
import com.qualafen.prirelor.databinding.FragmentLoginLandingBinding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.validation.Validate
import com.qualafen.prirelor.viewmodel.LoginViewModel
import com.qualafen.prirelor.viewmodel.LoginViewModel.Data
import com.qualafen.prirelor.viewmodel.LoginViewModel.State
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects the view model; the fragment extends the generated Hilt base class.
 */
@AndroidEntryPoint
class LoginLandingFragment : Hilt_LoginLandingFragment() {
    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView;
     * binding throws if it is read outside that window.
     */
    private var _binding: FragmentLoginLandingBinding? = null
    private val binding get() = _binding!!

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Passed unchanged to every intent that IntentHelper builds here.
     */
    private lateinit var fromScreen: String
    private var magicTokenExpired: Boolean = false
    private var loadingScreen: LoadingScreen? = null
    /**
     * Assigned only by accountValidator after the text passes Validate.validateEmail;
     * sendMagicLinkForLogin and gotoPasswordlessVerifyScreen read it.
     */
    private lateinit var email: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The non-null assertion throws unless the "from" argument is present, so the fragment
        // must come from newInstance or an equivalent bundle.
        fromScreen = arguments?.getString(ARG_FROM_PARAM)!!
        magicTokenExpired = arguments?.getBoolean(ARG_MAGIC_TOKEN_EXPIRED, false) ?: false

        // Registered in onCreate with the fragment as owner, not the view lifecycle owner, so
        // state handlers that touch binding rely on the view existing; null values are skipped.
        viewModel.data.observe(this) { data ->
            data?.let { processData(it) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLoginLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handlers for every state except PasswordlessVerify use loadingScreen with !!, so they
        // expect onViewCreated to have run first.
        loadingScreen = LoadingScreen(requireActivity(), true)

        initListeners()
        showLogo()

        // Mode 0 is the legacy parsing mode, so the string's markup becomes styled spans in the
        // text.
        val html: Spanned = Html.fromHtml(getString(R.string.sign_in_magic_link), 0)
        binding.viewLoginMagicLink.signInPasswordText.text = html

        binding.bkEmail.apply {
            setFilters(arrayOf(InputFilters.email()))
        }

        // Set when the caller reports that a magic-link token has expired, so the email field
        // opens with that error.
        if (magicTokenExpired) {
            binding.bkEmail.setError(getString(R.string.login_error_magic_token_expired))
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.title = ""
        binding.bkEmail.addTextChangedListener(accountValidator)
    }

    override fun onPause() {
        super.onPause()
        binding.bkEmail.addTextChangedListener(accountValidator)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.login, menu)

        // Sets up the server menu entry each time the options menu is built or invalidated.
        val targetServerItem = menu.findItem(R.id.server_target_button)
        setupToolbarMenu(targetServerItem)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.server_target_button) {
            onServerSelectClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onServerSelectClicked() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.select_server)
        // Row 0 of server_selection counts as production; the row index also feeds the target
        // calculation.
        builder.setItems(R.array.server_selection) { _, which ->
            handleServerChoice(which == 0, which)
        }

        builder.show()
    }

    private fun onHaveAccountClicked() {
        startActivity(IntentHelper.getSignUpIntent(requireActivity(), fromScreen))
    }

    private fun gotoPasswordlessVerifyScreen() {
        startActivity(
            IntentHelper.getPasswordlessVerifyIntent(
                requireActivity(),
                email,
                fromScreen,
            ),
        )
    }

    private fun showLoginWithPassword() {
        startActivity(IntentHelper.getLoginWithPasswordIntent(requireActivity(), fromScreen))
    }

    /**
     * Maps each view-model state to exactly one screen action.
     */
    private fun processData(data: Data) {
        when (data.state) {
            State.Idle -> {
                showIdle()
            }
            State.LoggingIn -> {
                showLoggingIn()
            }
            State.LoggedIn -> {
                completeLogin()
            }
            State.Error -> {
                showLoginError()
            }
            State.ErrorAccountLocked -> {
                showAccountLocked(data.accountLockedReason)
            }
            State.PasswordlessVerify -> {
                gotoPasswordlessVerifyScreen()
            }
            State.SSO -> {
                showSSO()
            }
        }
    }

    private fun showIdle() {
        loadingScreen!!.hide()
    }

    private fun showLoggingIn() {

        // Hides the form while the request runs; showLoginError and showAccountLocked make it
        // visible again.
        binding.rootLayout.visibility = View.GONE
        loadingScreen!!.show()
    }

    private fun showLogo() {
        val activity = requireActivity()
        if (activity is AuthActivity) activity.showLogo()
    }

    /**
     * Records tracking before handing off, and signs in only when hosted by AuthActivity.
     */
    private fun completeLogin() {
        updateTracking()

        val activity = requireActivity()
        if (activity is AuthActivity) activity.signinComplete()
    }

    private fun showLoginError() {
        binding.rootLayout.visibility = View.VISIBLE
        loadingScreen!!.hide()
    }

    private fun showAccountLocked(accountLockedReason: AccountLockedException.Reason?) {
        binding.rootLayout.visibility = View.VISIBLE
        loadingScreen!!.hide()

        AccountLockedBottomSheetDialogFragment.show(
            childFragmentManager,
            accountLockedReason ?: AccountLockedException.Reason.AccountLocked,
        )
    }

    private fun showSSO() {
        loadingScreen!!.hide()

        SSOLoginDialog.show(childFragmentManager)
    }

    /**
     * Runs after each edit of the email field and reads the field's current text rather than s.
     */
    private val accountValidator: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            val enabled = Validate.validateEmail(binding.bkEmail.text())
            binding.emailMagicLinkButton.isEnabled = enabled
            if (enabled) {
                email = binding.bkEmail.text()
            }
        }
    }

    private fun initListeners() {
        binding.emailMagicLinkButton.setOnClickListener {
            viewModel.sendMagicLinkForLogin(email)
        }

        binding.signUpBar.signUpButton.setOnClickListener { onHaveAccountClicked() }

        binding.viewLoginMagicLink.signInPasswordText.setOnClickListener {
            showLoginWithPassword()
        }
    }

    private fun setupToolbarMenu(serverItem: MenuItem) {
        serverItem.setEnabled(false)
        serverItem.setVisible(false)

        // The title shows production or the staging instance number from Prefs.
        if (Prefs.isTargetServerProduction()) {
            serverItem.title = getString(R.string.production)
        } else {
            serverItem.title = getString(R.string.staging, Prefs.getTargetServerInstance())
        }
    }

    /**
     * The row index is shifted down by one. Row 0 gives -1 and row 3 gives 2. If Prefs already
     * holds that instance, nothing changes: row 3 with instance 2 returns at once.
     */
    private fun handleServerChoice(isProduction: Boolean, position: Int) {
        val currentTarget = Prefs.getTargetServerInstance()

        val selectedTarget = position - 1
        if (currentTarget == selectedTarget) {
            return
        }
        // The new number goes into Env before the production or staging choice is written to
        // Prefs.
        Env().setEnvNumber(selectedTarget)

        if (isProduction) {
            Prefs.setTargetServerToProduction()
        } else {
            Prefs.setTargetServerToStage(selectedTarget)
        }

        requireActivity().invalidateOptionsMenu()

        // Ends the app's process immediately after the choice is saved, so no more code runs in
        // this process after the change.
        Process.killProcess(Process.myPid())
    }

    companion object {
        private const val ARG_FROM_PARAM = "from"
        private const val ARG_MAGIC_TOKEN_EXPIRED = "magic_token_expired"

        /**
         * Builds the only argument bundle that onCreate reads: the source screen and the
         * expired-token flag.
         */
        @JvmStatic
        fun newInstance(fromScreen: String, magicTokenExpired: Boolean): LoginLandingFragment {
            return LoginLandingFragment().apply {
                arguments = bundleOf(
                    ARG_FROM_PARAM to fromScreen,
                    ARG_MAGIC_TOKEN_EXPIRED to magicTokenExpired,
                )
            }
        }
    }
}
