package com.qualafen.prirelor.features.live.detail;

/**
 * Holds the fully qualified name of {@link PanelViewModel} as a {@link String} map key.
 *
 * <p>Do not instantiate this class; it exists solely for Dagger module processing.
 */
public final class PanelViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name.
   */
  public static String lazyClassKeyName = "com.qualafen.prirelor.features.live.detail.PanelViewModel";

  /**
   * Keeps a reference to the class type for module processing; do not use it.
   */
  static PanelViewModel keepFieldType;
}
