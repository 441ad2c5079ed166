/*
 * Shows the rooted-device layout and logs a ViewRooted tracking event. Continue stores the
 * ignore-root preference, opens the home screen and closes this one. Exit logs out through both
 * the user manager and Prefs, then closes without opening anything else.
 */
package com.qualafen.prirelor.activities;

import android.os.Bundle;

import com.prirelor.core.prefs.Prefs;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.qualafen.prirelor.databinding.ActivityRootedDeviceBinding;
import com.qualafen.prirelor.utilities.IntentHelper;

public class RootActivity extends BaseActivity {

    private ActivityRootedDeviceBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRootedDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Listeners
        binding.continueButton.setOnClickListener(view -> onContinueClick());
        binding.exitButton.setOnClickListener(view -> onExitClick());

        // Track
        Track.log(Event.create(
                "ViewRooted"
        ));
    }

    private void onContinueClick() {
        Prefs.setIgnoreRoot(true);
        startActivity(IntentHelper.getHomeIntent(this));
        finish();
    }

    private void onExitClick() {
        getUserManager().logout();
        Prefs.logout();
        finish();
    }
}
