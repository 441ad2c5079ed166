/*
 * lazyClassKeyName gives the lazy map key as the view model's fully qualified class name.
 * keepFieldType only references the class type.
 */
package com.qualafen.prirelor.activities.carddetails.missions;

/**
 * Holds the map key name that is used to provide MissionHybridHandOffViewModel.
 */
public final class MissionHybridHandOffViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MissionHybridHandOffViewModel keepFieldType;

  public static String lazyClassKeyName = "com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffViewModel";
}
