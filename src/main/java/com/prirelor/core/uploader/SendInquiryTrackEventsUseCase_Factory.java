/*
 * Builds SendInquiryTrackEventsUseCase objects for Dagger from providers of the session DAO, the
 * inquiry event DAO and the CreateInquiryEvents call. get() resolves all three providers at that
 * moment and passes the values to newInstance. Each call therefore yields a new use case object,
 * while sharing of its dependencies depends on the providers' bindings.
 */
package com.prirelor.core.uploader;

import com.prirelor.core.api.calls.CreateInquiryEvents;
import com.prirelor.core.db.InquiryEventDao;
import com.prirelor.core.db.SessionDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendInquiryTrackEventsUseCase_Factory implements Factory<SendInquiryTrackEventsUseCase> {
  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<InquiryEventDao> eventsDaoProvider;

  private final Provider<CreateInquiryEvents> createInquiryEventsProvider;

  /**
   * Private, so create is the only way to get a factory; it keeps the providers unresolved until
   * get().
   */
  private SendInquiryTrackEventsUseCase_Factory(Provider<SessionDao> sessionDaoProvider,
      Provider<InquiryEventDao> eventsDaoProvider,
      Provider<CreateInquiryEvents> createInquiryEventsProvider) {
    this.sessionDaoProvider = sessionDaoProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.createInquiryEventsProvider = createInquiryEventsProvider;
  }

  @Override
  public SendInquiryTrackEventsUseCase get() {
    return newInstance(sessionDaoProvider.get(), eventsDaoProvider.get(), createInquiryEventsProvider.get());
  }

  public static SendInquiryTrackEventsUseCase_Factory create(
      Provider<SessionDao> sessionDaoProvider, Provider<InquiryEventDao> eventsDaoProvider,
      Provider<CreateInquiryEvents> createInquiryEventsProvider) {
    return new SendInquiryTrackEventsUseCase_Factory(sessionDaoProvider, eventsDaoProvider, createInquiryEventsProvider);
  }

  public static SendInquiryTrackEventsUseCase newInstance(SessionDao sessionDao,
      InquiryEventDao eventsDao, CreateInquiryEvents createInquiryEvents) {
    return new SendInquiryTrackEventsUseCase(sessionDao, eventsDao, createInquiryEvents);
  }
}
