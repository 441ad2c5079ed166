/*
 * Lets code start an activity for a result without knowing whether the caller is an Activity or a
 * support Fragment. Each nested class holds the host passed to its constructor and forwards the
 * call to it. The result is then delivered to that host's own result callback.
 */
package com.qualafen.prirelor.utilities.launchable;

import android.content.Intent;

/**
 * To wrap whether this is launched from an Activity or a Fragment
 */
@Deprecated
public interface Launchable {
  /**
   * Same signature as the platform method, so each wrapper is a direct pass-through.
   */
  void startActivityForResult(Intent intent, int requestCode);

  class Activity implements Launchable {
    android.app.Activity activity;

    public Activity(android.app.Activity val) {
      this.activity = val;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
      activity.startActivityForResult(intent, requestCode);
    }
  }

  class Fragment implements Launchable {
    androidx.fragment.app.Fragment fragment;

    public Fragment(androidx.fragment.app.Fragment val) {
      this.fragment = val;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
      fragment.startActivityForResult(intent, requestCode);
    }
  }

}
