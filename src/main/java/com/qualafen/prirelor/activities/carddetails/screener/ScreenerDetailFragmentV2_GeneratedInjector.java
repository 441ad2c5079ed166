package com.qualafen.prirelor.activities.carddetails.screener;

/**
 * Injection entry point for ScreenerDetailFragmentV2.
 */
public interface ScreenerDetailFragmentV2_GeneratedInjector {
  void injectScreenerDetailFragmentV2(ScreenerDetailFragmentV2 testClass);
}
