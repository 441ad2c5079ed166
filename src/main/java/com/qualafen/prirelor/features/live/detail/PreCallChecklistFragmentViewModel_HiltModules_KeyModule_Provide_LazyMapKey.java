package com.qualafen.prirelor.features.live.detail;

/**
 * Holds the fully qualified name of {@link PreCallChecklistFragmentViewModel} as a {@link String}
 * map key.
 *
 * <p>Do not instantiate this class; it exists solely for Dagger module processing.
 */
public final class PreCallChecklistFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified class name.
   */
  public static String lazyClassKeyName = "com.qualafen.prirelor.features.live.detail.PreCallChecklistFragmentViewModel";

  /**
   * Keeps a reference to the class type for module processing; do not use it.
   */
  static PreCallChecklistFragmentViewModel keepFieldType;
}
