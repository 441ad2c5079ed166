/*
 * Declares the method Hilt's component calls to supply ShortResponseFragment's dependencies.
 */
package com.prirelor.researchkit.ui.shortresponse;

public interface ShortResponseFragment_GeneratedInjector {
  void injectShortResponseFragment(ShortResponseFragment shortResponseFragment);
}
