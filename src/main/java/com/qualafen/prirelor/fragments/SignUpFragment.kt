/*
 * Runs a multi-step sign-up flow inside this fragment's child container. It shows one step
 * fragment at a time in content_frame. Each step gets a SignUpData snapshot through its arguments
 * and hands an updated copy back to one of the goto methods, so collected values move forward
 * through fragment arguments rather than shared fields. The screen name given to newInstance is
 * read in onCreate and passed on only to the password step. The terms step replaces the content
 * without a back-stack entry, and done hands control to the hosting AuthActivity.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.login.AuthActivity
import com.qualafen.prirelor.databinding.FragmentSignUpBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {
    private lateinit var fromScreen: String

    private var _viewBinding: FragmentSignUpBinding? = null
    private val viewBinding get() = _viewBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument must be present: a fragment built without newInstance fails here on the
        // non-null assertion.
        fromScreen = requireArguments().getString(ARG_FROM)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentSignUpBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on first creation: after recreation the child fragment manager restores the current
        // step and its back stack, so pushing the name step again would stack a duplicate.
        if (savedInstanceState == null) {
            gotoNameScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reading viewBinding after this and before the next onCreateView throws, because the
        // getter asserts non-null.
        _viewBinding = null
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, so the title comes back whenever this fragment returns to the
        // foreground.
        requireActivity().title = getString(R.string.become_a_scout)
    }

    /**
     * Each goto method replaces the current step and records a back-stack entry under the step's
     * tag, so Back pops to the previous step with its entered data.
     */
    fun gotoNameScreen() {
        childFragmentManager.beginTransaction()
            .replace(R.id.content_frame, SignUpNameFragment.newInstance(), FRAG_NAME)
            .addToBackStack(FRAG_NAME)
            .commit()
    }

    fun gotoBirthdayScreen(signUpData: SignUpData) {
        childFragmentManager.beginTransaction()
            .replace(R.id.content_frame, SignUpBirthdayFragment.newInstance(signUpData), FRAG_BIRTHDAY)
            .addToBackStack(FRAG_BIRTHDAY)
            .commit()
    }

    fun gotoLocationScreen(signUpData: SignUpData) {
        childFragmentManager.beginTransaction()
            .replace(R.id.content_frame, SignUpLocationFragment.newInstance(signUpData), FRAG_LOCATION)
            .addToBackStack(FRAG_LOCATION)
            .commit()
    }

    fun gotoEmailScreen(signUpData: SignUpData) {
        childFragmentManager.beginTransaction()
            .replace(R.id.content_frame, SignUpEmailFragment.newInstance(signUpData), FRAG_EMAIL)
            .addToBackStack(FRAG_EMAIL)
            .commit()
    }

    /**
     * The password step is the only step that also receives fromScreen.
     */
    fun gotoPasswordScreen(signUpData: SignUpData) {
        childFragmentManager.beginTransaction()
            .replace(R.id.content_frame, SignUpPasswordFragment.newInstance(signUpData, fromScreen),
                FRAG_PASSWORD)
            .addToBackStack(FRAG_PASSWORD)
            .commit()
    }

    /**
     * No addToBackStack here, so this replacement cannot be popped back to the password step; the
     * activity's action-bar title display is also turned off.
     */
    fun gotoTOSScreen() {
        childFragmentManager.beginTransaction()
            .replace(R.id.content_frame, SignUpTOSFragment.newInstance(), FRAG_TOS)
            .commit()

        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(
            false)
    }

    /**
     * If the activity is not an AuthActivity the cast yields null and nothing happens.
     */
    fun done() {
        (activity as? AuthActivity)?.tosSigned()
    }

    companion object {
        const val ARG_FROM = "arg_from"

        // Argument key for the sign up data
        const val ARG_SIGN_UP_DATA = "arg_sign_up_data"

        // Keys for the fragments
        const val FRAG_NAME = "frag_name"
        const val FRAG_BIRTHDAY = "frag_birthday"
        const val FRAG_LOCATION = "frag_location"
        const val FRAG_EMAIL = "frag_email"
        const val FRAG_PASSWORD = "frag_password"
        const val FRAG_TOS = "frag_tos"

        @JvmStatic
        fun newInstance(fromScreen: String): SignUpFragment {
            val fragment = SignUpFragment()

            // Capacity 1 matches the single argument stored.
            val args = Bundle(1)
            args.putString(ARG_FROM, fromScreen)
            fragment.arguments = args

            return fragment
        }

        /**
         * Every field is nullable and defaults to null. Steps fill it in with copy, and Parcelable
         * lets it travel in fragment arguments.
         */
        @Parcelize
        data class SignUpData(
            val firstName: String? = null,
            val lastName: String? = null,
            val birthday: String? = null,
            val country: String? = null,
            val city: String? = null,
            val state: String? = null,
            val zip: String? = null,
            val email: String? = null,
            val password: String? = null
        ) : Parcelable
    }

}
