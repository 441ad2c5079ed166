/*
 * Declares the single method that injects dependencies into an ApplicationSendFragment.
 */
package com.prirelor.researchkit.ui.complete;

public interface ApplicationSendFragment_GeneratedInjector {
  void injectApplicationSendFragment(ApplicationSendFragment applicationSendFragment);
}
