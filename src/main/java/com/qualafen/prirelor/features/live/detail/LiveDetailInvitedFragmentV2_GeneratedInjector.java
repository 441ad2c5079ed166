/*
 * Declares the method that injects dependencies into a LiveDetailInvitedFragmentV2.
 */
package com.qualafen.prirelor.features.live.detail;

public interface LiveDetailInvitedFragmentV2_GeneratedInjector {
  void injectLiveDetailInvitedFragmentV2(LiveDetailInvitedFragmentV2 fragment);
}
