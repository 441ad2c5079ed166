package com.prirelor.researchkit.ui.review;

/**
 * A generated {@link LazyClassKey} that can be used to retrieve the fully qualified class name of type {@link DiaryRequirementsMetViewModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiaryRequirementsMetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the fully qualified class name of type {@link DiaryRequirementsMetViewModel}. This can be used as a lazy key in a multibinding.
   */
  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.review.DiaryRequirementsMetViewModel";

  /**
   * Keeps a reference to the {@link DiaryRequirementsMetViewModel} type.
   */
  @SuppressWarnings("UnusedVariable")
  static DiaryRequirementsMetViewModel keepFieldType;
}
