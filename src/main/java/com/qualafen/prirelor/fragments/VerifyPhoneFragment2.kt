/*
 * Runs the phone verification screen, where the user picks a country code, enters a number,
 * receives an SMS code and submits it. The view model drives the screen: each Data state chooses
 * which of four panels is shown, and each Error is written to both input fields. The country code
 * is chosen in a separate activity launched through clickForResult and kept as an index into the
 * list read in onCreate. Between onStart and onStop an SMS receiver is registered; the intent it
 * reports is started for a result, and the digits of the returned message fill the code field and
 * submit it. The skip button is shown only when the arguments or saved state say the screen is
 * skippable.
 */
package com.qualafen.prirelor.fragments

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.RECEIVER_EXPORTED
import androidx.fragment.app.viewModels
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentVerifyPhoneBinding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.PhoneCountryCodes
import com.qualafen.prirelor.utilities.PhoneCountryCodes.CountryCode
import com.qualafen.prirelor.utilities.receivers.SMSBroadcastReceiver
import com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel
import com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel.Data
import com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel.Error
import com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel.State
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Provides methods to send phone number for verification and then a way to input verification code from
 * user's phone.
 */
@AndroidEntryPoint
class VerifyPhoneFragment2 : Hilt_VerifyPhoneFragment2() {

    private var _binding: FragmentVerifyPhoneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private val viewModel: VerifyPhoneViewModel by viewModels()

    /**
     * Both getters index the list loaded in onCreate with the current index, so they need onCreate
     * to have run and the index to be in range.
     */
    private val countryCode: String get() = countryCodes!![currentCountryCodeIndex].code
    private val countryCodeName: String get() = countryCodes!![currentCountryCodeIndex]
        .formattedName

    private var countryCodes: List<CountryCode>? = null
    /**
     * Set to -1 when a selected name matches no entry (indexOfFirst), which keeps the submit
     * button disabled through updateButtons.
     */
    private var currentCountryCodeIndex: Int = 0
    /**
     * Assigned in onStart by registerToSmsBroadcastReceiver and unregistered in onStop, so a new
     * receiver exists for each start.
     */
    lateinit var smsVerificationReceiver: SMSBroadcastReceiver

    /**
     * Shared by the phone and code fields, so every edit of either one re-evaluates both buttons.
     */
    private val updateButtonsTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            updateButtons()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before any view exists, because onViewCreated reads countryCodeName at once.
        countryCodes = PhoneCountryCodes.readCodes(requireContext())
        // Observed with the fragment itself as owner, so one observer spans every view the
        // fragment creates.
        viewModel.error.observe(this, { error: Error? -> processError(error) })
        Track.log(Event.Builder("ViewPhoneVerification").build())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.getPhone.submitPhone.setOnClickListener { submitPhoneClick() }
        binding.getCode.verifyCode.setOnClickListener { verifyCodeClick() }
        binding.getCode.codeContainer.addTextChangedListener(updateButtonsTextWatcher)
        binding.getCode.resendCode.setOnClickListener { resendCodeClick() }
        binding.getPhone.skip.setOnClickListener { skipClick() }

        // set country code input
        binding.getPhone.countryCodeContainer.apply {
            // The field cannot be typed into; its text changes only through the selection activity
            // or a restored index.
            disableTextInput()
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setMaxLines(1)
            setText(countryCodeName)
        }

        // numeric pad
        binding.getPhone.phoneContainer.apply {
            setInputType(InputType.TYPE_CLASS_PHONE)
            setImeOptions(EditorInfo.IME_ACTION_DONE)
            addTextChangedListener(updateButtonsTextWatcher)
        }

        // set code container
        binding.getCode.codeContainer.apply {
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setImeOptions(EditorInfo.IME_ACTION_DONE)
            setMaxLines(1)
            setHint("0000")
            centerText()
        }
        initDropdown()
        // Run after the listeners are attached so the buttons match the initial field contents,
        // e.g. submit stays disabled while the number is empty.
        updateButtons()
        // Observed per view so that each new view receives the current state.
        viewModel.data.observe(viewLifecycleOwner, { data: Data? ->
            if (data == null) return@observe
            processData(data)
        })
        // On recreation the flag comes from the saved Bundle; on first creation it comes from the
        // arguments set by newInstance.
        val skippable: Boolean
        if (savedInstanceState != null) {
            // Get initial state data from the Bundle
            skippable = savedInstanceState.getBoolean(ARGS_SKIPPABLE, false)

            val restoredCountryCodePos = savedInstanceState.getInt(EXTRA_CODE_POS, 0)
            // A saved -1 leaves the current index and label unchanged.
            if (restoredCountryCodePos >= 0) {
                currentCountryCodeIndex = restoredCountryCodePos
                binding.getPhone.countryCodeContainer.setText(countryCodeName)
            }
        }
        else {
            // Get initial state data from the args
            skippable = arguments?.getBoolean(ARGS_SKIPPABLE, false) ?: false
        }

