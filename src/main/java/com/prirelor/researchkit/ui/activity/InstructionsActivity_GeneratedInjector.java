/*
 * Contract a Hilt component implements to inject an InstructionsActivity's fields.
 */
package com.prirelor.researchkit.ui.activity;

public interface InstructionsActivity_GeneratedInjector {
  void injectInstructionsActivity(InstructionsActivity instructionsActivity);
}
