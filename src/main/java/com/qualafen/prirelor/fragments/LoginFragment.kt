/*
 * Sign-in screen that reads an email and password, enables the sign-in button only when both pass
 * a check, and passes them to LoginViewModel along with the screen the sign-in started from. The
 * view model's data LiveData drives the UI. Each emitted state either swaps the form for a
 * LoadingScreen, shows an error on the password field, opens an account-locked sheet, or tells the
 * hosting AuthActivity that sign-in finished. The view binding and loading screen exist only
 * between onViewCreated and onDestroyView, and the state handlers touch both. A toolbar item
 * offers a choice of production or staging server, and picking a different one ends the process.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.os.Process
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.prirelor.core.exception.AccountLockedException.Reason
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.utils.InputFilters
import com.prirelor.ui_components.LoadingScreen
import com.prirelor.ui_components.utils.SimpleTextWatcher
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.login.AuthActivity
import com.qualafen.prirelor.databinding.FragmentLoginBinding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.validation.Validate
import com.qualafen.prirelor.viewmodel.LoginViewModel
import com.qualafen.prirelor.viewmodel.LoginViewModel.Data
import com.qualafen.prirelor.viewmodel.LoginViewModel.State
import dagger.hilt.android.AndroidEntryPoint

/**
 * A fragment with UIs to login users.
 * Use the [LoginFragment#newInstance] factory method to create an instance of this fragment.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. It is read through binding, which throws
     * if used outside that window.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * Taken from the ARG_FROM argument and passed to both the login call and the sign-up intent.
     */
    private lateinit var fromScreen: String
    private var loadingScreen: LoadingScreen? = null
    private val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Throws if the fragment was created without ARG_FROM, so instances are expected to come
        // from newInstance.
        fromScreen = arguments?.getString(ARG_FROM)!!

        // Observed with the fragment itself as lifecycle owner, so the observer is registered once
        // per fragment instance rather than once per view. Null values are ignored.
        viewModel.data.observe(this) { data ->
            if(data == null) return@observe

            processData(data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here because the state handlers show and hide it with !!, which requires it to
        // exist.
        loadingScreen = LoadingScreen(requireActivity(), true)
        initListeners()
        showLogo()
        // Restricts what can be typed into the email field to the email input filter.
        binding.bkEmail.filters = arrayOf(InputFilters.email())
    }

    /* Validation */
    private val accountValidator: SimpleTextWatcher = object : SimpleTextWatcher() {
        // Runs after every edit to either field and re-checks both fields together, so the button
        // always reflects the current pair.
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            val emailValid = Validate.validateEmail(binding.bkEmail.text())
            // For example, a five-character password such as "abc12" keeps the button disabled
            // even when the email is valid.
            val passwordValid = (binding.bkPassword.text().length >= 6)
            // Update the enabled state of the button
            binding.emailSignInButton.isEnabled = (emailValid && passwordValid)
            // Clears any earlier incorrect-password error as soon as either field is edited.
            binding.bkPassword.setError("")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Blanks the activity title while this screen is in front.
        this.requireActivity().title = ""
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
        val menuItem = menu.findItem(R.id.server_target_button)
        setupToolbarMenu(menuItem)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the server item as handled; any other item falls through to the
        // default handling.
        if (item.itemId == R.id.server_target_button) {
            this.onServerSelectClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onSignInClicked() {
        // This button path checks connectivity first. The keyboard action set in initListeners
        // calls attemptLogin without this check.
        if (isOnline) {
            attemptLogin()
        } else {
            showOfflineSnackbar()
        }
    }

    private fun onForgotPasswordClicked() {
        val intent = IntentHelper.getForgotPasswordIntent(requireActivity())
        startActivity(intent)
    }

    private fun onServerSelectClicked() {
        val builder = AlertDialog.Builder(requireActivity())

        builder
            .setTitle(R.string.select_server)
            .setItems(R.array.server_selection) { _, which ->
                val makeProduction = (which == 0)
                // The row index is passed on unchanged, and row 0 is the only one treated as
                // production.
                handleServerChoice(makeProduction, which)
            }
        builder.show()
    }

    private fun onHaveAccountClicked() {
        val intent = IntentHelper.getSignUpIntent(requireActivity(), fromScreen)
        startActivity(intent)
    }

     private fun processData(data: Data) {
         // Maps each view-model state to one UI change. LoggingIn hides the form, while Error and
         // ErrorAccountLocked bring it back.
         when(data.state) {
             State.Idle -> showIdle()
             State.LoggingIn -> showLoggingIn()
             State.LoggedIn -> completeLogin()
             State.Error -> showLoginError()
             State.ErrorAccountLocked -> showAccountLocked(data.accountLockedReason)
         }
     }

     private fun showIdle() {
         loadingScreen!!.hide()
     }

     private fun showLoggingIn() {
         binding.rootLayout.visibility = View.GONE
         loadingScreen!!.show()
     }

    private fun showLogo() {
        val activity = requireActivity()
        if (activity is AuthActivity) {
            activity.showLogo()
        }
    }

    private fun completeLogin() {
        // Runs updateTracking before notifying the host. If the host is not an AuthActivity,
        // nothing further happens.
        updateTracking()

        val activity = requireActivity()
        if (activity is AuthActivity) {
            activity.signinComplete()
        }
    }

    private fun showLoginError() {
        binding.bkPassword.setError(resources.getString(R.string.login_error_incorrect_password))
        binding.bkPassword.requestFocus()
        binding.rootLayout.visibility = View.VISIBLE
        loadingScreen!!.hide()
    }

    private fun showAccountLocked(reason: Reason?) {
        binding.rootLayout.visibility = View.VISIBLE
        loadingScreen!!.hide()

        // A null reason falls back to Reason.AccountLocked, so the sheet always has a reason to
        // show.
        AccountLockedBottomSheetDialogFragment.show(
            fragmentManager = childFragmentManager,
            reason = reason ?: Reason.AccountLocked
        )
    }

    private fun initListeners() {
        binding.bkPassword.setEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_NULL || id == resources.getInteger(R.integer.login)) {
                attemptLogin()
                return@setEditorActionListener true
            }
            false
        }

        binding.emailSignInButton.setOnClickListener { onSignInClicked() }

        binding.forgotPassword.setOnClickListener { onForgotPasswordClicked() }

        binding.signUpButton.setOnClickListener { onHaveAccountClicked() }
    }

    /**
     * Attempts to sign in the account specified by the login form.
     */
    private fun attemptLogin() {
        val email = binding.bkEmail.text()
        val password = binding.bkPassword.text()
        // No result comes back here; the outcome arrives later through viewModel.data and
        // processData.
        viewModel.login(email, password, fromScreen)
    }

    private fun setupToolbarMenu(serverItem: MenuItem) {
        // The item is disabled and hidden whatever server is stored; only its title follows the
        // preference.
        serverItem.isEnabled = false
        serverItem.isVisible = false
        if (Prefs.isTargetServerProduction()) {
            serverItem.title = getString(R.string.production)
        } else {
            serverItem.title = getString(R.string.staging)
        }
    }

    private fun handleServerChoice(makeProduction: Boolean, which: Int) {
        var shouldLogOutAndRestart = false
        val selectedServerIndex = Prefs.getTargetServerInstance()
        // Rows are offset by one against the stored index. Picking row 2 compares the stored index
        // with 1 and, if it differs, stores staging index 1. Picking row 0 compares it with -1. A
        // matching index changes nothing and keeps the process running.
        if (selectedServerIndex != which - 1) {
            if (makeProduction) {
                Prefs.setTargetServerToProduction()
                shouldLogOutAndRestart = true
            } else {
                Prefs.setTargetServerToStage(which - 1)
                shouldLogOutAndRestart = true
            }
            requireActivity().invalidateOptionsMenu()
        }
        if (shouldLogOutAndRestart) {
            // Ends the app process immediately after a different server is stored, so nothing
            // after this runs in the current session.
            Process.killProcess(Process.myPid())
        }
    }

    companion object {
        private const val ARG_FROM = "from"

        /**
         * Use this factory method to create a new instance of this fragment using the provided
         * parameters.
         * 
         * @param fromScreen Where the sign-in was started from.
         * @return LoginFragment object.
         */
        @JvmStatic
        fun newInstance(
            fromScreen: String
        ): LoginFragment {
            val fragment = LoginFragment()
            // Bundle sized for its single fromScreen entry.
            val args = Bundle(1)
            args.putString(ARG_FROM, fromScreen)
            fragment.arguments = args
            return fragment
        }
    }
}
