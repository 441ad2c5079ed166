package com.qualafen.prirelor.activities.carddetails.screener;

/**
 * Injection entry point for ScreenerDetailActivity.
 */
public interface ScreenerDetailActivity_GeneratedInjector {
  void injectScreenerDetailActivity(ScreenerDetailActivity screenerDetailActivity);
}
