/*
 * Lets the user change the password through three fields. One text watcher on all of them runs
 * updateRules, which re-evaluates PasswordValidation on the new password, ticks the rule
 * indicators, clears the reused-password error and recomputes Save. save checks connectivity and
 * hands both passwords to ChangePasswordViewModel. Its state stream then keeps Save off while
 * saving, closes the screen on success and reports failures.
 */
package com.qualafen.prirelor.activities.settings

import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.prirelor.ui_components.utils.SimpleTextWatcher
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ChangePasswordActivityBinding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.validation.PasswordValidation
import com.qualafen.prirelor.viewmodel.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Changes the signed-in user's password: the current one, a new one that meets the password rules, and the same
 * again to confirm.
 */
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    private lateinit var binding: ChangePasswordActivityBinding
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangePasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Shared by all three fields because rulesMet also reads the confirm and current
        // passwords, so an edit to any of them can change Save.
        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateRules()
            }
        }
        binding.currentPassword.addTextChangedListener(watcher)
        binding.newPassword.addTextChangedListener(watcher)
        binding.confirmPassword.addTextChangedListener(watcher)
        binding.saveButton.setOnClickListener { save() }
        binding.forgotPasswordButton.setOnClickListener {
            startActivity(IntentHelper.getForgotPasswordIntent(this))
        }
        // Runs before any typing so the indicators and Save reflect empty fields; Save starts off
        // because the current password is empty.
        updateRules()

        // Save is recomputed on every state: off while Saving, otherwise on only if the rules
        // still hold.
        viewModel.data.observe(this) { data ->
            binding.saveButton.isEnabled = data.state != ChangePasswordViewModel.State.Saving && rulesMet()
            when (data.state) {
                ChangePasswordViewModel.State.Success -> {
                    Snackbar.make(binding.root, R.string.change_password_success, Snackbar.LENGTH_SHORT).show()
                    finish()
                }
                ChangePasswordViewModel.State.Error -> when (data.error) {
                    // The message stays on the new-password field until the next edit in any
                    // field, because updateRules clears it.
                    ChangePasswordViewModel.Error.PasswordReused ->
                        binding.newPasswordWrapper.error = getString(R.string.change_password_reused)
                    else -> Snackbar.make(binding.root, R.string.change_password_error, Snackbar.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    override fun requiresLoggedIn(): Boolean = true

    /**
     * Null text becomes an empty string, so the checks never see null.
     */
    private fun text(field: android.widget.EditText) = field.text?.toString().orEmpty()

    /**
     * All three checks must pass: the new password passes verifyPassword, confirm equals it
     * exactly, and a current password was typed. Matching new and confirm with an empty current
     * password still gives false.
     */
    private fun rulesMet(): Boolean {
        val status = PasswordValidation.verifyPassword(text(binding.newPassword))
        return status.passwordCorrect() && text(binding.newPassword) == text(binding.confirmPassword) &&
            text(binding.currentPassword).isNotEmpty()
    }

    private fun updateRules() {
        val password = text(binding.newPassword)
        val status = PasswordValidation.verifyPassword(password)
        binding.ruleCharacters.requirementMet(binding.ruleCharacters.text, status.length)
        binding.ruleCapitalLetter.requirementMet(binding.ruleCapitalLetter.text, status.hasCapitalLetter)
        binding.ruleSpecialCharacter.requirementMet(binding.ruleSpecialCharacter.text, status.hasSpecialCharacter)
        // Also requires a non-empty password, so two empty fields do not tick the match rule.
        binding.ruleMatchPassword.requirementMet(
            binding.ruleMatchPassword.text, password.isNotEmpty() && password == text(binding.confirmPassword)
        )
        binding.newPasswordWrapper.error = null
        binding.saveButton.isEnabled = rulesMet()
    }

    private fun save() {
        // When offline nothing is sent, and Save keeps its state.
        if (!isOnline()) {
            showOfflineSnackbar()
            return
        }
        viewModel.changePassword(text(binding.newPassword), text(binding.currentPassword))
    }
}
