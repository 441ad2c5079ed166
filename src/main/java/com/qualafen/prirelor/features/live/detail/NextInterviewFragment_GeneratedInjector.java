/*
 * Declares the method that injects dependencies into a NextInterviewFragment.
 */
package com.qualafen.prirelor.features.live.detail;

public interface NextInterviewFragment_GeneratedInjector {
  void injectNextInterviewFragment(NextInterviewFragment fragment);
}
