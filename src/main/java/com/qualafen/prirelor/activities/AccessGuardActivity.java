/*
 * Runs a signed-in user through a sequence of gate screens (terms of service, phone verification,
 * required profile) before letting them continue, then leaves by the route the launch config
 * picks. The parcelable AccessGuardConfig arrives in the launch intent and is carried across
 * recreation in saved state. AccessGuardViewModel decides which screen comes next. Each screen it
 * emits swaps a fragment into one content frame, and fragments move the flow on through the
 * IAccessGuard methods proceed and back. Any screen value other than the three gates ends the
 * flow.
 */
package com.qualafen.prirelor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import com.prirelor.core.features.FeatureFlag;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.fragments.AccessGuardTermsOfServiceFragment;
import com.qualafen.prirelor.fragments.RequiredProfileFragment;
import com.qualafen.prirelor.fragments.VerifyPhoneFragment2;
import com.qualafen.prirelor.utilities.IntentHelper;
import com.qualafen.prirelor.viewmodel.AccessGuardViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AccessGuardActivity extends Hilt_AccessGuardActivity implements IAccessGuard {


    /**
     * Request code checked in onActivityResult: RESULT_OK moves to the next gate, and any other
     * result closes this activity.
     */
    private static final int REQUEST_NEW_PROFILE_BLOCKER = 375;
    public static final String EXTRA_CONFIG = "config";


    private AccessGuardConfig config;
    private AccessGuardViewModel viewModel;

    /**
     * Builds the only kind of intent onCreate can read, because onCreate takes the config from
     * this extra on a fresh start and dereferences it right away.
     */
    public static Intent newInstance(Context context, AccessGuardConfig config) {
        Intent intent = new Intent(context, AccessGuardActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_guard);

        // A fresh launch reads the config from the intent, and a recreated activity reads the copy
        // written in onSaveInstanceState, so both paths need the same key.
        if (savedInstanceState == null) {
            config = getIntent().getParcelableExtra(EXTRA_CONFIG);
        } else {
            config = savedInstanceState.getParcelable(EXTRA_CONFIG);
        }

        viewModel = new ViewModelProvider(this).get(AccessGuardViewModel.class);
        viewModel.init(
                config.getProfileRequired(),
                config.getEnableScreeners(),
                config.getPhoneSkippable()
        );

        // The observer is bound to this activity's lifecycle, so screen changes arrive only while
        // it is active. A null value is skipped rather than treated as a screen.
        viewModel.getData().observe(this, data -> {
            if (data == null) {
                return;
            }
            showScreen(data.getScreen());
        });

        // Routes system back through back(), so leaving by back reports RESULT_CANCELED, the same
        // as a fragment calling back().
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(EXTRA_CONFIG, config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_NEW_PROFILE_BLOCKER) {
            if (resultCode == Activity.RESULT_OK) {
                proceed();
            } else {
                finish();
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // IAccessGuard:
    // ---------------------------------------------------------------------------------------------
    @Override
    public void back() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Only asks the view model to advance. The next screen shows up through the LiveData observer
     * in onCreate, not from this call.
     */
    @Override
    public void proceed() {
        viewModel.proceed();
    }

    // ---------------------------------------------------------------------------------------------
    // AccessGuard Specific
    // ---------------------------------------------------------------------------------------------
    private void showScreen(AccessGuardViewModel.Screen screen) {
        // Every screen except TOS, PhoneVerification and RequiredProfile, including any value
        // added later, falls into closeScreen and ends the flow.
        switch (screen) {
            case TOS:
                showTOS();
                break;
            case PhoneVerification:
                showPhoneVerification();
                break;
            case RequiredProfile:
                showRequiredProfile();
                break;
            default:
                closeScreen();
                break;
        }
    }

    private void showTOS() {
        AccessGuardTermsOfServiceFragment tosFragment = new AccessGuardTermsOfServiceFragment();
        // Replacing rather than adding keeps a single gate fragment in content_frame. The tag lets
        // the current step be found by name.
        getSupportFragmentManager().beginTransaction()
                .replace(
                        R.id.content_frame,
                        tosFragment,
                        "tos"
                )
                .commit();
    }

    private void showPhoneVerification() {
        // Skipping is offered only when the PhoneVerification flag is off and the config allows
        // it. With the flag on, phoneSkippable is false whatever the config says.
        final boolean phoneSkippable = !FeatureFlag.PhoneVerification.isEnabled() && config.getPhoneSkippable();

        VerifyPhoneFragment2 phoneFragment = VerifyPhoneFragment2.newInstance( phoneSkippable);
        getSupportFragmentManager().beginTransaction()
                .replace(
                        R.id.content_frame,
                        phoneFragment,
                        "verify_phone"
                )
                .commit();
    }

    private void showRequiredProfile() {
        RequiredProfileFragment reqProfileFragment = RequiredProfileFragment.newInstance(config.getEnableScreeners());
        getSupportFragmentManager().beginTransaction()
                .replace(
                        R.id.content_frame,
                        reqProfileFragment,
                        "req_profile"
                )
                .commit();
    }

    private void closeScreen() {
        // The exit order is fixed: an explicit next intent wins, then returnHome, and otherwise
        // the caller gets RESULT_OK.
        Intent nextIntent = config.getNextIntent();
        if (nextIntent != null) {
            gotoNextIntentAndFinish(nextIntent);
        } else if (config.getReturnHome()) {
            returnHomeAndFinishAfterAgreeToTerms();
        } else {
            returnToPreviousScreen(Activity.RESULT_OK);
        }
    }

    /**
     * Launch the specified Intent and then finish() this Activity.
     */
    private void gotoNextIntentAndFinish(final Intent nextIntent) {
        this.startActivity(nextIntent);
        finish();
    }

    private void returnHomeAndFinishAfterAgreeToTerms() {
        startActivity(IntentHelper.popToHomeActivityIntent(this));
        finish();
    }

    private void returnToPreviousScreen(int result) {
        setResult(result);
        finish();
    }

    /**
     * Returns false because this screen is where terms are accepted, so it must not require them
     * to open.
     */
    @Override
    protected boolean requiresTosAccepted() {
        return false;
    }
}
