/*
 * Validates an email address, asks the view model to send a reset request, and then mirrors the
 * view model's state. submit checks the address pattern and connectivity before calling
 * forgotPassword. The observer shows a spinner and disables the button while the request runs. On
 * success it swaps the form for a sent message, and on error it shows a snackbar.
 */
package com.qualafen.prirelor.activities.login

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ForgotPasswordLayoutBinding
import com.qualafen.prirelor.viewmodel.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks the backend to mail a password-reset link to the address entered.
 */
@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    private lateinit var binding: ForgotPasswordLayoutBinding
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.forgot_password_title)

        binding.submit.setOnClickListener { submit() }
        viewModel.data.observe(this) { data ->
            val requesting = data.state == ForgotPasswordViewModel.State.Requesting
            binding.loading.visibility = if (requesting) View.VISIBLE else View.GONE
            binding.submit.isEnabled = !requesting
            when (data.state) {
                // The field and button are hidden, so this screen cannot send a second request.
                ForgotPasswordViewModel.State.Success -> {
                    binding.header.setText(R.string.forgot_password_sent)
                    binding.emailWrapper.visibility = View.GONE
                    binding.submit.visibility = View.GONE
                }
                // The form stays visible and the button is enabled again because the state is no
                // longer Requesting, so the user can retry.
                ForgotPasswordViewModel.State.Error ->
                    Snackbar.make(binding.root, R.string.forgot_password_error, Snackbar.LENGTH_LONG).show()
                else -> {}
            }
        }
    }

    private fun submit() {
        // Trimming stops stray spaces around a pasted address from failing the pattern. Null text
        // becomes empty, which fails the pattern.
        val email = binding.email.text?.toString()?.trim().orEmpty()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailWrapper.error = getString(R.string.forgot_password_invalid_email)
            return
        }
        // A previous error is cleared once the address passes.
        binding.emailWrapper.error = null
        // An offline device gets a snackbar, and no request is made.
        if (isOnline()) viewModel.forgotPassword(email) else showOfflineSnackbar()
    }
}
