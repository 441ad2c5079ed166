package com.prirelor.core.use;

import com.prirelor.core.api.calls.MarkMessagesRead;
import com.prirelor.core.db.MissionDao;
import com.prirelor.core.db.PanelDao;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies MarkMessagesReadUseCase objects from a MarkMessagesRead API call, a MissionDao, a
 * PanelDao and RxSchedulers. create stores the four providers. On each get call the two DAOs and
 * the schedulers are resolved, while the MarkMessagesRead provider is handed through unresolved
 * for the use case to query when it needs the call.
 */
public final class MarkMessagesReadUseCase_Factory implements Factory<MarkMessagesReadUseCase> {
  /**
   * Kept as a provider all the way into the use case. It is the only field that get does not
   * resolve.
   */
  private final Provider<MarkMessagesRead> markMessagesReadProvider;

  private final Provider<MissionDao> missionDaoProvider;

  private final Provider<PanelDao> panelDaoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private MarkMessagesReadUseCase_Factory(Provider<MarkMessagesRead> markMessagesReadProvider,
      Provider<MissionDao> missionDaoProvider, Provider<PanelDao> panelDaoProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.markMessagesReadProvider = markMessagesReadProvider;
    this.missionDaoProvider = missionDaoProvider;
    this.panelDaoProvider = panelDaoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public MarkMessagesReadUseCase get() {
    // The arguments go in the order call provider, mission DAO, panel DAO, schedulers. Three of
    // them are resolved instances, and the first stays a provider.
    return newInstance(markMessagesReadProvider, missionDaoProvider.get(), panelDaoProvider.get(), rxSchedulersProvider.get());
  }

  public static MarkMessagesReadUseCase_Factory create(
      Provider<MarkMessagesRead> markMessagesReadProvider, Provider<MissionDao> missionDaoProvider,
      Provider<PanelDao> panelDaoProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new MarkMessagesReadUseCase_Factory(markMessagesReadProvider, missionDaoProvider, panelDaoProvider, rxSchedulersProvider);
  }

  /**
   * Takes a javax.inject.Provider for the API call, so direct callers must supply a provider
   * rather than a MarkMessagesRead instance.
   */
  public static MarkMessagesReadUseCase newInstance(
      javax.inject.Provider<MarkMessagesRead> markMessagesReadProvider, MissionDao missionDao,
      PanelDao panelDao, RxSchedulers rxSchedulers) {
    return new MarkMessagesReadUseCase(markMessagesReadProvider, missionDao, panelDao, rxSchedulers);
  }
}
