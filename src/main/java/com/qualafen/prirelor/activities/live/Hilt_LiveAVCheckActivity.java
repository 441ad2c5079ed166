/*
 * Injects LiveAVCheckActivity's dependencies through Hilt. The constructor registers a
 * context-available listener. When the activity's context becomes available during super.onCreate,
 * the listener calls inject(), which casts this to its component holder and passes the concrete
 * activity to that component's injector.
 */
package com.qualafen.prirelor.activities.live;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveAVCheckActivity extends BaseActivity {

    /**
     * Per-instance flag that makes inject() a no-op after its first run.
     */
    private boolean injected = false;

    Hilt_LiveAVCheckActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LiveAVCheckActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveAVCheckActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LiveAVCheckActivity>unsafeCast(this)).generatedComponent()).injectLiveAVCheckActivity(UnsafeCasts.<LiveAVCheckActivity>unsafeCast(this));
        }
    }
}
