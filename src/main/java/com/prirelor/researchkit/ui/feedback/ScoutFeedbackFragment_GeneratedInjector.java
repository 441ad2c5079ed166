/*
 * Declares the hook through which Hilt injects dependencies into ScoutFeedbackFragment.
 */
package com.prirelor.researchkit.ui.feedback;

public interface ScoutFeedbackFragment_GeneratedInjector {
  void injectScoutFeedbackFragment(ScoutFeedbackFragment scoutFeedbackFragment);
}
