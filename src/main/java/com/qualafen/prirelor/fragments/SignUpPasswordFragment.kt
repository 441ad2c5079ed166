/*
 * Final signup step, where the user sets a password and the account is created. onCreate reads the
 * collected SignUpData and the origin screen from the arguments, so the fragment must be built
 * with newInstance. Live validation updates three rule labels and enables the create-account
 * button. Tapping the button sends every field, plus any saved deeplink screener id, to a
 * SignUpViewModel owned by the parent fragment. The fragment then reacts to the view model's
 * states: it shows a loading overlay, reports an error, or moves on to the TOS screen.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.prirelor.core.prefs.Prefs
import com.prirelor.ui_components.LoadingScreen
import com.prirelor.ui_components.utils.SimpleTextWatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentSignUpPasswordBinding
import com.qualafen.prirelor.utilities.validation.PasswordValidation
import com.qualafen.prirelor.viewmodel.SignUpViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * A screen in the signup flow.
 *
 * On this screen, the user enters their password and creates the account.
 */
@AndroidEntryPoint
class SignUpPasswordFragment : Hilt_SignUpPasswordFragment() {

    // region properties

    private var _viewBinding: FragmentSignUpPasswordBinding? = null

    private val viewBinding get() = checkNotNull(_viewBinding)

    private lateinit var signUpData: SignUpFragment.Companion.SignUpData
    private lateinit var fromScreen: String
    /**
     * The owner is the parent fragment, so this view model is shared with that parent and its
     * other screens and outlives this fragment.
     */
    private val viewModel: SignUpViewModel by viewModels({ requireParentFragment() })

    /**
     * The loading screen is created lazily on first use, which requires the fragment to be
     * attached to an activity by then.
     */
    private val loadingScreen: LoadingScreen by lazy {
        LoadingScreen(requireActivity(), true)
    }

    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) = checkCanProceed()
    }

    /**
     * Unlike the name fields, the password is not trimmed, so spaces count toward its rules and
     * are sent as typed.
     */
    private val password get() = viewBinding.bkPassword.text()

    // endregion

    // region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().let {
            // Both checkNotNull calls throw if the fragment was created without the arguments that
            // newInstance supplies.
            signUpData = checkNotNull(it.getParcelable<SignUpFragment.Companion.SignUpData>(ARG_SIGN_UP_DATA))
            fromScreen = checkNotNull(it.getString(ARG_FROM))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSignUpPasswordBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.bottomBar.nextButton.apply {
            text = getString(R.string.create_account)
            setOnClickListener { createAccount() }
            // As on the name screen, only a fresh start forces the button off, and onResume
            // recomputes it afterwards.
            if (savedInstanceState == null) isEnabled = false
        }

        // Observe the viewmodel data
        viewModel.data.observe(viewLifecycleOwner) { data ->
            data?.let { processViewState(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    // endregion

    // region sign up screen overrides

    override val titleView: View get() = viewBinding.title

    // endregion

    // region Fragment overrides

    override fun onResume() {
        super.onResume()
        viewBinding.bkPassword.addTextChangedListener(textWatcher)
        checkCanProceed()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.bkPassword.removeTextChangedListener(textWatcher)
    }

    // endregion

    // region private methods

    private fun checkCanProceed() {
        // One validation result drives both the button, which needs every rule met, and each
        // label, which shows its own rule, so partial progress stays visible.
        val passwordStatus = PasswordValidation.verifyPassword(password)
        viewBinding.bottomBar.nextButton.isEnabled = passwordStatus.passwordCorrect()

        viewBinding.ruleCharacters.requirementMet(
            viewBinding.ruleCharacters.text,
            passwordStatus.length
        )
        viewBinding.ruleCapitalLetter.requirementMet(
            viewBinding.ruleCapitalLetter.text,
            passwordStatus.hasCapitalLetter
        )
        viewBinding.ruleSpecialCharacter.requirementMet(
            viewBinding.ruleSpecialCharacter.text,
            passwordStatus.hasSpecialCharacter
        )
    }

    private fun createAccount() {
        // Pass on a saved deeplink screener id to the viewModel, if there is one.
        val deeplinkSource: Long? =
            if (Prefs.hasDeeplinkScreenerId()) Prefs.getDeeplinkScreenerId() else null

        // The arguments are positional, so their order must match the parameters of signUp.
        viewModel.signUp(
            signUpData.email,
            password,
            signUpData.firstName,
            signUpData.lastName,
            signUpData.birthday,
            signUpData.country,
            signUpData.city,
            signUpData.state,
            signUpData.zip,
            deeplinkSource,
            fromScreen
        )
    }

    private fun processViewState(viewState: SignUpViewModel.Data) {
        viewState.apply {
            when (state) {
                // Idle leaves the current UI unchanged.
                SignUpViewModel.State.Idle -> {}
                SignUpViewModel.State.SigningUp -> {
                    showSaving()
                }
                SignUpViewModel.State.SignedUp -> {
                    done()
                }
                SignUpViewModel.State.Error -> {
                    // The isAccountAlreadyExists flag from the same Data object selects which
                    // message is shown.
                    showError(isAccountAlreadyExists)
                }
            }
        }
    }

    /**
     * Calling with no argument shows the overlay; showError passes false to hide it before
     * reporting.
     */
    private fun showSaving(loading: Boolean = true) {
        if (loading) {
            loadingScreen.show()
        } else {
            loadingScreen.hide()
        }
    }

    private fun showError(accountAlreadyExists: Boolean) {
        showSaving(false)
        // An existing account gets a long snackbar on the activity's content_frame. Any other
        // error gets a dialog whose close button has no listener and just dismisses it.
        if (accountAlreadyExists) {
            Snackbar
                .make(
                    requireActivity().findViewById(R.id.content_frame),
                    R.string.user_already_exists,
                    Snackbar.LENGTH_LONG
                )
                .show()
        } else {
            MaterialAlertDialogBuilder(requireActivity())
                .setMessage(R.string.error_snackbar)
                .setPositiveButton(R.string.button_close, null)
                .show()

        }
    }

    // endregion

    // region private methods

    private fun done() {
        // The overlay is hidden before navigating so it does not stay over the TOS screen.
        loadingScreen.hide()
        (parentFragment as? SignUpFragment)?.gotoTOSScreen()
    }

    // endregion

    companion object {
        private const val ARG_SIGN_UP_DATA = "arg_sign_up_data"
        private const val ARG_FROM = "arg_from"

        fun newInstance(
            data: SignUpFragment.Companion.SignUpData,
            fromScreen: String
        ) = SignUpPasswordFragment().apply {
            // The bundle capacity of 2 matches the two entries stored in it.
            arguments = Bundle(2).apply {
                putParcelable(ARG_SIGN_UP_DATA, data)
                putString(ARG_FROM, fromScreen)
            }
        }
    }
}
