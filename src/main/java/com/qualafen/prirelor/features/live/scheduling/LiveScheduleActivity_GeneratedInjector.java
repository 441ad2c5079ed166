/*
 * Declares the method a component implements to inject a LiveScheduleActivity;
 * Hilt_LiveScheduleActivity calls it through a cast.
 */
package com.qualafen.prirelor.features.live.scheduling;

public interface LiveScheduleActivity_GeneratedInjector {
  void injectLiveScheduleActivity(LiveScheduleActivity liveScheduleActivity);
}
