/*
 * Routes an incoming intent to one of the auth screens in the content frame and reports success to
 * the launching activity through RESULT_OK. The companion's factory methods build intents whose
 * action picks the screen and whose extras carry the source screen, email, magic token or expiry
 * flag. processIntent reads these in onCreate, only on a fresh start, and in onNewIntent; each
 * show method then replaces the frame's fragment and pushes a back-stack entry. Fragments call
 * back into showLogo, hideLogo, signinComplete and tosSigned. The activity registers as a VPN
 * listener in onCreate and unregisters in onDestroy.
 */
package com.qualafen.prirelor.activities.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.prirelor.core.api.interceptors.VPNDetectionObserver
import com.prirelor.ui_components.utils.onBackButtonPressed
import com.prirelor.ui_components.utils.performBackPress
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.BaseActivity
import com.qualafen.prirelor.databinding.ActivityAuthBinding
import com.qualafen.prirelor.fragments.LoginByEmailFragment
import com.qualafen.prirelor.fragments.LoginLandingFragment
import com.qualafen.prirelor.fragments.LoginVerificationFragment
import com.qualafen.prirelor.fragments.SignUpFragment
import com.qualafen.prirelor.fragments.VPNNotSupportedFragment
import timber.log.Timber

/**
 * Hosts the auth screens: login landing, login by email, passwordless verify/exchange and sign up.
 */
class AuthActivity : BaseActivity(), VPNDetectionObserver.VPNDetectedListener {

    /**
     * Fragment tags used to find screens in the fragment manager; most show methods also reuse the
     * same string as the back-stack entry name.
     */
    companion object {
        private const val FRAGMENT_LOGIN_V1 = "loginV1"
        private const val FRAGMENT_LOGIN_V2 = "loginV2"
        private const val FRAGMENT_LOGIN_BY_EMAIL = "loginByEmail"
        private const val FRAGMENT_LOGIN_VERIFICATION = "loginVerification"
        private const val FRAGMENT_SIGNUP = "signup"
        private const val FRAGMENT_PASSWORDLESS_EXCHANGE = "passwordless_exchange"

        /**
         * Actions are compared case-insensitively in processIntent, and any action that matches
         * none of the others, including ACTION_LOGIN or a null action, opens the login landing
         * screen.
         */
        internal const val ACTION_LOGIN = "login"
        internal const val ACTION_PASSWORDLESS_VERIFY = "passwordless_verify"
        internal const val ACTION_SIGNUP = "signup"
        internal const val ACTION_PASSWORDLESS_EXCHANGE = "passwordless_exchange"
        internal const val ACTION_LOGIN_W_PASSWORD = "login_w_password"

        /**
         * ARG_FROM is required: onCreate reads it with !!, so every factory below sets it and an
         * intent without it fails at startup.
         */
        internal const val ARG_FROM = "from"
        internal const val ARG_EMAIL = "email"
        internal const val ARG_MAGIC_TOKEN = "magic_token"
        internal const val ARG_MAGIC_TOKEN_EXPIRED = "magic_token_expired"

        /**
         * The email extra must be present, because processIntent reads it with !! for this action.
         */
        @JvmStatic fun createPasswordlessVerifyIntent(
                context: Context, email: String, fromScreen: String) = Intent(context, AuthActivity::class.java).apply {
            action = ACTION_PASSWORDLESS_VERIFY
            putExtra(ARG_EMAIL, email)
            putExtra(ARG_FROM, fromScreen)
        }

        @JvmStatic fun createLoginWithPasswordIntent(context: Context, fromScreen: String) = Intent(context, AuthActivity::class.java).apply {
            action = ACTION_LOGIN_W_PASSWORD
            putExtra(ARG_FROM, fromScreen)
        }

        /**
         * magicTokenExpired is passed through to the landing fragment; the other factories leave
         * it unset, so it reads as false there.
         */
        @JvmStatic fun createLoginIntent(
                context: Context,
                fromScreen: String,
                magicTokenExpired: Boolean) = Intent(context, AuthActivity::class.java).apply {
            action = ACTION_LOGIN
            putExtra(ARG_FROM, fromScreen)
            putExtra(ARG_MAGIC_TOKEN_EXPIRED, magicTokenExpired)
        }

        @JvmStatic fun createSignUpIntent(context: Context, fromScreen: String) = Intent(context, AuthActivity::class.java).apply {
            action = ACTION_SIGNUP
            putExtra(ARG_FROM, fromScreen)
        }

        @JvmStatic fun createPasswordlessExchangeIntent(
                context: Context,
                magicToken: String,
                fromScreen: String) = Intent(context, AuthActivity::class.java).apply {
            action = ACTION_PASSWORDLESS_EXCHANGE
            putExtra(ARG_MAGIC_TOKEN, magicToken)
            putExtra(ARG_FROM, fromScreen)
        }

    }

