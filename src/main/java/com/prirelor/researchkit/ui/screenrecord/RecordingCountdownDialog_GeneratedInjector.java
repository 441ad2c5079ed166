package com.prirelor.researchkit.ui.screenrecord;

/** Generated entry point to inject the fields and methods defined on injected types. */
public interface RecordingCountdownDialog_GeneratedInjector {
  /**
   * Fills the injected members of the given dialog; it is called with the dialog instance itself.
   */
  void injectRecordingCountdownDialog(RecordingCountdownDialog recordingCountdownDialog);
}
