/*
 * Callback that receives the Throwable of a reported error.
 */
package org.valvitix.channels;

public interface IErrorCallback {
  void onError(Throwable throwable);
}
