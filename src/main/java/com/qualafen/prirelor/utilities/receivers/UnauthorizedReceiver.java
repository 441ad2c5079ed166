package com.qualafen.prirelor.utilities.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Custom broadcast receiver to handle unauthorized call
 * <p>
 * Instantiate with an activity that implements {@link UserUnauthorizedDelegate} so that the activity can implement this method to deal with
 * what to do when an unauthorized call is made.
 */
@Deprecated
public class UnauthorizedReceiver extends BroadcastReceiver {
  private UserUnauthorizedDelegate delegate;

  /**
   * The delegate is held for the receiver's lifetime and must be non-null when a broadcast
   * arrives.
   */
  public UnauthorizedReceiver(UserUnauthorizedDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Every broadcast counts as an unauthorized call; the intent's contents are never read.
    delegate.unauthorizedCallDetected();
  }

  /**
   * Meant to be implemented by any class that holds a UnauthorizedReceiver
   */
  @Deprecated
  public interface UserUnauthorizedDelegate {
    /**
     * Fired whenever an unauthorized call is made to the api
     */
    @Deprecated
    void unauthorizedCallDetected();
  }
}
