package com.prirelor.researchkit.ui.rank;

/** Generated entry point to inject the fields and methods defined on injected types. */
public interface RankDragAndDropFragment_GeneratedInjector {
  /**
   * Fills the injected members of the given fragment; it is called with the fragment instance
   * itself.
   */
  void injectRankDragAndDropFragment(RankDragAndDropFragment rankDragAndDropFragment);
}
