/*
 * Contract through which the Hilt component fills the injected fields of a LiveFeedbackActivityV3.
 */
package com.qualafen.prirelor.features.live.feedback;

public interface LiveFeedbackActivityV3_GeneratedInjector {
  void injectLiveFeedbackActivityV3(LiveFeedbackActivityV3 liveFeedbackActivityV3);
}
