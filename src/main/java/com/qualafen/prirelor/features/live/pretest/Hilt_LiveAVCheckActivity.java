/*
 * Injects this activity's dependencies once, when its context first becomes available. The
 * constructor registers a context-available listener that calls inject(). inject() checks and sets
 * a flag, then asks the activity's own component for a LiveAVCheckActivity_GeneratedInjector and
 * passes the activity to it.
 */
package com.qualafen.prirelor.features.live.pretest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveAVCheckActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Registering here means the listener is in place before any lifecycle callback can make a
   * context available.
   */
  Hilt_LiveAVCheckActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Any later call, whether from the listener or another caller, finds the flag set and returns
    // without injecting again.
    if (!injected) {
      // The flag is set before the injector runs, so a call to inject() made during injection does
      // nothing.
      injected = true;
      ((LiveAVCheckActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLiveAVCheckActivity(UnsafeCasts.<LiveAVCheckActivity>unsafeCast(this));
    }
  }
}
