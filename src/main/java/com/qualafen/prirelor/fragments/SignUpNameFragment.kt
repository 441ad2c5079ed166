/*
 * Collects the user's first and last name and passes them on to the birthday screen of the parent
 * SignUpFragment. The Next button is enabled only while both trimmed names are non-empty. One
 * shared text watcher re-evaluates that rule on every edit, but it is attached only between
 * onResume and onPause. The view binding exists only from onCreateView until onDestroyView.
 * Opening the screen also asks the hosting AuthActivity to hide its logo.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.prirelor.ui_components.utils.SimpleTextWatcher
import com.qualafen.prirelor.activities.login.AuthActivity
import com.qualafen.prirelor.databinding.FragmentSignUpNameBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * A screen in the signup flow.
 *
 * On this screen, the user enters their first and last name.
 */
@AndroidEntryPoint
class SignUpNameFragment : Hilt_SignUpNameFragment() {

    // region properties

    private var _viewBinding: FragmentSignUpNameBinding? = null

    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    /**
     * A single watcher serves both fields, so an edit in either one re-checks both names.
     */
    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) = checkCanProceed()
    }

    /**
     * Trimming makes a name of only spaces count as empty, and " Ann " is passed on as "Ann".
     */
    private val firstName get() = viewBinding.bkFirstName.text().trim()
    private val lastName get() = viewBinding.bkLastName.text().trim()

    // endregion

    // region lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSignUpNameBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideLogo()

        // Capitalize every word of the name fields
        viewBinding.bkFirstName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        // Assigning replaces the whole input type, so the text class is set together with the
        // flag.
        viewBinding.bkLastName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)

        viewBinding.bottomBar.nextButton.apply {
            setOnClickListener { gotoNext() }
            // Only a fresh start forces the button off; onResume then recomputes the real state in
            // every case.
            if (savedInstanceState == null) isEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the views once they are destroyed, because the fragment
        // can outlive its view.
        _viewBinding = null
    }

    // endregion

    // region sign up screen overrides

    override val titleView: View get() = viewBinding.title

    // endregion

    // region Fragment overrides

    override fun onResume() {
        super.onResume()
        viewBinding.bkFirstName.addTextChangedListener(textWatcher)
        viewBinding.bkLastName.addTextChangedListener(textWatcher)
        // Restored or already present text does not fire the watcher, so the button state is
        // computed once here.
        checkCanProceed()
    }

    override fun onPause() {
        super.onPause()
        // Removing here pairs with adding in onResume, so each resume attaches the watcher exactly
        // once.
        viewBinding.bkFirstName.removeTextChangedListener(textWatcher)
        viewBinding.bkLastName.removeTextChangedListener(textWatcher)
    }

    // endregion

    // region private methods

    private fun checkCanProceed() {
        viewBinding.bottomBar.nextButton.isEnabled = firstName.isNotEmpty() && lastName.isNotEmpty()
    }

    /**
     * If the parent is not a SignUpFragment, the click does nothing.
     */
    private fun gotoNext() {
        (parentFragment as? SignUpFragment)?.gotoBirthdayScreen(
            SignUpFragment.Companion.SignUpData(
                firstName = firstName.toString(),
                lastName = lastName.toString()
            )
        )
    }

    private fun hideLogo() {
        (requireActivity() as? AuthActivity)?.hideLogo()
    }

    // endregion

    companion object {
        fun newInstance() = SignUpNameFragment()
    }
}
