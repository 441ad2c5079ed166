/*
 * Declares the single method through which a LiveDetailAcceptedFragmentV2 instance receives its
 * injected dependencies.
 */
package com.qualafen.prirelor.activities.live.fragments.accepted;

public interface LiveDetailAcceptedFragmentV2_GeneratedInjector {
  void injectLiveDetailAcceptedFragmentV2(LiveDetailAcceptedFragmentV2 liveDetailAcceptedFragmentV2);
}
