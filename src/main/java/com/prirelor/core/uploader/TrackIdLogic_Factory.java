/*
 * Dagger factory for TrackIdLogic. It keeps providers for the track request and both DAOs, and
 * hands them to newInstance on each get.
 */
package com.prirelor.core.uploader;

import com.prirelor.core.api.calls.RequestInquiryTrack;
import com.prirelor.core.db.SessionDao;
import com.prirelor.core.db.UploadDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds TrackIdLogic from the inquiry track request and the upload and session DAOs.
 */
public final class TrackIdLogic_Factory implements Factory<TrackIdLogic> {
  /**
   * Providers are held instead of instances, so each dependency is looked up only when get runs.
   */
  private final Provider<RequestInquiryTrack> requestInquiryTrackProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  private TrackIdLogic_Factory(Provider<RequestInquiryTrack> requestInquiryTrackProvider,
      Provider<UploadDao> uploadDaoProvider, Provider<SessionDao> sessionDaoProvider) {
    this.requestInquiryTrackProvider = requestInquiryTrackProvider;
    this.uploadDaoProvider = uploadDaoProvider;
    this.sessionDaoProvider = sessionDaoProvider;
  }

  @Override
  public TrackIdLogic get() {
    // Providers are resolved fresh on each get, so every call returns a new TrackIdLogic.
    return newInstance(requestInquiryTrackProvider.get(), uploadDaoProvider.get(), sessionDaoProvider.get());
  }

  /**
   * The constructor is private, so factories are made only through this method.
   */
  public static TrackIdLogic_Factory create(
      Provider<RequestInquiryTrack> requestInquiryTrackProvider,
      Provider<UploadDao> uploadDaoProvider, Provider<SessionDao> sessionDaoProvider) {
    return new TrackIdLogic_Factory(requestInquiryTrackProvider, uploadDaoProvider, sessionDaoProvider);
  }

  /**
   * Parameter order mirrors the TrackIdLogic constructor; both DAO arguments must stay in place.
   */
  public static TrackIdLogic newInstance(RequestInquiryTrack requestInquiryTrack,
      UploadDao uploadDao, SessionDao sessionDao) {
    return new TrackIdLogic(requestInquiryTrack, uploadDao, sessionDao);
  }
}
