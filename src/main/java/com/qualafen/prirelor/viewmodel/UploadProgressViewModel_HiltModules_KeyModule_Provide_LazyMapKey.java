/*
 * Keeps UploadProgressViewModel's fully qualified name as a string key, with a field of that type.
 */
package com.qualafen.prirelor.viewmodel;

public final class UploadProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.UploadProgressViewModel";

  static UploadProgressViewModel keepFieldType;
}
