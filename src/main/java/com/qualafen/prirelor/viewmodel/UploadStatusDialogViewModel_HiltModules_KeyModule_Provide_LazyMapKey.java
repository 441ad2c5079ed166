/*
 * Holds UploadStatusDialogViewModel's qualified class name as a key string, plus a field of that
 * type.
 */
package com.qualafen.prirelor.viewmodel;

public final class UploadStatusDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.UploadStatusDialogViewModel";

  static UploadStatusDialogViewModel keepFieldType;
}
