/*
 * Dagger factory for UpdateAvatarUseCase, joining a PresignAvatar call with an S3FileUpload
 * uploader and RxSchedulers. The presign and upload providers are both passed unresolved, so the
 * use case obtains those objects itself; only the schedulers are resolved in get.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.PresignAvatar;
import com.prirelor.core.uploader.s3.S3FileUpload;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAvatarUseCase_Factory implements Factory<UpdateAvatarUseCase> {
  private final Provider<PresignAvatar> presignAvatarProvider;

  private final Provider<S3FileUpload> s3FileUploadProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private UpdateAvatarUseCase_Factory(
      Provider<PresignAvatar> presignAvatarProvider,
      Provider<S3FileUpload> s3FileUploadProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.presignAvatarProvider = presignAvatarProvider;
    this.s3FileUploadProvider = s3FileUploadProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Returns a distinct use case per call, but all of them share this factory's PresignAvatar and
   * S3FileUpload provider objects.
   */
  @Override
  public UpdateAvatarUseCase get() {
    return new UpdateAvatarUseCase(
        presignAvatarProvider, s3FileUploadProvider, rxSchedulersProvider.get());
  }

  public static UpdateAvatarUseCase_Factory create(
      Provider<PresignAvatar> presignAvatarProvider,
      Provider<S3FileUpload> s3FileUploadProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new UpdateAvatarUseCase_Factory(
        presignAvatarProvider, s3FileUploadProvider, rxSchedulersProvider);
  }

  /**
   * Argument order matters: the presign provider, then the uploader provider, then the schedulers,
   * mirroring get.
   */
  public static UpdateAvatarUseCase newInstance(
      javax.inject.Provider<PresignAvatar> presignAvatarProvider,
      javax.inject.Provider<S3FileUpload> s3FileUploadProvider,
      RxSchedulers rxSchedulers) {
    return new UpdateAvatarUseCase(presignAvatarProvider, s3FileUploadProvider, rxSchedulers);
  }
}
