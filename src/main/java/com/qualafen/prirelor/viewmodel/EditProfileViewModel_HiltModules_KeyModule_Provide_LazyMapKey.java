/*
 * Links the edit-profile view model type to a string holding its fully qualified class name.
 */
package com.qualafen.prirelor.viewmodel;

public final class EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.viewmodel.EditProfileViewModel";
}
