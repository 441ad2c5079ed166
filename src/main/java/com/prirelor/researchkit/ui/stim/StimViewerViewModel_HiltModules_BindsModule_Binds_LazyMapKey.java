/*
 * Holds StimViewerViewModel's fully qualified name as a string, alongside a static field of that
 * type.
 */
package com.prirelor.researchkit.ui.stim;

public final class StimViewerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StimViewerViewModel keepFieldType;
  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.stim.StimViewerViewModel";
}