    /**
     * Overwritten by every processed intent, falling back to false when the extra is absent; only
     * showLoginLanding passes it on.
     */
    private var magicTokenExpired : Boolean = false

    /**
     * Set once in onCreate before processIntent runs, since every show method needs it;
     * onNewIntent does not update it, so later intents keep the first source screen.
     */
    private lateinit var fromScreen : String

    /**
     * Nullable and assigned in onCreate; the !! accesses in the other methods assume onCreate has
     * already run.
     */
    private var binding: ActivityAuthBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VPNDetectionObserver.addListener(this)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setTitle("")
        setSupportActionBar(binding!!.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        fromScreen = intent.getStringExtra(ARG_FROM)!!
        // On recreation the fragment manager restores the fragments and back stack itself, so
        // processing the intent again would stack a second copy of the screen.
        if (savedInstanceState == null) {
            processIntent(intent)
        }

        // Returning true consumes the press, and false hands it to default back handling. With one
        // entry the current screen is the only one, so the activity finishes instead of popping to
        // an empty frame; for example, launching with ACTION_SIGNUP gives count 1, and back
        // finishes.
        onBackButtonPressed {
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
                return@onBackButtonPressed true
            }
            val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_SIGNUP)

            // When the sign-up fragment has a child tagged "frag_tos" attached, back finishes the
            // activity instead of stepping within sign-up.
            val fragmentTos = fragment?.childFragmentManager?.findFragmentByTag("frag_tos")
            if (fragmentTos != null) {
                finish()
                return@onBackButtonPressed true
            }

