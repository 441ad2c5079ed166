/*
 * Contract the activity component fulfils to set LiveScheduleActivity's injected dependencies.
 */
package com.qualafen.prirelor.activities.carddetails.live;

public interface LiveScheduleActivity_GeneratedInjector {
  void injectLiveScheduleActivity(LiveScheduleActivity liveScheduleActivity);
}
