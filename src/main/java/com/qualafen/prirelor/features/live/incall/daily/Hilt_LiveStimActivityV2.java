/*
 * Base class for LiveStimActivityV2 that fills in its injected fields once the activity has a
 * context. The constructor registers a listener, and the activity's onCreate fires that listener.
 * The listener calls inject(), which takes the activity's component as a
 * LiveStimActivityV2_GeneratedInjector and injects into the activity.
 */
package com.qualafen.prirelor.features.live.incall.daily;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LiveStimActivityV2 extends BaseActivity {
  /**
   * Set on the first inject() call so that the fields are injected at most once.
   */
  private boolean injected = false;

  Hilt_LiveStimActivityV2() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering the listener in the constructor makes injection happen during onCreate, before
    // the subclass reads any injected field.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Any later call, from the listener or elsewhere, returns without injecting again.
    if (!injected) {
      injected = true;
      ((LiveStimActivityV2_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectLiveStimActivityV2(UnsafeCasts.<LiveStimActivityV2>unsafeCast(this));
    }
  }
}
