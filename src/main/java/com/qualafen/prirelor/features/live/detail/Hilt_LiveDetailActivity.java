/*
 * Injects dependencies into a LiveDetailActivity once, when its context first becomes available.
 * The constructor registers a listener that calls inject(), which takes the component from this
 * activity as a GeneratedComponentManagerHolder and passes the activity to
 * injectLiveDetailActivity.
 */
package com.qualafen.prirelor.features.live.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.qualafen.prirelor.activities.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LiveDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LiveDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes later calls do nothing, whether they come from the listener or from a
    // subclass.
    if (!injected) {
      injected = true;
      LiveDetailActivity_GeneratedInjector injector = ((LiveDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectLiveDetailActivity(UnsafeCasts.<LiveDetailActivity>unsafeCast(this));
    }
  }
}
