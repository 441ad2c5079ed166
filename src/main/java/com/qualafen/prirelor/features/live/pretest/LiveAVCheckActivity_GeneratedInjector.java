/*
 * Declares the single method a component implements to inject a LiveAVCheckActivity;
 * Hilt_LiveAVCheckActivity casts its component to this type.
 */
package com.qualafen.prirelor.features.live.pretest;

public interface LiveAVCheckActivity_GeneratedInjector {
  void injectLiveAVCheckActivity(LiveAVCheckActivity liveAVCheckActivity);
}
