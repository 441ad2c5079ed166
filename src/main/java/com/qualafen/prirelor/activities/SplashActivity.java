package com.qualafen.prirelor.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;

import com.prirelor.camerakit.screenrecorder.TracksRecorder;
import com.prirelor.core.api.interceptors.VPNDetectionObserver;
import com.prirelor.core.features.FeatureFlag;
import com.prirelor.core.prefs.Prefs;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.prirelor.core.user.UserManager;
import com.prirelor.researchkit.ui.screenrecord.DeviceScreenRecordState;
import com.prirelor.researchkit.ui.screenrecord.TaskState;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.features.live.incall.LiveInCallState;
import com.qualafen.prirelor.utilities.BranchHelper;
import com.qualafen.prirelor.utilities.IntentHelper;
import com.qualafen.prirelor.utilities.routing.deeplinks.DeeplinkUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

/** basic Splash Screen / Preloader, for both branch and maintenance mode */
@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity implements VPNDetectionObserver.VPNDetectedListener {

    @Inject UserManager userManager;

    // vars
    private final long startTime = System.currentTimeMillis();
    private SplashScreen splashScreen;
    private Intent nextIntent;
    private Intent[] nextIntents;
    private SplashViewModel viewModel;
    private boolean minTimeElapsed = false;
    private boolean branchDone = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // install splash screen
        splashScreen = SplashScreen.installSplashScreen(this);

        // after installing splash screen
        super.onCreate(savedInstanceState);

        // check for maintenance mode
        if (checkForMaintenanceMode()) return;

        // check for device screen recording session resumption
        if (handleDeviceScreenRecordingRecovery()) return;

        // check for live connect in-call resumption
        if (handleLiveInCallRecovery()) return;

        // check for usability session resumption
        if (handleUsabilityRecovery()) return;

        // set content view
        setContentView(R.layout.activity_splash);

        // preDrawListener - marks the minimum display time as elapsed and checks whether we can proceed
        final View rootView = findViewById(android.R.id.content);
        // Returning true lets the draw go ahead; this listener stays registered and runs on every
        // pre-draw.
        rootView.getViewTreeObserver().addOnPreDrawListener(() -> {
            Timber.d("##SPLASH## - onPreDraw()");
            minTimeElapsed = true;
            checkCanProceed();
            return true;
        });

        // create our view model
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);

        // observe the view model and act when the view state value changes
        viewModel.getViewState().observe(this, viewState -> {

            if (viewState instanceof SplashViewModel.ViewState.Loading) {
                Timber.i("##SPLASH## - viewstate loading");
                // no action
            }
            else if (viewState instanceof SplashViewModel.ViewState.Timeout) {
                Timber.i("##SPLASH## - viewstate timeout");
                // Goes home directly, bypassing the pre-draw and deeplink gates.
                performTimeoutSteps();
            }
        });

        // tell the view model to begin
        viewModel.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the deeplink lookup repeats when the screen returns from the
        // background.
        performBranchSteps();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkCanProceed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the next deeplink step reads the new data.
        setIntent(intent);
        Uri uri = intent.getData();
        Timber.i("##SPLASH## - new intent - uri: %s", uri != null ? uri.toString() : null);
    }

    /**
     * Perform deeplink / branch steps
     */
    private void performBranchSteps() {
        Timber.i("##SPLASH## - branch steps");
        Uri uri = getIntent().getData();
        Timber.i("##SPLASH## - uri: %s", uri != null ? uri.toString() : null);

        String uriString = uri != null ? uri.toString() : "";
        BranchHelper.checkForDeferredBranchDeeplink(this, userManager, new BranchHelper.DeeplinkListener() {
            @Override
            public void noDeeplink() {
                Timber.i("##SPLASH## - from non-branch deeplink");
                performPostBranchSteps();
            }

            @Override
            public void hasDeeplink(Intent intent) {
                Timber.i("##SPLASH## - branch deeplink uri: %s", uriString);
                Timber.i("##SPLASH## - has deeplink");
                // Any deeplink marks the first-run walkthrough as seen.
                suppressFirstRunWalkthrough();
                // the logic from the branch callback is the same
                nextIntent = intent;
                // Only one of nextIntent and nextIntents is kept, so checkCanProceed acts on the
                // latest deeplink result.
                nextIntents = null;
                branchDone();
            }

            @Override
            public void hasDeeplink(Intent[] intents) {
                Timber.i("##SPLASH## - branch deeplink uri: %s", uriString);
                Timber.i("##SPLASH## - has deeplink");
                suppressFirstRunWalkthrough();
                // the logic from the branch callback is the same
                nextIntent = null;
                nextIntents = intents;
                branchDone();
            }
        });
    }

    /**
     * Perform non branch / deeplink steps
     */
    private void performPostBranchSteps() {
        Timber.i("##SPLASH## - post branch steps");
        Intent gotIntent = getIntent();
        Uri uri = gotIntent.getData();
        final String uriString = uri != null ? uri.toString() : "";
        // Only URIs beginning with the app scheme count as in-app deeplinks; anything else goes
        // home and may still carry a panel link.
        if (uriString.startsWith("prirelor")) {
            Timber.i("##SPLASH## - deeplink uri: %s", uriString);
            gotoHomeWithDeeplink(gotIntent);
        } else {
            Timber.i("##SPLASH## - from launcher");
            checkForPanelUrl(uriString);
            gotoHome(gotIntent);
        }
        branchDone();
    }

    /**
     * Check for panel deeplink
     *
     * @param uriString String deep link data
     */
    private void checkForPanelUrl(final String uriString) {
        if (DeeplinkUtils.isPanelDetailUrl(uriString)) {
            DeeplinkUtils.extractAndSavePanelIdFromDeeplink(uriString);
        }
    }

    /**
     * @param gotIntent the intent we used to get into the splash screen
     */
    private void gotoHome(final Intent gotIntent) {
        Intent intent = IntentHelper.popToHomeActivityIntent(this);
        // Copies the incoming extras so the home screen sees what launched the splash.
        intent.putExtras(gotIntent);
        nextIntent = intent;
    }

    /**
     * @param gotIntent the intent we used to get into the splash screen
     */
    private void gotoHomeWithDeeplink(final Intent gotIntent) {
        // track intent
        Track.log(new Event.Builder("OpenedDeeplink")
                .set("link", gotIntent.getData().toString())
                .build());
        // redirect
        final Intent intent = IntentHelper.popToHomeActivityIntent(this);
        intent.setData(gotIntent.getData());
        intent.putExtras(gotIntent);
        // Flag read downstream to tell deeplink launches apart from normal ones.
        intent.putExtra("IS_DEEP_LINK", true);
        nextIntent = intent;
    }

    /** if there is a device screen recording in progress, skip the deeplink / branch steps and take user to device screen recording */
    private boolean handleDeviceScreenRecordingRecovery() {
        if (DeviceScreenRecordState.recording()) {
            Intent[] multipleIntents = IntentHelper.rebuildQuestionnaireStack(this, DeviceScreenRecordState.getSession());
            startActivities(multipleIntents);
            finish();
            return true;
        }
        return false;
    }

    /** if there is a usability recording in progress, skip the deeplink / branch steps and take user to the usability study */
    private boolean handleUsabilityRecovery() {
        if (TracksRecorder.INSTANCE.isRecording()) {
            Timber.i("##SPLASH## - recovering usability study");
            long sessionId = TaskState.INSTANCE.getSessionId();
            Intent[] multipleIntents = IntentHelper.rebuildQuestionnaireStackForUsability(this, sessionId);
            startActivities(multipleIntents);
            finish();
            return true;
        }
        return false;
    }

    /** if there is a live in call in progress, skip the deeplink / branch steps and take user to live connect in call */
    private boolean handleLiveInCallRecovery() {
        if (LiveInCallState.INSTANCE.isCallInProgress()) {
            Timber.i("##SPLASH## - recovering live in call");
            Long panelId = LiveInCallState.INSTANCE.getPanelId();
            Long interviewId = LiveInCallState.INSTANCE.getInterviewId();
            // Throws if a call is in progress but either id is missing.
            Intent[] multipleIntents = IntentHelper.rebuildLiveDetailStack(this, Objects.requireNonNull(panelId), Objects.requireNonNull(interviewId));
            startActivities(multipleIntents);
            finish();
            return true;
        }
        return false;
    }

    private boolean checkForMaintenanceMode() {
        if (FeatureFlag.MaintenanceMode.isEnabled()) {
            Timber.i("##SPLASH## - maintenance mode");
            startActivity(IntentHelper.getMaintenanceModeIntent(this));
            // Unlike the recovery checks this screen stays open, with no layout set.
            return true;
        }
        return false;
    }

    private void suppressFirstRunWalkthrough() {
        Prefs.markExplorerSeen();
    }

    @Override
    public void onVPNDetected() {
        Timber.i("##SPLASH## - vpn detected");
    }

    private void branchDone() {
        branchDone = true;
        checkCanProceed();
    }

    private void checkCanProceed() {
        Timber.i("##SPLASH## - check can proceed");
        // Proceeds only once both gates are open: the first pre-draw has fired and the deeplink
        // step has finished, in whichever order they arrive, and only once.
        if (minTimeElapsed && branchDone && !isFinishing()) {
            Timber.i("##SPLASH## - can proceed");
            long elapsed = System.currentTimeMillis() - startTime;
            Timber.i("##SPLASH## - closing after %d ms", elapsed);
            // A non-empty intent stack wins over a single intent; if neither is set the screen
            // just finishes.
            if (nextIntents != null && nextIntents.length != 0) {
                startActivities(nextIntents);
            } else if (nextIntent != null) {
                startActivity(nextIntent);
            }
            finish();
        } else {
            Timber.i("##SPLASH## - cannot proceed yet");
        }
    }

    private void performTimeoutSteps() {
        Timber.i("##SPLASH## - performing timeout steps");
        if (isFinishing()) return;
        Intent gotIntent = getIntent();
        gotoHome(gotIntent);
        // nextIntent is always set by gotoHome just above, so it cannot be null here.
        startActivity(nextIntent);
        finish();
    }
}
