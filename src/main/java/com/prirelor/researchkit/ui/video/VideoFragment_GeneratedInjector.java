/*
 * Declares the single method that injects dependencies into a VideoFragment.
 */
package com.prirelor.researchkit.ui.video;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
