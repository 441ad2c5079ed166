/*
 * Runs a phone verification screen in three stages: entering a number, entering the received code,
 * and waiting while the code is checked. It moves between them as the view model's Data state
 * changes, and calls proceed() once the number is verified or the user skips. Country codes are
 * loaded once in onCreate and also fill the spinner, so a spinner position is used directly as an
 * index into that list. Errors are observed against the fragment's lifecycle and data against the
 * view's lifecycle. Every UI method reads binding, which is set only between onCreateView and
 * onDestroyView.
 */
package com.qualafen.prirelor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.databinding.FragmentVerifyPhoneBinding;
import com.qualafen.prirelor.utilities.PhoneCountryCodes;
import com.qualafen.prirelor.viewmodel.VerifyPhoneViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment to verify a user's phone number.
 */
public class VerifyPhoneFragment extends AccessGuardFragment {

    /**
     * Argument key for whether the skip button is shown; it is written by newInstance and read in
     * onViewCreated.
     */
    private static final String ARGS_SKIPPABLE = "skippable";

    /**
     * Saved-state key for the selected country spinner position, written in onSaveInstanceState
     * and restored in onViewCreated.
     */
    private static final String EXTRA_CODE_POS = "code_pos";

    private VerifyPhoneViewModel viewModel;
    /**
     * The order of this list fixes the spinner order, so spinner item i is always
     * countryCodes.get(i).
     */
    private List<PhoneCountryCodes.CountryCode> countryCodes;

    private FragmentVerifyPhoneBinding binding;

