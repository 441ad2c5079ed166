/*
 * Injection entry point that Hilt_LiveFeedbackActivity casts its component to.
 */
package com.qualafen.prirelor.activities.live;

public interface LiveFeedbackActivity_GeneratedInjector {

    void injectLiveFeedbackActivity(LiveFeedbackActivity liveFeedbackActivity);
}
