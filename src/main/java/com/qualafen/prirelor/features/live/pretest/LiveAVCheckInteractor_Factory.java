/*
 * Builds LiveAVCheckInteractor instances for the dependency graph. create() stores three
 * providers, and each get() call constructs a new interactor. At that moment it resolves the audio
 * meter but passes the two checklist use-case providers through unresolved, so the interactor
 * itself decides when and how often to obtain those use cases. newInstance() is the shared
 * construction step and can be called directly with a resolved meter and any providers.
 */
package com.qualafen.prirelor.features.live.pretest;

import com.prirelor.core.use.GetPreCallChecklistUseCase;
import com.prirelor.core.use.UpdatePreCallChecklistUseCase;
import com.qualafen.prirelor.features.live.incall.daily.utils.AudioInputMeter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveAVCheckInteractor_Factory implements Factory<LiveAVCheckInteractor> {
  private final Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider;

  private final Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider;

  private final Provider<AudioInputMeter> audioInputMeterProvider;

  /**
   * Private, so instances come only from create().
   */
  private LiveAVCheckInteractor_Factory(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider,
      Provider<AudioInputMeter> audioInputMeterProvider) {
    this.getPreCallChecklistUseCaseProvider = getPreCallChecklistUseCaseProvider;
    this.updatePreCallChecklistUseCaseProvider = updatePreCallChecklistUseCaseProvider;
    this.audioInputMeterProvider = audioInputMeterProvider;
  }

  @Override
  public LiveAVCheckInteractor get() {
    // Only audioInputMeterProvider.get() is called here. The use-case providers are handed over as
    // they are, which compiles because the dagger.internal Provider type is a
    // javax.inject.Provider.
    return newInstance(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider,
        audioInputMeterProvider.get());
  }

  public static LiveAVCheckInteractor_Factory create(
      Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider,
      Provider<AudioInputMeter> audioInputMeterProvider) {
    return new LiveAVCheckInteractor_Factory(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider, audioInputMeterProvider);
  }

  /**
   * Takes javax.inject.Provider rather than the dagger.internal type, so a caller outside the
   * component can pass any provider implementation.
   */
  public static LiveAVCheckInteractor newInstance(
      javax.inject.Provider<GetPreCallChecklistUseCase> getPreCallChecklistUseCaseProvider,
      javax.inject.Provider<UpdatePreCallChecklistUseCase> updatePreCallChecklistUseCaseProvider,
      AudioInputMeter audioInputMeter) {
    return new LiveAVCheckInteractor(getPreCallChecklistUseCaseProvider, updatePreCallChecklistUseCaseProvider, audioInputMeter);
  }
}
