/*
 * Builds RecordingCountdownDialogInteractor objects for Dagger from three providers: an auth-token
 * use case, a RequestInquiryTrack and RxSchedulers. create captures the providers without
 * resolving them, and resolution waits until get. get asks each provider once per call and passes
 * the three results to newInstance in constructor order. newInstance calls the constructor
 * directly and is also the entry point for code that already holds the dependencies.
 */
package com.prirelor.researchkit.ui.screenrecord;

import com.prirelor.core.api.calls.RequestInquiryTrack;
import com.prirelor.core.use.CreateAuthTokenForUrlUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingCountdownDialogInteractor_Factory implements Factory<RecordingCountdownDialogInteractor> {
  private final Provider<CreateAuthTokenForUrlUseCase> createTokenUseCaseProvider;

  private final Provider<RequestInquiryTrack> requestInquiryTrackProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private RecordingCountdownDialogInteractor_Factory(
      Provider<CreateAuthTokenForUrlUseCase> createTokenUseCaseProvider,
      Provider<RequestInquiryTrack> requestInquiryTrackProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.createTokenUseCaseProvider = createTokenUseCaseProvider;
    this.requestInquiryTrackProvider = requestInquiryTrackProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RecordingCountdownDialogInteractor get() {
    // The arguments follow the constructor's parameter list: token use case, inquiry track
    // request, then schedulers.
    return newInstance(createTokenUseCaseProvider.get(), requestInquiryTrackProvider.get(), rxSchedulersProvider.get());
  }

  public static RecordingCountdownDialogInteractor_Factory create(
      Provider<CreateAuthTokenForUrlUseCase> createTokenUseCaseProvider,
      Provider<RequestInquiryTrack> requestInquiryTrackProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // No provider is touched here, so creating the factory does not construct any dependency.
    return new RecordingCountdownDialogInteractor_Factory(createTokenUseCaseProvider, requestInquiryTrackProvider, rxSchedulersProvider);
  }

  public static RecordingCountdownDialogInteractor newInstance(
      CreateAuthTokenForUrlUseCase createTokenUseCase, RequestInquiryTrack requestInquiryTrack,
      RxSchedulers rxSchedulers) {
    return new RecordingCountdownDialogInteractor(createTokenUseCase, requestInquiryTrack, rxSchedulers);
  }
}
