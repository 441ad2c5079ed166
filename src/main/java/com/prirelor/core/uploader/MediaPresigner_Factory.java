/*
 * Builds MediaPresigner objects for Dagger from seven providers: UploadDao, MediaUploadPartDao,
 * SessionDao, PrirelorApi, PrirelorApollo, UploaderMetrics and RxSchedulers. create wraps the
 * providers in a factory. That factory's get() pulls one value from each provider at call time and
 * passes them to newInstance, which calls the MediaPresigner constructor. Every get() therefore
 * builds a new MediaPresigner, and whether its dependencies are shared depends on how each
 * provider is bound.
 */
package com.prirelor.core.uploader;

import com.prirelor.core.api.PrirelorApi;
import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.db.MediaUploadPartDao;
import com.prirelor.core.db.SessionDao;
import com.prirelor.core.db.UploadDao;
import com.prirelor.core.uploader.stats.UploaderMetrics;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MediaPresigner_Factory implements Factory<MediaPresigner> {
  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<MediaUploadPartDao> uploadPartDaoProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<PrirelorApi> apiProvider;

  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<UploaderMetrics> uploaderMetricsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Private, so instances come only from create; the providers are stored unresolved, so nothing
   * is fetched until get() runs.
   */
  private MediaPresigner_Factory(Provider<UploadDao> uploadDaoProvider,
      Provider<MediaUploadPartDao> uploadPartDaoProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<PrirelorApi> apiProvider,
      Provider<PrirelorApollo> apolloProvider, Provider<UploaderMetrics> uploaderMetricsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.uploadDaoProvider = uploadDaoProvider;
    this.uploadPartDaoProvider = uploadPartDaoProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.apiProvider = apiProvider;
    this.apolloProvider = apolloProvider;
    this.uploaderMetricsProvider = uploaderMetricsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MediaPresigner get() {
    // Arguments are evaluated left to right, so each provider is asked once per call in this
    // order, and a provider that throws stops the build before the later ones run.
    return newInstance(uploadDaoProvider.get(), uploadPartDaoProvider.get(), sessionDaoProvider.get(), apiProvider.get(), apolloProvider.get(), uploaderMetricsProvider.get(), rxSchedulersProvider.get());
  }

  public static MediaPresigner_Factory create(Provider<UploadDao> uploadDaoProvider,
      Provider<MediaUploadPartDao> uploadPartDaoProvider,
      Provider<SessionDao> sessionDaoProvider, Provider<PrirelorApi> apiProvider,
      Provider<PrirelorApollo> apolloProvider, Provider<UploaderMetrics> uploaderMetricsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new MediaPresigner_Factory(uploadDaoProvider, uploadPartDaoProvider, sessionDaoProvider, apiProvider, apolloProvider, uploaderMetricsProvider, rxSchedulersProvider);
  }

  /**
   * Lets callers build a MediaPresigner from ready values, skipping the providers altogether.
   */
  public static MediaPresigner newInstance(UploadDao uploadDao, MediaUploadPartDao uploadPartDao,
      SessionDao sessionDao, PrirelorApi api, PrirelorApollo apollo, UploaderMetrics uploaderMetrics,
      RxSchedulers rxSchedulers) {
    return new MediaPresigner(uploadDao, uploadPartDao, sessionDao, api, apollo, uploaderMetrics, rxSchedulers);
  }
}
