/*
 * Injects LiveInternetCheckActivity's dependencies through Hilt. The constructor registers a
 * listener that calls inject() when the activity's context becomes available during creation.
 * inject() looks up this activity's component and asks it to fill the fields of the concrete
 * LiveInternetCheckActivity.
 */
package com.qualafen.prirelor.activities.live;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveInternetCheckActivity extends BaseActivity {

    /**
     * Per-instance flag that makes repeat calls to inject() do nothing after the first.
     */
    private boolean injected = false;

    Hilt_LiveInternetCheckActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LiveInternetCheckActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveInternetCheckActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LiveInternetCheckActivity>unsafeCast(this)).generatedComponent()).injectLiveInternetCheckActivity(UnsafeCasts.<LiveInternetCheckActivity>unsafeCast(this));
        }
    }
}
