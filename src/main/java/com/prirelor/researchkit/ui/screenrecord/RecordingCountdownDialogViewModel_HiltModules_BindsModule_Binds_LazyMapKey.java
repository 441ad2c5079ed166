package com.prirelor.researchkit.ui.screenrecord;

/**
 * A generated {@link LazyClassKey} that can be used to retrieve the fully qualified class name of type {@link RecordingCountdownDialogViewModel}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingCountdownDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds the fully qualified class name of type {@link RecordingCountdownDialogViewModel}. This can be used as a lazy key in a multibinding.
   */
  public static String lazyClassKeyName = "com.prirelor.researchkit.ui.screenrecord.RecordingCountdownDialogViewModel";

  /**
   * Keeps a reference to the {@link RecordingCountdownDialogViewModel} type.
   */
  @SuppressWarnings("UnusedVariable")
  static RecordingCountdownDialogViewModel keepFieldType;
}
