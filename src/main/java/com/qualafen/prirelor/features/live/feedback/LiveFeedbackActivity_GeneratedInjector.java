/*
 * Contract through which the Hilt component fills the injected fields of a LiveFeedbackActivity.
 */
package com.qualafen.prirelor.features.live.feedback;

public interface LiveFeedbackActivity_GeneratedInjector {
  void injectLiveFeedbackActivity(LiveFeedbackActivity liveFeedbackActivity);
}