    /**
     * Shared by the phone and code fields, so an edit to either one re-checks whether both the
     * submit and the verify buttons are enabled.
     */
    private TextWatcher updateButtonsTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            updateButtons();
        }

        @Override
        public void afterTextChanged(final Editable s) {
        }
    };

    /**
     * @param skippable Whether the phone verification can be skipped.
     * @return A new instance of the fragment.
     */
    public static VerifyPhoneFragment newInstance(final boolean skippable) {
        // A capacity of 1 matches the single argument stored.
        final Bundle args = new Bundle(1);
        args.putBoolean(ARGS_SKIPPABLE, skippable);

        final VerifyPhoneFragment fragment = new VerifyPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context context = requireContext();
        // Loaded here, before onCreateView, so that initSpinner can build its adapter from the
        // list in onViewCreated.
        countryCodes = PhoneCountryCodes.readCodes(context);

        // Scoped to this fragment, so the same view model and its state outlive a recreated view.
        viewModel = new ViewModelProvider(this).get(VerifyPhoneViewModel.class);
        // Tied to the fragment's lifecycle rather than the view's, so this observer is registered
        // only once per fragment instance.
        viewModel.getError().observe(this, new Observer<VerifyPhoneViewModel.Error>() {
            @Override
            public void onChanged(final VerifyPhoneViewModel.Error error) {
                processError(error);
            }
        });

        // Runs whenever the fragment is created, which includes recreation from saved state.
        Track.log(new Event.Builder("ViewPhoneVerification").build());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentVerifyPhoneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.submitPhone.setOnClickListener(v -> submitPhoneClick());
        binding.verifyCode.setOnClickListener(v -> verifyCodeClick());
        binding.resendCode.setOnClickListener(v -> resendCodeClick());
        binding.skip.setOnClickListener(v -> skipClick());

        // Each text change in either field updates the enabled state of the buttons.
        binding.phone.addTextChangedListener(updateButtonsTextWatcher);
        binding.code.addTextChangedListener(updateButtonsTextWatcher);

        // The adapter must be in place before updateButtons reads the selected position; a
        // non-empty adapter selects item 0, so submit can be enabled once a number is typed.
        initSpinner();
        // Sets the initial enabled state, since no text change has fired yet.
        updateButtons();
        // Observed per view so that each new view receives the current state.
        viewModel.getData().observe(getViewLifecycleOwner(), new Observer<VerifyPhoneViewModel.Data>() {
            @Override
            public void onChanged(final VerifyPhoneViewModel.Data data) {
                // A null Data leaves the current stage on screen.
                if (data == null) {
                    return;
                }

                processData(data);
            }
        });

        // The skip flag is only ever written into arguments, which survive recreation, so it is
        // always read from there. Saved state supplies the spinner selection.
        boolean skippable = false;
        if (savedInstanceState != null) {
            skippable = getArguments() != null && getArguments().getBoolean(ARGS_SKIPPABLE, false);
            // When the key is missing, position 0 (the first country in the list) is selected.
            binding.countryCode.setSelection(savedInstanceState.getInt(EXTRA_CODE_POS, 0));
        } else if (getArguments() != null) {
            skippable = getArguments().getBoolean(ARGS_SKIPPABLE, false);
        }
        // GONE also removes the button's space from the layout.
        binding.skip.setVisibility(skippable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, callbacks that touch binding must not run until a new view is created.
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        // This reads binding, so it is skipped when the view has already been destroyed.
        if (binding != null) {
            outState.putInt(EXTRA_CODE_POS, binding.countryCode.getSelectedItemPosition());
        }
    }

    private void processData(@NonNull final VerifyPhoneViewModel.Data data) {
        // Each state shows exactly one of the three containers or proceeds; a state not listed
        // here changes nothing.
        switch (data.getState()) {
            case GetPhoneNumber:
                showGetPhoneNumber();
                break;
            case WaitingForCode:
                showWaitingForCode(data);
                break;
            case VerifyingCode:
                showVerifyingCode();
                break;
            case Verified:
                handleVerified();
                break;
        }
    }

    private void showGetPhoneNumber() {
        binding.getPhoneContainer.setVisibility(View.VISIBLE);
        binding.getCodeContainer.setVisibility(View.GONE);
        binding.verifyingCodeContainer.setVisibility(View.GONE);
    }

    private void showWaitingForCode(@NonNull final VerifyPhoneViewModel.Data data) {
        binding.getPhoneContainer.setVisibility(View.GONE);
        binding.getCodeContainer.setVisibility(View.VISIBLE);
        binding.verifyingCodeContainer.setVisibility(View.GONE);

        // The country code and the national number are joined with no separator before formatting.
        String phoneNumber = data.getCountryCode() + data.getPhoneNumber();
        // "US" is the region used to format the combined string.
        phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber, "US");
        // The formatted number fills the placeholder in the verify_code_body string.
        binding.getCodeDesc.setText(getString(R.string.verify_code_body, phoneNumber));
    }

    private void showVerifyingCode() {
        binding.getPhoneContainer.setVisibility(View.GONE);
        binding.getCodeContainer.setVisibility(View.GONE);
        binding.verifyingCodeContainer.setVisibility(View.VISIBLE);
    }

    private void handleVerified() {
        proceed();
    }

    private void processError(@Nullable final VerifyPhoneViewModel.Error error) {
        // A null error clears any message shown on the code field.
        if (error == null) {
            binding.codeContainer.setError(null);
            return;
        }

        // All three known errors focus the code field and show their message there, including
        // DuplicatePhoneNumber.
        switch (error) {
            case DuplicatePhoneNumber:
                binding.codeContainer.requestFocus();
                binding.codeContainer.setError(getString(R.string.verify_phone_phone_number_in_use));
                break;
            case Unknown:
                binding.codeContainer.requestFocus();
                binding.codeContainer.setError(getString(R.string.verify_phone_something_wrong));
                break;
            case InvalidCode:
                binding.codeContainer.requestFocus();
                binding.codeContainer.setError(getString(R.string.verify_phone_code_not_match));
                break;
            // Any other value clears the message, as null does.
            default:
                binding.codeContainer.setError(null);
        }
    }

    private void submitPhoneClick() {
        final String countryCode = getCountryCode();
        final String phoneNumber = binding.phone.getText().toString();

        // Input that fails validation shows an error on the phone field and sends nothing to the
        // view model.
        if (validPhoneNumber(phoneNumber)) {
            viewModel.sendPhoneNumber(countryCode, phoneNumber);
        }
    }

    private void verifyCodeClick() {
        final String countryCode = getCountryCode();
        final String phoneNumber = binding.phone.getText().toString();
        final String verificationCode = binding.code.getText().toString();

        // The code is not validated here; the verify button is enabled only while the code field
        // has text.
        viewModel.sendVerificationCode(countryCode, phoneNumber, verificationCode);
    }

    private void resendCodeClick() {
        final String countryCode = getCountryCode();
        final String phoneNumber = binding.phone.getText().toString();

        // The request is built from the current field values, so an edit to the phone field since
        // the first submit is what gets sent.
        viewModel.resendVerificationCode(countryCode, phoneNumber);
    }

    private void skipClick() {
        // Skipping leads to the same proceed() call as a successful verification, and the event is
        // logged afterwards.
        proceed();
        Track.log(new Event.Builder("SkipPhoneVerification").build());
    }

    @NonNull
    private String getCountryCode() {
        final int position = binding.countryCode.getSelectedItemPosition();
        // The selected position must be valid; it indexes countryCodes directly because the
        // adapter was filled from that list in the same order.
        return countryCodes.get(position).getCode();
    }

    private void initSpinner() {
        // The dropdown rows use the platform layouts, and android.R.id.text1 is the TextView in
        // each row that shows the label.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireActivity(), android.R.layout.simple_spinner_item, android.R.id.text1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        adapter.addAll(buildCountryCodesList());
        binding.countryCode.setAdapter(adapter);
    }

    private List<String> buildCountryCodesList() {
        final List<String> codeNames = new ArrayList<>(countryCodes.size());
        for (final PhoneCountryCodes.CountryCode code : countryCodes) {
            // A country named N with code C is labelled "N (C)".
            codeNames.add(code.getName() + " (" + code.getCode() + ")");
        }
        return codeNames;
    }

    private boolean validPhoneNumber(@Nullable final String value) {
        boolean isValid = true;

        // Any old error is cleared first, so a number that now passes no longer shows a stale
        // message.
        binding.phoneContainer.setError(null);

        // Check for a valid phone.
        if (TextUtils.isEmpty(value)) {
            binding.phoneContainer.requestFocus();
            binding.phoneContainer.setError(getString(R.string.field_required));
            isValid = false;

        } else if (value.startsWith("+")) {
            binding.phoneContainer.requestFocus();
            binding.phoneContainer.setError(getString(R.string.verify_phone_country_code_dont_include));
            isValid = false;

        } else if (!TextUtils.isDigitsOnly(value)) {
            binding.phoneContainer.requestFocus();
            binding.phoneContainer.setError(getString(R.string.verify_phone_should_contain_numbers));
            isValid = false;
        }

        return isValid;
    }

    private void updateButtons() {
        final int spinnerPosition = binding.countryCode.getSelectedItemPosition();
        final CharSequence phoneNumber = binding.phone.getText().toString();
        // Submit needs a non-empty number and a selected country; a position of -1 means no
        // spinner item is selected.
        binding.submitPhone.setEnabled(phoneNumber.length() > 0 && spinnerPosition >= 0);

        final Editable verificationCode = binding.code.getText();
        // Verify is enabled only while at least one character of code has been entered.
        binding.verifyCode.setEnabled(verificationCode.length() > 0);
    }
}
