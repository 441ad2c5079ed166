/*
 * Hilt_BoostersActivity casts its component to this type and calls this method once to inject the
 * activity.
 */
package com.qualafen.prirelor.activities.boosters;

public interface BoostersActivity_GeneratedInjector {
  void injectBoostersActivity(BoostersActivity boostersActivity);
}
