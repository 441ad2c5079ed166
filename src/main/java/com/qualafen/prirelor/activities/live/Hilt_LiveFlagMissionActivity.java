/*
 * Injects LiveFlagMissionActivity's dependencies through Hilt. A listener added in the constructor
 * calls inject() once the activity's context is available. inject() obtains the component from
 * this activity as a GeneratedComponentManagerHolder and hands the concrete
 * LiveFlagMissionActivity to that component's injector.
 */
package com.qualafen.prirelor.activities.live;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveFlagMissionActivity extends BaseActivity {

    private boolean injected = false;

    Hilt_LiveFlagMissionActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LiveFlagMissionActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before injecting, so any later call to inject() returns without injecting again.
            injected = true;
            ((LiveFlagMissionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LiveFlagMissionActivity>unsafeCast(this)).generatedComponent()).injectLiveFlagMissionActivity(UnsafeCasts.<LiveFlagMissionActivity>unsafeCast(this));
        }
    }
}
