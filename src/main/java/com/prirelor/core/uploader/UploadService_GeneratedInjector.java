/*
 * Declares the hook a Dagger component uses to fill the injected fields of an UploadService.
 */
package com.prirelor.core.uploader;

public interface UploadService_GeneratedInjector {
  void injectUploadService(UploadService uploadService);
}
