package com.prirelor.researchkit.ui.activity;

/**
 * The activity component implements this; Hilt_SummaryActivity.inject() calls it.
 */
public interface SummaryActivity_GeneratedInjector {
  void injectSummaryActivity(SummaryActivity summaryActivity);
}
