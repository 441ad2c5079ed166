/*
 * Contract the Hilt component implements to inject a LiveDetailActivity's fields.
 */
package com.qualafen.prirelor.activities.carddetails.live;

public interface LiveDetailActivity_GeneratedInjector {
  void injectLiveDetailActivity(LiveDetailActivity liveDetailActivity);
}
