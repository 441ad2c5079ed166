/*
 * Collects the user's birth date during sign-up. A picker supplies a timestamp, which is shown as
 * display text and also stored as the field's tag. The Next button sends the date, formatted as
 * yyyy-MM-dd in UTC, to the parent SignUpFragment. The incoming SignUpData arrives through
 * arguments, and the chosen timestamp survives recreation through saved state and is reapplied
 * once the view exists.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirelor.core.features.FeatureFlag
import com.qualafen.prirelor.databinding.FragmentSignUpBirthdayBinding
import com.qualafen.prirelor.utilities.dates.BirthdayHelper
import com.qualafen.prirelor.utilities.dates.CalendarUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

@AndroidEntryPoint
class SignUpBirthdayFragment : Hilt_SignUpBirthdayFragment() {

    companion object {
        /**
         * These vars are never reassigned; with this pattern a tag of 0L formats as "1970-01-01".
         */
        private var BIRTHDAY_FORMAT = "yyyy-MM-dd"
        private var ARGS_BIRTHDAY = "birthday"

        /**
         * create fragment instance
         */
        fun newInstance(data: SignUpFragment.Companion.SignUpData): SignUpBirthdayFragment =
            SignUpBirthdayFragment().also {
                // The key must match the one read in onCreate.
                it.arguments = Bundle(1).apply {
                    putParcelable("arg_sign_up_data", data)
                }
            }
    }

    private lateinit var signUpData: SignUpFragment.Companion.SignUpData
    private var _viewBinding: FragmentSignUpBirthdayBinding? = null
    /**
     * Holds the picked or restored timestamp in epoch milliseconds so it can be reapplied after
     * the view is recreated; it is null until a date is chosen or restored.
     */
    private var timestamp: Long? = null
    private val viewBinding: FragmentSignUpBirthdayBinding get() = _viewBinding!!

    private val birthday: String?
        get() {
            // If the tag is not a Long, including null before any date is picked, the cast throws,
            // the error is logged and the getter returns null, so gotoNext does nothing.
            try {
                val formatter = SimpleDateFormat(BIRTHDAY_FORMAT, Locale.US)
                // UTC keeps the formatted day independent of the device time zone; for example
                // 946684800000 formats as "2000-01-01".
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                // bkBirthday keeps the timestamp as its tag
                val date = Date(viewBinding.bkBirthday.tag as Long)
                return formatter.format(date)
            } catch (e: Exception) {
                Timber.e(e, "Failed to parse Date object to formatter birthday field")
            }
            return null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpData = requireArguments().getParcelable("arg_sign_up_data")!!
        // The containsKey check is needed because getLong returns 0 for a missing key, which would
        // otherwise restore 1970-01-01.
        if (savedInstanceState?.containsKey(ARGS_BIRTHDAY) == true) {
            timestamp = savedInstanceState.getLong(ARGS_BIRTHDAY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentSignUpBirthdayBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.bkBirthday.buttonClickListener {
            showBirthdayDatePicker()
        }
        viewBinding.bottomBar.nextButton.setOnClickListener { gotoNext() }
        // A restored timestamp is applied only here, after the binding exists, because
        // setDateAsBirthday writes to the views.
        timestamp?.let(::setDateAsBirthday)
    }

    override val titleView: TextView
        get() = viewBinding.title

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Prefers the tag while the view is alive and falls back to the field once the view has
        // been destroyed, for example while the fragment is on the back stack.
        val timestamp = _viewBinding?.bkBirthday?.tag as Long? ?: this.timestamp
        timestamp?.also { outState.putLong(ARGS_BIRTHDAY, it) }
    }

    private fun showBirthdayDatePicker() {
        // A null selection leaves the current date unchanged.
        BirthdayHelper.showPicker(childFragmentManager) { selectedDate ->
            selectedDate?.let(::setDateAsBirthday)
        }
    }

    private fun setDateAsBirthday(timestamp: Long) {
        this.timestamp = timestamp
        viewBinding.bkBirthday.setText(CalendarUtils.formatBirthdayForDisplay(timestamp))
        viewBinding.bkBirthday.tag = timestamp
        // Next becomes enabled only once a date has been set.
        viewBinding.bottomBar.nextButton.isEnabled = true
    }

    private fun gotoNext() {
        birthday?.also {
            // copy leaves the incoming SignUpData untouched, and the flag decides whether the
            // location or the email step comes next; if the parent is not a SignUpFragment,
            // nothing happens.
            if (FeatureFlag.SignUpLocation.isEnabled) {
                (parentFragment as? SignUpFragment)?.gotoLocationScreen(signUpData.copy(birthday = it))
            } else {
                (parentFragment as? SignUpFragment)?.gotoEmailScreen(signUpData.copy(birthday = it))
            }
        }
    }
}
