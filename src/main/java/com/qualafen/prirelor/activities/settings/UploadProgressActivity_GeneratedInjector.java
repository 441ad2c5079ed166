/*
 * Hilt's component implements this method to fill an UploadProgressActivity's injected members.
 */
package com.qualafen.prirelor.activities.settings;

/**
 * Injection entry point for UploadProgressActivity.
 */
public interface UploadProgressActivity_GeneratedInjector {
  void injectUploadProgressActivity(UploadProgressActivity uploadProgressActivity);
}
