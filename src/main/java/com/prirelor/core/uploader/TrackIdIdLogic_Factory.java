package com.prirelor.core.uploader;

import com.prirelor.core.api.calls.RequestInquiryTrack;
import com.prirelor.core.db.SessionDao;
import com.prirelor.core.db.UploadDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds TrackIdIdLogic from the inquiry track request and the upload and session DAOs.
 */
public final class TrackIdIdLogic_Factory implements Factory<TrackIdIdLogic> {
  private final Provider<RequestInquiryTrack> requestInquiryTrackProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  private TrackIdIdLogic_Factory(Provider<RequestInquiryTrack> requestInquiryTrackProvider,
      Provider<UploadDao> uploadDaoProvider, Provider<SessionDao> sessionDaoProvider) {
    this.requestInquiryTrackProvider = requestInquiryTrackProvider;
    this.uploadDaoProvider = uploadDaoProvider;
    this.sessionDaoProvider = sessionDaoProvider;
  }

  @Override
  public TrackIdIdLogic get() {
    // Providers are resolved fresh on each get, so every call returns a new TrackIdIdLogic.
    return newInstance(requestInquiryTrackProvider.get(), uploadDaoProvider.get(), sessionDaoProvider.get());
  }

  public static TrackIdIdLogic_Factory create(
      Provider<RequestInquiryTrack> requestInquiryTrackProvider,
      Provider<UploadDao> uploadDaoProvider, Provider<SessionDao> sessionDaoProvider) {
    return new TrackIdIdLogic_Factory(requestInquiryTrackProvider, uploadDaoProvider, sessionDaoProvider);
  }

  /**
   * Parameter order mirrors the TrackIdIdLogic constructor; both DAO arguments must stay in place.
   */
  public static TrackIdIdLogic newInstance(RequestInquiryTrack requestInquiryTrack,
      UploadDao uploadDao, SessionDao sessionDao) {
    return new TrackIdIdLogic(requestInquiryTrack, uploadDao, sessionDao);
  }
}
