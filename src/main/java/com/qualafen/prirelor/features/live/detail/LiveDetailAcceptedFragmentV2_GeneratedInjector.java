/*
 * Declares the method that injects dependencies into a LiveDetailAcceptedFragmentV2.
 */
package com.qualafen.prirelor.features.live.detail;

public interface LiveDetailAcceptedFragmentV2_GeneratedInjector {
  void injectLiveDetailAcceptedFragmentV2(LiveDetailAcceptedFragmentV2 fragment);
}
