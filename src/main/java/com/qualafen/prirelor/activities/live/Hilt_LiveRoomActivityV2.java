/*
 * Injects LiveRoomActivityV2's dependencies through Hilt. A context-available listener added in
 * the constructor triggers inject() during super.onCreate. inject() casts this to its component
 * holder and passes the concrete LiveRoomActivityV2 to the component's injector method.
 */
package com.qualafen.prirelor.activities.live;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveRoomActivityV2 extends BaseActivity {

    /**
     * Per-instance flag that ensures injection runs only on the first call to inject().
     */
    private boolean injected = false;

    Hilt_LiveRoomActivityV2() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LiveRoomActivityV2.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveRoomActivityV2_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LiveRoomActivityV2>unsafeCast(this)).generatedComponent()).injectLiveRoomActivityV2(UnsafeCasts.<LiveRoomActivityV2>unsafeCast(this));
        }
    }
}
