/*
 * Builds LiveAVCheckInteractor objects for Dagger. Unlike the other factories, get() resolves only
 * the AudioInputMeter. The two checklist use-case providers are passed through as Provider
 * objects, so the interactor decides when, and how often, to obtain those use cases.
 */
package com.qualafen.prirelor.activities.live.viewmodel;

import com.prirelor.core.use.GetPreCallChecklistUseCase;
import com.prirelor.core.use.UpdatePreCallChecklistUseCase;
import com.qualafen.prirelor.activities.live.service.media.metrics.AudioInputMeter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAVCheckInteractor_Factory implements Factory<LiveAVCheckInteractor> {
  private final Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider;

  private final Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider;

  private final Provider<AudioInputMeter> audioInputMeterProvider;

  public LiveAVCheckInteractor_Factory(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider,
      Provider<AudioInputMeter> audioInputMeterProvider) {
    this.getPreCallChecklistUseCaseProvider = getPreCallChecklistUseCaseProvider;
    this.updatePreCallChecklistUseCaseProvider = updatePreCallChecklistUseCaseProvider;
    this.audioInputMeterProvider = audioInputMeterProvider;
  }

  @Override
  public LiveAVCheckInteractor get() {
    // The two use-case providers go in unresolved, matching newInstance's Provider-typed
    // parameters. Only audioInputMeterProvider.get() runs here, so only the meter is built at this
    // point.
    return newInstance(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider, audioInputMeterProvider.get());
  }

  public static LiveAVCheckInteractor_Factory create(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider,
      Provider<AudioInputMeter> audioInputMeterProvider) {
    return new LiveAVCheckInteractor_Factory(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider, audioInputMeterProvider);
  }

  public static LiveAVCheckInteractor newInstance(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider,
      AudioInputMeter audioInputMeter) {
    return new LiveAVCheckInteractor(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider, audioInputMeter);
  }
}
