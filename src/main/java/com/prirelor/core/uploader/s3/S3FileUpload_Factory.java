/*
 * Hands out one shared factory whose get() always builds a fresh S3FileUpload, so no upload state
 * is shared between injections.
 */
package com.prirelor.core.uploader.s3;

import dagger.internal.Factory;

/**
 * Builds a new S3FileUpload on every get(); it takes nothing.
 */
public final class S3FileUpload_Factory implements Factory<S3FileUpload> {
  @Override
  public S3FileUpload get() {
    return newInstance();
  }

  public static S3FileUpload_Factory create() {
    // The holder class loads only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static S3FileUpload newInstance() {
    return new S3FileUpload();
  }

  private static final class InstanceHolder {
    static final S3FileUpload_Factory INSTANCE = new S3FileUpload_Factory();
  }
}
