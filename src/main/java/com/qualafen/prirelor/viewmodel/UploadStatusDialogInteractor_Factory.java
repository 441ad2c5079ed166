/*
 * Supplies UploadStatusDialogInteractor instances to Dagger through its Factory interface. Five
 * use case providers are captured once by create and kept in final fields. Each get call hands
 * those same providers to newInstance, which calls the interactor's constructor. No get is called
 * on any provider here, so building an interactor builds no use case.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.GetAllIncompleteUploadsUseCase;
import com.prirelor.core.use.GetAllSnippetsUseCase;
import com.prirelor.core.use.GetMissionPartsUseCase;
import com.prirelor.core.use.GetSessionUseCase;
import com.prirelor.core.use.GetStartedUploadsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the interactor from five use case providers, passing the providers on rather than
 * resolved instances.
 */
public final class UploadStatusDialogInteractor_Factory implements Factory<UploadStatusDialogInteractor> {
  /**
   * The five provider fields are set only in the constructor and never reassigned, so every
   * interactor from one factory receives the same provider objects.
   */
  private final Provider<GetStartedUploadsUseCase> getStartedUploadsUseCaseProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<GetMissionPartsUseCase> getMissionPartsUseCaseProvider;

  private final Provider<GetAllSnippetsUseCase> getAllSnippetsUseCaseProvider;

  private final Provider<GetAllIncompleteUploadsUseCase> getAllIncompleteUploadsUseCaseProvider;

  /**
   * Private so that instances come only from create; arguments are stored in the same order that
   * create and newInstance take them.
   */
  private UploadStatusDialogInteractor_Factory(
      Provider<GetStartedUploadsUseCase> getStartedUploadsUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMissionPartsUseCase> getMissionPartsUseCaseProvider,
      Provider<GetAllSnippetsUseCase> getAllSnippetsUseCaseProvider,
      Provider<GetAllIncompleteUploadsUseCase> getAllIncompleteUploadsUseCaseProvider) {
    this.getStartedUploadsUseCaseProvider = getStartedUploadsUseCaseProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.getMissionPartsUseCaseProvider = getMissionPartsUseCaseProvider;
    this.getAllSnippetsUseCaseProvider = getAllSnippetsUseCaseProvider;
    this.getAllIncompleteUploadsUseCaseProvider = getAllIncompleteUploadsUseCaseProvider;
  }

  @Override
  public UploadStatusDialogInteractor get() {
    // Each call builds a new interactor with nothing cached, so two calls give two distinct
    // objects that share the same five providers.
    return newInstance(getStartedUploadsUseCaseProvider, getSessionUseCaseProvider, getMissionPartsUseCaseProvider, getAllSnippetsUseCaseProvider, getAllIncompleteUploadsUseCaseProvider);
  }

  public static UploadStatusDialogInteractor_Factory create(
      Provider<GetStartedUploadsUseCase> getStartedUploadsUseCaseProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<GetMissionPartsUseCase> getMissionPartsUseCaseProvider,
      Provider<GetAllSnippetsUseCase> getAllSnippetsUseCaseProvider,
      Provider<GetAllIncompleteUploadsUseCase> getAllIncompleteUploadsUseCaseProvider) {
    // No null check is made; a null provider is stored as is and later passed to the interactor's
    // constructor unchanged.
    return new UploadStatusDialogInteractor_Factory(getStartedUploadsUseCaseProvider, getSessionUseCaseProvider, getMissionPartsUseCaseProvider, getAllSnippetsUseCaseProvider, getAllIncompleteUploadsUseCaseProvider);
  }

  /**
   * The parameters are javax.inject.Provider, which the dagger.internal.Provider fields passed by
   * get must therefore satisfy; callers outside Dagger, such as a test, can pass any
   * javax.inject.Provider directly.
   */
  public static UploadStatusDialogInteractor newInstance(
      javax.inject.Provider<GetStartedUploadsUseCase> getStartedUploadsUseCaseProvider,
      javax.inject.Provider<GetSessionUseCase> getSessionUseCaseProvider,
      javax.inject.Provider<GetMissionPartsUseCase> getMissionPartsUseCaseProvider,
      javax.inject.Provider<GetAllSnippetsUseCase> getAllSnippetsUseCaseProvider,
      javax.inject.Provider<GetAllIncompleteUploadsUseCase> getAllIncompleteUploadsUseCaseProvider) {
    return new UploadStatusDialogInteractor(getStartedUploadsUseCaseProvider, getSessionUseCaseProvider, getMissionPartsUseCaseProvider, getAllSnippetsUseCaseProvider, getAllIncompleteUploadsUseCaseProvider);
  }
}
