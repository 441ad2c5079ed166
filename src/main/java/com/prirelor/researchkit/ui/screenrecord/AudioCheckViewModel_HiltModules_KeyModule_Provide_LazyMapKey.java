package com.prirelor.researchkit.ui.screenrecord;

/**
 * A generated {@link LazyClassKey} that can be used to retrieve the fully qualified class name of type {@link AudioCheckViewModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds the fully qualified class name of type {@link AudioCheckViewModel}. This can be used as a lazy key in a multibinding.
   */
  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.screenrecord.AudioCheckViewModel";

  /**
   * Keeps a reference to the {@link AudioCheckViewModel} type.
   */
  @SuppressWarnings("UnusedVariable")
  static AudioCheckViewModel keepFieldType;
}
