/*
 * Declares the method Hilt's component calls to inject StimViewerActivity.
 */
package com.prirelor.researchkit.ui.stim;

public interface StimViewerActivity_GeneratedInjector {
  void injectStimViewerActivity(StimViewerActivity stimViewerActivity);
}