        // Set visibility of dynamic state elements
        binding.getPhone.skip.visibility = if (skippable) View.VISIBLE else View.GONE

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CODE_POS, currentCountryCodeIndex)
        // The flag is always re-read from the arguments, not from any earlier saved state.
        outState.putBoolean(ARGS_SKIPPABLE, arguments?.getBoolean(ARGS_SKIPPABLE, false) ?: false)
    }

    override fun onStart() {
        super.onStart()
        registerToSmsBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        requireActivity().unregisterReceiver(smsVerificationReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the consent activity started by the receiver listener with request code 2 is
        // handled; cancelled or other results are ignored.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val message = data.getStringExtra(
                    SmsRetriever.EXTRA_SMS_MESSAGE
                )
                // Filter out all non-numeric characters
                val phoneNumber = message?.filter { it.isDigit() }

                binding.getCode.codeContainer.setText(phoneNumber!!)
                // Submits the filled code as if the user had tapped, so verification runs with no
                // further input.
                binding.getCode.verifyCode.performClick()
            }
        }
    }

    /**
     * Each state except Verified shows one panel; Verified leaves the panels as they are and moves
     * on.
     */
    private fun processData(data: Data) {
        when (data.state) {
            State.GetPhoneNumber -> showGetPhoneNumber()
            State.SendingCode -> showSendingCode()
            State.WaitingForCode -> showWaitingForCode(data)
            State.VerifyingCode -> showVerifyingCode()
            State.Verified -> handleVerified()
        }
    }

    private fun showSendingCode() {
        binding.getPhone.root.visibility = View.GONE
        binding.getCode.root.visibility = View.GONE
        binding.verifyingCodeContainer.visibility = View.GONE
        binding.sendingCodeContainer.visibility = View.VISIBLE
    }

    private fun showGetPhoneNumber() {
        binding.getPhone.root.visibility = View.VISIBLE
        binding.getCode.root.visibility = View.GONE
        binding.verifyingCodeContainer.visibility = View.GONE
        binding.sendingCodeContainer.visibility = View.GONE
    }

    private fun showWaitingForCode(data: Data) {
        binding.getPhone.root.visibility = View.GONE
        binding.getCode.root.visibility = View.VISIBLE
        binding.verifyingCodeContainer.visibility = View.GONE
        binding.sendingCodeContainer.visibility = View.GONE
        // The selected code and the number are joined and formatted by US rules, whatever country
        // was chosen.
        val phoneNumber =
            PhoneNumberUtils.formatNumber(countryCode + data.phoneNumber, "US")
        binding.getCode.getCodeDesc.text = getString(R.string.verify_code_body, phoneNumber)
    }

    private fun showVerifyingCode() {
        binding.getPhone.root.visibility = View.GONE
        binding.getCode.root.visibility = View.GONE
        binding.verifyingCodeContainer.visibility = View.VISIBLE
        binding.sendingCodeContainer.visibility = View.GONE
    }

    private fun handleVerified() {
        // Phone verified. Go to next step
        proceed()
    }

    /**
     * A null error clears both fields; Error.None leaves errorBody empty and clears them the same
     * way.
     */
    private fun processError(error: Error?) {
        var errorBody = ""
        if (error == null) {
            binding.getPhone.phoneContainer.setError("")
            binding.getCode.codeContainer.setError("")
            return
        }
        when (error) {
            Error.DuplicatePhoneNumber -> errorBody = getString(
                R.string.verify_phone_phone_number_in_use
            )
            Error.InvalidCode -> errorBody = getString(R.string.verify_phone_code_not_match)
            Error.Unknown -> errorBody = getString(R.string.verify_phone_something_wrong)
            Error.None -> {}
        }
        // The same message goes to both fields, because only one of the two panels is visible at a
        // time.
        binding.getPhone.phoneContainer.setError(errorBody)
        binding.getCode.codeContainer.setError(errorBody)
    }

    private fun submitPhoneClick() {
        val phoneNumber = binding.getPhone.phoneContainer.text()

        // Validation also sets the hint or error on the phone field as a side effect, so a
        // rejected number shows its reason.
        if (validPhoneNumber(phoneNumber)) {
            // Start listening for SMS User Consent broadcasts from any sender
            // The Task<Void> will be successful if SmsRetriever was able to start
            // SMS User Consent, and will error if there was an error starting.
            SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
            viewModel.sendPhoneNumber(countryCode, phoneNumber)
        }
    }

    private fun verifyCodeClick() {
        val code = binding.getCode.codeContainer.text()
        // The phone field is hidden in the code panel, but it still holds the number that was
        // submitted.
        val phone = binding.getPhone.phoneContainer.text()
        viewModel.sendVerificationCode(countryCode, phone, code)
    }

    private fun skipClick() {
        proceed()
        Track.log(Event.Builder("SkipPhoneVerification").build())
    }

    /**
     * Resending reuses the current country code and the number still held in the phone field.
     */
    private fun resendCodeClick() {
        val phone = binding.getPhone.phoneContainer.text()
        viewModel.resendVerificationCode(countryCode, phone)
    }

    private fun initDropdown() {
        Timber.d("initDropdown called!")
        // A tap on the field launches the selection activity; its result is handled by
        // clickForResult.
        binding.getPhone.countryCodeContainer
            .initDropdown(binding.getPhone.countryCodeContainer) {
                clickForResult.launch(
                    IntentHelper.getCountryCodeSelectionIntent(
                        requireContext()
                    )
                )
            }
    }

    private fun handleCountryCodeSelection(countryCodeSelection: CharSequence) {
        // Matches on the formatted name returned by the selection activity; no match gives -1.
        currentCountryCodeIndex =
            countryCodes!!.indexOfFirst { it.formattedName == countryCodeSelection }
        // The only caller passes the String extra, so the cast holds.
        binding.getPhone.countryCodeContainer.setText(countryCodeSelection as String)
        binding.getPhone.countryCodeContainer.setError("")
        updateButtons()
    }

    /**
     * The checks run in order: empty sets a "required" hint, a leading "+" is rejected, then any
     * non-digit is rejected, e.g. "555-1234" fails the last check.
     */
    private fun validPhoneNumber(phone: String): Boolean {
        binding.getPhone.phoneContainer.setHint("")
        if (TextUtils.isEmpty(phone)) {
            binding.getPhone.phoneContainer.setHint(getString(R.string.field_required))
            return false
        } else if (phone.startsWith("+")) {
            binding.getPhone.phoneContainer.setError(getString(
                R.string.verify_phone_country_code_dont_include
            ))
            return false
        } else if (!TextUtils.isDigitsOnly(phone)) {
            binding.getPhone.phoneContainer.setError(getString(
                R.string.verify_phone_should_contain_numbers
            ))
            return false
        }
        return true
    }


    private fun updateButtons() {
        val phoneNumber = binding.getPhone.phoneContainer.text()
        // Submit needs a non-empty number and a matched country; verify needs only a non-empty
        // code.
        binding.getPhone.submitPhone.isEnabled =
            phoneNumber.isNotEmpty() && currentCountryCodeIndex >= 0
        val code = binding.getCode.codeContainer.text()
        binding.getCode.verifyCode.isEnabled = code.isNotEmpty()
    }

    private fun registerToSmsBroadcastReceiver() {
        smsVerificationReceiver = SMSBroadcastReceiver(object :
            SMSBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                // The intent is started for a result with SMS_CONSENT_REQUEST, and the answer
                // arrives in onActivityResult.
                intent?.let { startActivityForResult(it, SMS_CONSENT_REQUEST) }
            }

            override fun onFailure() {}
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only Play services may deliver SMS_RETRIEVED broadcasts to this receiver
        ContextCompat.registerReceiver(
            requireContext(), smsVerificationReceiver,
            intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED
        )
    }


    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val clickForResult =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The "country_code" extra carries the formatted name that
                // handleCountryCodeSelection matches against the list.
                val countryCodeSelection = result.data?.getStringExtra("country_code")

                countryCodeSelection?.let {
                    handleCountryCodeSelection(it)
                }
            }
        }

    companion object {
        /**
         * Creates a new instance of VerifyPhoneFragment2.
         *
         * @param skippable When true user can skip phone verification. Otherwise
         * users cannot skip verification.
         */
        @JvmStatic
        fun newInstance(skippable: Boolean): VerifyPhoneFragment2 {
            // The capacity is 1 because only the skippable flag is stored.
            val args = Bundle(1)
            args.putBoolean(ARGS_SKIPPABLE, skippable)
            return VerifyPhoneFragment2().apply {
                arguments = args
            }
        }
        /**
         * Key under which the selected country index is saved and restored.
         */
        private const val EXTRA_CODE_POS: String = "code_pos"
        /**
         * Shared by the receiver listener's startActivityForResult call and the check in
         * onActivityResult.
         */
        private const val SMS_CONSENT_REQUEST = 2

        private const val ARGS_SKIPPABLE = "skippable"
    }
}
