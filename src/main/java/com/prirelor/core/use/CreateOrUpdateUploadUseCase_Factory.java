/*
 * Wires CreateOrUpdateUploadUseCase to six collaborators: SessionDao, UploadDao, ScreenerDao,
 * MissionDao, MissionPartDao and GetScooterNameForUpload. Every dependency is resolved eagerly
 * inside get, so the use case holds concrete objects and never a provider. create captures the six
 * providers, get takes one value from each in declaration order, and newInstance passes them
 * straight to the constructor.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.GetScooterNameForUpload;
import com.prirelor.core.db.MissionDao;
import com.prirelor.core.db.MissionPartDao;
import com.prirelor.core.db.ScreenerDao;
import com.prirelor.core.db.SessionDao;
import com.prirelor.core.db.UploadDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateOrUpdateUploadUseCase_Factory implements Factory<CreateOrUpdateUploadUseCase> {
  /**
   * All six fields are set once by the constructor and only read afterwards, so one factory can be
   * asked for instances repeatedly.
   */
  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<UploadDao> uploadDaoProvider;

  private final Provider<ScreenerDao> screenerDaoProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<MissionPartDao> missionPartDaoProvider;

  private final Provider<GetScooterNameForUpload> getScooterNameForUploadProvider;

  private CreateOrUpdateUploadUseCase_Factory(
      Provider<SessionDao> sessionDaoProvider,
      Provider<UploadDao> uploadDaoProvider,
      Provider<ScreenerDao> screenerDaoProvider,
      Provider<MissionDao> missionDaoProvider,
      Provider<MissionPartDao> missionPartDaoProvider,
      Provider<GetScooterNameForUpload> getScooterNameForUploadProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.uploadDaoProvider = uploadDaoProvider;
    this.screenerDaoProvider = screenerDaoProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.missionPartDaoProvider = missionPartDaoProvider;
    this.getScooterNameForUploadProvider = getScooterNameForUploadProvider;
  }

  @Override
  public CreateOrUpdateUploadUseCase get() {
    // Because every provider is resolved here, a failure from any one of them surfaces before the
    // use case exists. The values are fetched in the same order that the constructor lists them.
    return newInstance(
        sessionDaoProvider.get(),
        uploadDaoProvider.get(),
        screenerDaoProvider.get(),
        missionDaoProvider.get(),
        missionPartDaoProvider.get(),
        getScooterNameForUploadProvider.get());
  }

  public static CreateOrUpdateUploadUseCase_Factory create(
      Provider<SessionDao> sessionDaoProvider,
      Provider<UploadDao> uploadDaoProvider,
      Provider<ScreenerDao> screenerDaoProvider,
      Provider<MissionDao> missionDaoProvider,
      Provider<MissionPartDao> missionPartDaoProvider,
      Provider<GetScooterNameForUpload> getScooterNameForUploadProvider) {
    return new CreateOrUpdateUploadUseCase_Factory(
        sessionDaoProvider,
        uploadDaoProvider,
        screenerDaoProvider,
        missionDaoProvider,
        missionPartDaoProvider,
        getScooterNameForUploadProvider);
  }

  /**
   * Proxies {@link CreateOrUpdateUploadUseCase#CreateOrUpdateUploadUseCase(SessionDao, UploadDao,
   * ScreenerDao, MissionDao, MissionPartDao, GetScooterNameForUpload)}.
   */
  public static CreateOrUpdateUploadUseCase newInstance(
      SessionDao sessionDao,
      UploadDao uploadDao,
      ScreenerDao screenerDao,
      MissionDao missionDao,
      MissionPartDao missionPartDao,
      GetScooterNameForUpload getScooterNameForUpload) {
    // All six parameter types differ, so passing them in the wrong order fails to compile rather
    // than silently mixing up dependencies.
    return new CreateOrUpdateUploadUseCase(
        sessionDao,
        uploadDao,
        screenerDao,
        missionDao,
        missionPartDao,
        getScooterNameForUpload);
  }
}
