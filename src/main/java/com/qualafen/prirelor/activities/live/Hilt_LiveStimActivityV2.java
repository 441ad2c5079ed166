/*
 * Injects LiveStimActivityV2's dependencies through Hilt. The constructor registers a listener,
 * and when the activity's context becomes available that listener calls inject(). inject() fetches
 * the activity's component and passes the concrete LiveStimActivityV2 to the component's injector.
 */
package com.qualafen.prirelor.activities.live;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveStimActivityV2 extends BaseActivity {

    /**
     * Per-instance flag that makes inject() a no-op after its first run.
     */
    private boolean injected = false;

    Hilt_LiveStimActivityV2() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LiveStimActivityV2.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveStimActivityV2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LiveStimActivityV2>unsafeCast(this)).generatedComponent()).injectLiveStimActivityV2(UnsafeCasts.<LiveStimActivityV2>unsafeCast(this));
        }
    }
}
