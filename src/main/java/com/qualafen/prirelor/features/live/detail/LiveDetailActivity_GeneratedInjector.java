/*
 * Declares the method that injects dependencies into a LiveDetailActivity.
 */
package com.qualafen.prirelor.features.live.detail;

public interface LiveDetailActivity_GeneratedInjector {
  void injectLiveDetailActivity(LiveDetailActivity activity);
}
