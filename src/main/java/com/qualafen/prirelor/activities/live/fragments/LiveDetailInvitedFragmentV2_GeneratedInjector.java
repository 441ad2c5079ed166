/*
 * Declares one method that injects dependencies into a given LiveDetailInvitedFragmentV2.
 */
package com.qualafen.prirelor.activities.live.fragments;

public interface LiveDetailInvitedFragmentV2_GeneratedInjector {
  void injectLiveDetailInvitedFragmentV2(LiveDetailInvitedFragmentV2 liveDetailInvitedFragmentV2);
}