            // Steps back through the fragment's own child back stack until one child entry is
            // left, then returns false so the press falls through. For example, with 3 child
            // entries two presses pop to 1, and the third press returns false.
            when (val fragment2 = supportFragmentManager.findFragmentByTag(FRAGMENT_SIGNUP)) {
                is SignUpFragment, is LoginByEmailFragment -> {
                    val fm = fragment2!!.childFragmentManager
                    if (fm.backStackEntryCount == 1) {
                        return@onBackButtonPressed false
                    } else {
                        fm.popBackStack()
                        return@onBackButtonPressed true
                    }
                }
            }
            false
        }
    }

    /**
     * Routes each new intent delivered to the running instance; the new screen is pushed over the
     * current one, except the landing screen, which clears the stack first.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent(intent)
    }

    fun showLogo() {
        binding!!.prirelorLogo.visibility = View.VISIBLE
    }

    fun hideLogo() {
        binding!!.prirelorLogo.visibility = View.GONE
    }

    /**
     * Called by the hosted fragments when login succeeds; the caller receives RESULT_OK.
     */
    fun signinComplete() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Request code 12345 marks the terms-of-service result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request code counts as signed terms.
        if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
            tosSigned()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through the same back handling as the system back button.
        if (item.itemId == android.R.id.home) {
            performBackPress()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the sign-up-complete view with the user's first name followed by "!", then returns
     * RESULT_OK and finishes. overridePendingTransition after finish makes the exit fade out; it
     * needs userManager.me to be non-null.
     */
    fun tosSigned() {
        binding!!.contentFrame.visibility = View.GONE
        binding!!.signUpComplete.signUpComplete.visibility = View.VISIBLE
        binding!!.signUpComplete.name.text = "${userManager.me!!.firstName}!"

        setResult(Activity.RESULT_OK)
        finish()
        overridePendingTransition(0, R.anim.welcome_fade_out)
    }

    private fun processIntent(intent: Intent) {
        val action = intent.action
        // Read before branching so the landing screen gets this intent's value and not the
        // previous one.
        magicTokenExpired = intent.getBooleanExtra(ARG_MAGIC_TOKEN_EXPIRED, false)

        Timber.d("%%%%%%% $action")
        when {
            action.equals(ACTION_SIGNUP, ignoreCase = true) -> showSignUp()
            action.equals(ACTION_PASSWORDLESS_VERIFY, ignoreCase = true) -> with(intent) {
                val email = getStringExtra(ARG_EMAIL)!!
                showPasswordlessVerify(email)
            }
            action.equals(ACTION_PASSWORDLESS_EXCHANGE, ignoreCase = true) -> with(intent) {
                val token = getStringExtra(ARG_MAGIC_TOKEN)!!
                showPasswordlessExchange(token)
            }
            action.equals(ACTION_LOGIN_W_PASSWORD, ignoreCase = true) -> showLoginByEmail()
            else -> showLoginLanding()
        }
    }

    private fun showLoginByEmail() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, LoginByEmailFragment.newInstance(fromScreen), FRAGMENT_LOGIN_BY_EMAIL)
                .addToBackStack(FRAGMENT_LOGIN_BY_EMAIL)
                .commit()
    }

    /**
     * Clearing first leaves landing as the only back-stack entry, so the back handler's count-of-1
     * check finishes the activity from here.
     */
    private fun showLoginLanding() {
        clearBackStack()

        supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, LoginLandingFragment.newInstance(fromScreen, magicTokenExpired), FRAGMENT_LOGIN_V2)
                .addToBackStack(ACTION_LOGIN)
                .commit()
    }

    private fun showPasswordlessVerify(email: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, LoginVerificationFragment.newInstance(fromScreen, email), FRAGMENT_LOGIN_VERIFICATION)
            .addToBackStack(FRAGMENT_LOGIN_VERIFICATION)
            .commit()
    }

    private fun showPasswordlessExchange(magicToken: String) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, PasswordlessExchangeFragment.newInstance(magicToken, fromScreen), ACTION_PASSWORDLESS_EXCHANGE)
                .addToBackStack(ACTION_PASSWORDLESS_EXCHANGE)
                .commit()
    }

    /**
     * Hides the logo before sign-up is shown; it stays hidden until a fragment calls showLogo.
     */
    private fun showSignUp() {
        hideLogo()
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, SignUpFragment.newInstance(fromScreen), FRAGMENT_SIGNUP)
                .addToBackStack(FRAGMENT_SIGNUP)
                .commit()
    }

    /**
     * popBackStackImmediate pops one entry synchronously per call, so count calls empty the stack;
     * for example, count 2 gives two pops, and count 0 does nothing.
     */
    private fun clearBackStack() {
        val count = supportFragmentManager.backStackEntryCount
        if (count > 0) {
            for (i in 1..count) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    override fun onDestroy() {
        VPNDetectionObserver.removeListener(this)
        super.onDestroy()
    }

    /**
     * Can fire more than once; the isShowing check keeps a single VPN notice on screen.
     */
    override fun onVPNDetected() {
        if (!VPNNotSupportedFragment.isShowing(supportFragmentManager)) {
            VPNNotSupportedFragment.show(supportFragmentManager)
        }
    }
}
