/*
 * Declares the single method that injects dependencies into a CheckpointFragment.
 */
package com.prirelor.researchkit.ui.checkpoint;

public interface CheckpointFragment_GeneratedInjector {
  void injectCheckpointFragment(CheckpointFragment checkpointFragment);
}
