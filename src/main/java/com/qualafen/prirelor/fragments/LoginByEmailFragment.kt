/*
 * Drives an email-and-password sign-in screen whose fields, button and loading overlay follow the
 * state published by LoginViewModel. Text watchers enable the sign-in button only while both
 * fields pass validation. A click, or the keyboard action on the password field, passes the
 * credentials and the originating screen to viewModel.login. Each Data emission goes through
 * processData, which shows the loading overlay, an inline password error or an account-locked
 * sheet, or hands completion to AuthActivity. A server picker rewrites the stored target
 * environment and then ends the app process.
 */
package com.qualafen.prirelor.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.prirelor.core.exception.AccountLockedException
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.utils.InputFilters
import com.prirelor.dkcore.env.Env
import com.prirelor.ui_components.LoadingScreen
import com.prirelor.ui_components.utils.SimpleTextWatcher
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.login.AuthActivity
import com.qualafen.prirelor.databinding.FragmentLoginByEmailBinding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.validation.Validate
import com.qualafen.prirelor.viewmodel.LoginViewModel
import com.qualafen.prirelor.viewmodel.LoginViewModel.State
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginByEmailFragment : BaseLoginFragment() {

    /**
     * Callers must create the fragment here, since onCreate reads the "from" argument with !! and
     * throws if it is absent.
     */
    companion object {
        @JvmStatic
        fun newInstance(fromScreen: String): LoginByEmailFragment {
            return LoginByEmailFragment().also { loginByEmailFragment ->
                loginByEmailFragment.arguments = Bundle(1).also { arg ->
                    arg.putString("from", fromScreen)
                }
            }
        }
    }

    private var _binding: FragmentLoginByEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentLoginByEmailBinding
        get() = _binding!!
    private val viewModel: LoginViewModel by viewModels()
    private var loadingScreen: LoadingScreen? = null
    private lateinit var fromScreen: String

    /**
     * Runs after every edit of either field. Example: a valid address with a five-character
     * password leaves the button disabled, and typing a sixth character enables it.
     */
    private val accountValidator = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)

            val isEmailValid = Validate.validateEmail(binding.bkEmail.text())
            val isPwValid = binding.bkPassword.text().length >= 6

            binding.emailSignInButton.isEnabled = isEmailValid && isPwValid
            // Clearing the error on each edit removes the incorrect-password message set by
            // showLoginError as soon as the user starts retyping.
            binding.bkPassword.setError("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        fromScreen = arguments?.getString("from")!!
        // The fragment is the lifecycle owner, so LiveData delivers values only while the fragment
        // is at least started, after onViewCreated has created loadingScreen. Null emissions are
        // ignored.
        viewModel.data.observe(this) { data -> data?.let { processData(it) } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLoginByEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The show and hide helpers called from processData dereference this instance with !!.
        loadingScreen = LoadingScreen(requireActivity(), true)
        initListeners()
        hideLogo()
        binding.bkEmail.setFilters(arrayOf(InputFilters.email()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance survives.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        requireActivity().title = getString(R.string.login_action_sign_in_short)
        binding.bkEmail.addTextChangedListener(accountValidator)
        binding.bkPassword.addTextChangedListener(accountValidator)
    }

    override fun onPause() {
        super.onPause()
        binding.bkEmail.addTextChangedListener(accountValidator)
        binding.bkPassword.addTextChangedListener(accountValidator)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.login, menu)
        val item = menu.findItem(R.id.server_target_button)
        setupToolbarMenu(item)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.server_target_button -> {
                onServerSelectClicked()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun onSignInClicked() {
        if (isOnline) {
            attemptLogin()
        } else {
            showOfflineSnackbar()
        }
    }

    private fun onForgotPasswordClicked() {
        startActivity(IntentHelper.getForgotPasswordIntent(requireActivity()))
    }

    private fun onServerSelectClicked() {
        AlertDialog.Builder(requireActivity()).setTitle(R.string.select_server)
            .setItems(R.array.server_selection) { _, position ->
                handleServerChoice(position == 0, position)
            }
            .show()
    }

    private fun onHaveAccountClicked() {
        startActivity(IntentHelper.getSignUpIntent(requireActivity(), fromScreen))
    }

    /**
     * Facilitates responding to changes in data state
     */
    private fun processData(data: LoginViewModel.Data) {
        // Each listed state either restores the form or hides it behind the overlay; any other
        // state changes nothing.
        when (data.state) {
            State.Idle -> showIdle()
            State.LoggingIn -> showLoggingIn()
            State.LoggedIn -> completeLogin()
            State.Error -> showLoginError()
            State.ErrorAccountLocked -> showAccountLocked(data.accountLockedReason)
            else -> {}
        }
    }

    private fun showIdle() {
        loadingScreen!!.hide()
    }

    private fun showLoggingIn() {
        // The form stays hidden until Error or ErrorAccountLocked makes it visible again.
        binding.rootLayout.visibility = View.GONE
        loadingScreen!!.show()
    }

    private fun hideLogo() {
        val activity: Activity = requireActivity()
        if (activity is AuthActivity) {
            activity.hideLogo()
        }
    }

    // update tracking and tell the Auth screen that sign-in is complete
    private fun completeLogin() {
        // Tracking is updated before the activity is told, and only an AuthActivity host receives
        // signinComplete.
        updateTracking()

        val activity: Activity = requireActivity()
        if (activity is AuthActivity) {
            activity.signinComplete()
        }
    }

    private fun showLoginError() {
        val errorMessage = resources.getString(R.string.login_error_incorrect_password)
        binding.bkPassword.setError(errorMessage)
        binding.bkPassword.requestFocus()
        binding.rootLayout.visibility = View.VISIBLE
        loadingScreen!!.hide()
        binding.bkPassword.announceForAccessibility(errorMessage)
    }

    private fun showAccountLocked(reason: AccountLockedException.Reason?) {
        binding.rootLayout.visibility = View.VISIBLE
        loadingScreen!!.hide()
        // A null reason falls back to the generic AccountLocked reason, so the sheet always gets
        // one.
        AccountLockedBottomSheetDialogFragment.show(
            childFragmentManager,
            reason ?: AccountLockedException.Reason.AccountLocked
        )
    }

    @Suppress("MagicNumber")
    private fun initListeners() {
        // When the keyboard action key is pressed, attempt login
        binding.bkPassword.setEditorActionListener { _, id, _ ->
            if (id == KeyEvent.KEYCODE_UNKNOWN || id == resources.getInteger(R.integer.login)) {
                // Accepts an action id of either KEYCODE_UNKNOWN or the value of R.integer.login.
                // Returning true consumes the event, while any other action falls through to
                // default handling.
                attemptLogin()
                return@setEditorActionListener true
            }
            return@setEditorActionListener false
        }
        // button click handlers
        binding.emailSignInButton.setOnClickListener { onSignInClicked() }
        binding.forgotPasswordBtn.setOnClickListener { onForgotPasswordClicked() }
        binding.signUpBanner.signUpButton.setOnClickListener { onHaveAccountClicked() }
    }

    private fun attemptLogin() {
        // sign in through the viewModel with the entered credentials
        val email = binding.bkEmail.text()
        val password = binding.bkPassword.text()

        // The validator is not consulted here, so the keyboard path submits whatever the two
        // fields currently hold.
        viewModel.login(email, password, fromScreen)
    }

    private fun setupToolbarMenu(serverItem: MenuItem) {
        // The item starts disabled and hidden; its title still names the stored target, either
        // production or the numbered staging instance.
        serverItem.isEnabled = false
        serverItem.isVisible = false

        if (Prefs.isTargetServerProduction()) {
            serverItem.title = getString(R.string.production)
        } else {
            serverItem.title =
                getString(R.string.staging, Prefs.getTargetServerInstance())
        }
    }

    private fun handleServerChoice(isProd: Boolean, position: Int) {
        val currentServerNumber = Prefs.getTargetServerInstance()
        // Position 0 in server_selection is production, so position 2 maps to instance 1 and
        // production maps to -1.
        val userServerNumber = position - 1 // account for prod server

        // Choosing the instance already stored returns before anything is written, so the process
        // keeps running.
        if (currentServerNumber == userServerNumber) {
            // user selected current active server - do nothing
            return
        }

        // Update env
        Env().setEnvNumber(userServerNumber)

        // Update prefs
        if (isProd) {
            // Env has already been set to the same number. After Prefs is written, the options
            // menu is invalidated and killProcess ends this app's process at once.
            Prefs.setTargetServerToProduction()
        } else {
            Prefs.setTargetServerToStage(userServerNumber)
        }

        // Trigger UI update
        requireActivity().invalidateOptionsMenu()

        // Kill the app
        Process.killProcess(Process.myPid())
    }
}
