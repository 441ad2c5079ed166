/*
 * Declares the one hook that fills in a NextInterviewFragment's injected dependencies.
 */
package com.qualafen.prirelor.activities.live.fragments.accepted;

public interface NextInterviewFragment_GeneratedInjector {
  void injectNextInterviewFragment(NextInterviewFragment nextInterviewFragment);
}
