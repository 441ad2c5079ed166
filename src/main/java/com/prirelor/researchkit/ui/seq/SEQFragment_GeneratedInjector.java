/*
 * The component is cast to this interface to inject SEQFragment's members.
 */
package com.prirelor.researchkit.ui.seq;

/**
 * Hilt entry point that performs member injection into SEQFragment.
 */
public interface SEQFragment_GeneratedInjector {
  void injectSEQFragment(SEQFragment sEQFragment);
}
