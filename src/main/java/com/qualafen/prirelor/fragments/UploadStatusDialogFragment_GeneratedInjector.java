/*
 * Declares the one method a component uses to inject an UploadStatusDialogFragment.
 */
package com.qualafen.prirelor.fragments;

public interface UploadStatusDialogFragment_GeneratedInjector {
  void injectUploadStatusDialogFragment(UploadStatusDialogFragment testClass);
}
