/*
 * Common base for the app's activities: it enforces entry conditions, reacts to app-wide events
 * and adjusts the layout for display cutouts. On create it hides the keyboard and, for subclasses
 * that require accepted terms, asks AccessGuard whether the user may continue, finishing if not.
 * While resumed it listens on the default EventBus and on Features. It finishes when login is
 * required and the user is logged out, or when maintenance mode is on. Subclasses tune this
 * through the requiresLoggedIn, requiresTosAccepted, onFeatureFlagsUpdated and
 * onMaintenanceModeEnabled hooks.
 */
package com.qualafen.prirelor.activities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.prirelor.core.api.model.Me;
import com.prirelor.core.event.UnauthenticatedEvent;
import com.prirelor.core.features.FeatureFlag;
import com.prirelor.core.features.Features;
import com.prirelor.core.prefs.Prefs;
import com.prirelor.core.track.Track;
import com.prirelor.core.user.UserManager;
import com.prirelor.ui_components.KeyboardKtxKt;
import com.google.android.material.snackbar.Snackbar;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.fragments.UnauthorizedDialogFragment;
import com.qualafen.prirelor.utilities.launchable.Launchable;
import com.qualafen.prirelor.utilities.validation.AccessGuard;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Observer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base class for the app's activities.
 */

@AndroidEntryPoint
public abstract class BaseActivity extends Hilt_BaseActivity {

    /**
     * Set only when the layout has a view with id g_top_cutout. Null means cutout handling is
     * skipped entirely.
     */
    private Guideline topCutoutGuideline;

    @Inject public UserManager userManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        KeyboardKtxKt.hideKeyboard(this);

        // performTosCheck has already called finish() when it returns true, and nothing else
        // follows in this method.
        if (performTosCheck()) return;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so a subclass has set its content view and the guideline lookup can
        // find it.
        initDisplayCutouts();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Window insets, and so the cutout, are only available once the decor view is attached, so
        // padding is applied here rather than in onPostCreate.
        adjustCutoutPadding();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Guarded because EventBus throws when the same subscriber registers twice. onResume can
        // run again while an earlier registration still stands.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Checked on every resume, not just on create, so a logout that happens while this
        // activity is in the background closes it when it returns.
        if (requiresLoggedIn() && !userManager.isUserLoggedIn()) {
            finish();
        }

        checkForMaintenanceMode();
        Features.getInstance().addObserver(featuresObserver);
    }

    @Override
    protected void onPause() {
        // Pairs with onResume, so events and feature updates reach only the resumed activity.
        unregisterEventBus();
        Features.getInstance().deleteObserver(featuresObserver);
        super.onPause();
    }

    /**
     * Adds FLAG_SECURE when secure mode is on in Prefs and clears it otherwise, so calling it
     * again after the preference changes brings the window up to date.
     */
    protected void toggleSecureFlag() {
        if (Prefs.isSecureModeOn()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering again is harmless because of the isRegistered guard. It covers a destroy
        // that happens without a pause.
        unregisterEventBus();
        super.onDestroy();
    }

    // EVENTS
    // On the main thread, one event after another: several requests refused at once show one dialog.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnauthenticatedEventAvailable(UnauthenticatedEvent event) {
        // only show the dialog if the current activity requires neither TOS nor login
        if (requiresTosAccepted() || requiresLoggedIn()) {
            finish();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only one dialog may exist. A second event that arrives while it is showing returns here.
        if (fragmentManager.findFragmentByTag("unauthorized_dialog") != null) {
            return;
        }

        // commitNow adds the fragment at once, so the next queued event already finds the tag. An
        // asynchronous commit could let two dialogs through.
        fragmentManager.beginTransaction()
                .add(UnauthorizedDialogFragment.newInstance(), "unauthorized_dialog")
                .commitNow();

    }

    // HELPER METHODS

    protected void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected boolean fromDeeplink() {
        return getIntent().getBooleanExtra("IS_DEEP_LINK", false);
    }

    protected boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and counts as offline. A network that is still connecting
        // counts as online.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    protected void showOfflineSnackbar() {
        Snackbar.make(findViewById(android.R.id.content), R.string.no_connection_error_label, Snackbar.LENGTH_LONG).show();
    }

    public UserManager getUserManager() {
        return userManager;
    }

    public boolean doesDeviceHavePermission(Activity activity, String permission) {
        return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    // ANALYTICS

    protected void updateTracking() {
        final Me me = getUserManager().getMe();

        if (me != null) {
            Track.identify(String.valueOf(me.getId()));
        }
    }

    /**
     * Returns 0 rather than failing when the user manager or the current user is not available
     * yet.
     */
    protected int getCompletedMissionCount() {
        if (userManager == null || userManager.getMe() == null) {
            return 0;
        }
        return userManager.getMe().getMissionsCount();
    }

    protected int getCompletedScreenerCount() {
        return Prefs.getScreenerCompleteCount();
    }

    /**
     * Default for subclasses to override. True makes onResume finish a logged-out session and
     * makes an unauthenticated event finish the activity instead of showing the dialog.
     */
    protected boolean requiresLoggedIn() {
        return false;
    }

    protected boolean requiresTosAccepted() {
        return false;
    }

    /**
     * Returns true only when it has finished the activity. The fixed arguments pass the current
     * intent and "unknown" to AccessGuard, which reports whether the user may continue.
     */
    private boolean performTosCheck() {
        if (!requiresTosAccepted()) {
            return false;
        }

        Me me = getUserManager().getMe();
        boolean tosHasBeenAccepted = AccessGuard.verifyUserCanContinue(
                new Launchable.Activity(this),
                this,
                me,
                false,
                true,
                false,
                getIntent(),
                "unknown"
        );

        if (!tosHasBeenAccepted) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Instance field, so each activity registers and removes its own observer instance with
     * Features.
     */
    private final Observer featuresObserver = (o, arg) -> {
        onFeatureFlagsUpdated();
    };

    private void initDisplayCutouts() {
        topCutoutGuideline = findViewById(R.id.g_top_cutout);
        // Only screens with the guideline, on API 28 or later, are laid out into the cutout area
        // under a translucent status bar.
        if (topCutoutGuideline != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    private void adjustCutoutPadding() {
        if (topCutoutGuideline == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }

        final WindowInsets rootWindowInsets = getWindow().getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return;
        }
        final DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        if (displayCutout == null) {
            return;
        }

        // The guideline takes the safe top inset in pixels. A cutout reporting an 80-pixel safe
        // inset places the guideline 80 pixels down, keeping content below the notch.
        topCutoutGuideline.setGuidelineBegin(displayCutout.getSafeInsetTop());
    }

    private void checkForMaintenanceMode() {
        // Called on each resume and on each feature flag update, so enabling maintenance mode
        // remotely closes the screen that is showing. The hook runs before finish().
        if (FeatureFlag.MaintenanceMode.isEnabled()) {
            onMaintenanceModeEnabled();
            finish();
        }
    }

    protected void onFeatureFlagsUpdated() {
        checkForMaintenanceMode();
    }

    /**
     * Empty by default. Subclasses can react, for example by starting another screen, before
     * checkForMaintenanceMode finishes them.
     */
    protected void onMaintenanceModeEnabled() {
    }
}
