/*
 * Shows the screen where a user waits for an emailed sign-in link, with a 30-second countdown
 * before a resend button appears. newInstance stores the email and originating screen as
 * arguments, and onCreate reads them back. onCreateView renders the email into the subheader and
 * starts the countdown. Tapping resend asks LoginViewModel to send the link again. When the view
 * model reports PasswordlessVerify, a confirmation message fades in and out and the countdown
 * restarts.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.text.TextUtilsCompat
import androidx.fragment.app.viewModels
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.login.AuthActivity
import com.qualafen.prirelor.databinding.FragmentLoginVerificationBinding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.LoginViewModel

private const val USER_EMAIL = "user_email"

class LoginVerificationFragment: BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(fromScreen: String, email: String) =
            LoginVerificationFragment().apply {
                // Both keys must match the ones onCreate reads. The capacity of 1 is only a sizing
                // hint, and the Bundle still holds both entries.
                arguments = Bundle(1).apply {
                    putString("from", fromScreen)
                    putString(USER_EMAIL, email)
                }
            }
    }

    private var _binding: FragmentLoginVerificationBinding? = null

    /**
     * Throws if accessed before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<LoginViewModel>()

    private lateinit var email: String
    private lateinit var fromScreen: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null assertions throw if the fragment was created without these arguments.
            // If arguments are absent altogether, the lateinit fields stay unset and the first
            // read of email fails.
            email = it.getString(USER_EMAIL)!!
            fromScreen = it.getString("from")!!
        }

        viewModel.data.observe(this) {
            // Null emissions are ignored, and every state other than PasswordlessVerify is ignored
            // too.
            s -> s ?: return@observe
            when (s.state) {
                LoginViewModel.State.PasswordlessVerify -> {
                    startAnimation()
                    startTimer()
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginVerificationBinding.inflate(inflater, container, false)

        // The email is HTML-encoded, so characters such as < or & appear literally instead of
        // being parsed as markup.
        binding.signInSubheader.text =
            Html.fromHtml(getString(R.string.sign_in_verification_text, TextUtilsCompat.htmlEncode(email)), Html.FROM_HTML_MODE_LEGACY)

        setOnClickListener()

        startTimer()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The logo is hidden only when the host is an AuthActivity; any other host is skipped
        // silently.
        hideLogo()
        requireActivity().setTitle(getString(R.string.login_action_sign_in_short))
    }

    private fun hideLogo() {
        (requireActivity() as? AuthActivity)?.hideLogo()
    }

    private fun setOnClickListener() {
        binding.resendButton.setOnClickListener {
            resendEmail()
        }

        binding.signUpBanner.signUpButton.setOnClickListener {
            onHaveAccountClicked()
        }
    }

    private fun onHaveAccountClicked() {
        startActivity(
            IntentHelper.getSignUpIntent(requireActivity(), fromScreen))
    }

    private fun startTimer() {
        object : CountDownTimer(30000, 1000) {
            override fun onTick(milliUntilFinished: Long) {
                // For example, 12,400 ms remaining gives 12,400 / 1000 = 12, shown as "12s". The
                // modulo has no effect on values up to 30.
                val timer = ((milliUntilFinished / 1000) % 600).let {
                    if (it < 1) 0L else it
                }.toString() + "s"
                binding.resendTimer.text = timer
            }

            /**
             * The text is reset to "30s" for the next run. The timer views are hidden and the
             * resend button is shown, which resendEmail later reverses.
             */
            override fun onFinish() {
                this.cancel()
                binding.resendTimer.text = "30s"
                binding.resendTimer.visibility = View.GONE
                binding.resendText.visibility = View.GONE
                binding.resendButton.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun startAnimation() {
        binding.linkSendConfirmation.let { textView ->
            textView.text = getString(R.string.magic_link_email_pop_up, email)
            textView.visibility = View.VISIBLE
            // Fades in over one second, then the end action fades the view out over one second.
            // Afterwards the view stays VISIBLE but transparent.
            textView.animate()
                .alpha(1.0f)
                .setDuration(1000)
                .setInterpolator(DecelerateInterpolator())

                .withEndAction {
                    binding.linkSendConfirmation.animate()
                        .alpha(0.0f)
                        .setDuration(1000)
                        .setInterpolator(AccelerateInterpolator())
                        .start()
                }
                .start()
        }
    }

    private fun resendEmail() {
            // The countdown is not restarted here. It restarts only when the observer in onCreate
            // sees PasswordlessVerify.
            viewModel.sendMagicLinkForLogin(email)
            binding.resendButton.visibility = View.GONE
            binding.resendTimer.visibility = View.VISIBLE
            binding.resendText.visibility = View.VISIBLE
    }
}
