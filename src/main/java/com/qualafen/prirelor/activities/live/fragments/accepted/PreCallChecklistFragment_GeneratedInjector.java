/*
 * Declares the one hook that fills in a PreCallChecklistFragment's injected dependencies.
 */
package com.qualafen.prirelor.activities.live.fragments.accepted;

public interface PreCallChecklistFragment_GeneratedInjector {
  void injectPreCallChecklistFragment(PreCallChecklistFragment preCallChecklistFragment);
}
