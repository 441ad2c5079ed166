/*
 * Injects LiveFeedbackActivity's fields through Hilt. The listener registered in the constructor
 * fires when the context becomes available inside super.onCreate, so the injected fields are set
 * before the subclass's onCreate body reads them. inject() then routes the activity to its
 * component's injector.
 */
package com.qualafen.prirelor.activities.live;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LiveFeedbackActivity extends BaseActivity {

    /**
     * Per-instance flag that limits inject() to one real injection.
     */
    private boolean injected = false;

    Hilt_LiveFeedbackActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_LiveFeedbackActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LiveFeedbackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_LiveFeedbackActivity>unsafeCast(this)).generatedComponent()).injectLiveFeedbackActivity(UnsafeCasts.<LiveFeedbackActivity>unsafeCast(this));
        }
    }
}
