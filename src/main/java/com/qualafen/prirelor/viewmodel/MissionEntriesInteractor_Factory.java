/*
 * Supplies MissionEntriesInteractor objects for dependency injection from seven use-case
 * providers. Unlike the view model factories, get() never resolves a provider. It hands the
 * providers themselves to the interactor, which decides when and how often each use case is
 * created. Factories are made only through the static create, and newInstance does the
 * construction, so both paths build the interactor the same way.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.DeleteDraftSessionUseCase;
import com.prirelor.core.use.GetAllIncompleteUploadsForMissionUseCase;
import com.prirelor.core.use.GetAllSnippetsUseCase;
import com.prirelor.core.use.GetMissionPartsUseCase;
import com.prirelor.core.use.GetMissionUseCase;
import com.prirelor.core.use.GetSessionsUseCase;
import com.prirelor.core.use.RefreshMissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MissionEntriesInteractor_Factory implements Factory<MissionEntriesInteractor> {
  /**
   * Each provider is stored unresolved. The field order matches the parameter order of the
   * constructor, create and newInstance.
   */
  private final Provider<RefreshMissionUseCase> refreshMissionUseCaseProvider;

  private final Provider<GetMissionUseCase> getMissionUseCaseProvider;

  private final Provider<GetMissionPartsUseCase> getMissionPartsUseCaseProvider;

  private final Provider<GetAllSnippetsUseCase> getSnippetsUseCaseProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<GetAllIncompleteUploadsForMissionUseCase> getIncompleteUploadsUseCaseProvider;

  private final Provider<DeleteDraftSessionUseCase> deleteDraftSessionUseCaseProvider;

  /**
   * Private, so the static create is the only way to get a factory.
   */
  private MissionEntriesInteractor_Factory(
      Provider<RefreshMissionUseCase> refreshMissionUseCaseProvider,
      Provider<GetMissionUseCase> getMissionUseCaseProvider,
      Provider<GetMissionPartsUseCase> getMissionPartsUseCaseProvider,
      Provider<GetAllSnippetsUseCase> getSnippetsUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<GetAllIncompleteUploadsForMissionUseCase> getIncompleteUploadsUseCaseProvider,
      Provider<DeleteDraftSessionUseCase> deleteDraftSessionUseCaseProvider) {
    this.refreshMissionUseCaseProvider = refreshMissionUseCaseProvider;
    this.getMissionUseCaseProvider = getMissionUseCaseProvider;
    this.getMissionPartsUseCaseProvider = getMissionPartsUseCaseProvider;
    this.getSnippetsUseCaseProvider = getSnippetsUseCaseProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.getIncompleteUploadsUseCaseProvider = getIncompleteUploadsUseCaseProvider;
    this.deleteDraftSessionUseCaseProvider = deleteDraftSessionUseCaseProvider;
  }

  @Override
  public MissionEntriesInteractor get() {
    // Passes the provider objects rather than their get() results, so this call creates none of
    // the seven use cases.
    return newInstance(refreshMissionUseCaseProvider, getMissionUseCaseProvider, getMissionPartsUseCaseProvider, getSnippetsUseCaseProvider, getSessionsUseCaseProvider, getIncompleteUploadsUseCaseProvider, deleteDraftSessionUseCaseProvider);
  }

  /**
   * Wraps the seven providers in a new factory without resolving any of them.
   */
  public static MissionEntriesInteractor_Factory create(
      Provider<RefreshMissionUseCase> refreshMissionUseCaseProvider,
      Provider<GetMissionUseCase> getMissionUseCaseProvider,
      Provider<GetMissionPartsUseCase> getMissionPartsUseCaseProvider,
      Provider<GetAllSnippetsUseCase> getSnippetsUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<GetAllIncompleteUploadsForMissionUseCase> getIncompleteUploadsUseCaseProvider,
      Provider<DeleteDraftSessionUseCase> deleteDraftSessionUseCaseProvider) {
    return new MissionEntriesInteractor_Factory(refreshMissionUseCaseProvider, getMissionUseCaseProvider, getMissionPartsUseCaseProvider, getSnippetsUseCaseProvider, getSessionsUseCaseProvider, getIncompleteUploadsUseCaseProvider, deleteDraftSessionUseCaseProvider);
  }

  /**
   * Takes the javax.inject Provider type, so it also accepts providers that are not
   * dagger.internal ones. get() passes its dagger.internal providers here as that type.
   */
  public static MissionEntriesInteractor newInstance(
      javax.inject.Provider<RefreshMissionUseCase> refreshMissionUseCaseProvider,
      javax.inject.Provider<GetMissionUseCase> getMissionUseCaseProvider,
      javax.inject.Provider<GetMissionPartsUseCase> getMissionPartsUseCaseProvider,
      javax.inject.Provider<GetAllSnippetsUseCase> getSnippetsUseCaseProvider,
      javax.inject.Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      javax.inject.Provider<GetAllIncompleteUploadsForMissionUseCase> getIncompleteUploadsUseCaseProvider,
      javax.inject.Provider<DeleteDraftSessionUseCase> deleteDraftSessionUseCaseProvider) {
    return new MissionEntriesInteractor(refreshMissionUseCaseProvider, getMissionUseCaseProvider, getMissionPartsUseCaseProvider, getSnippetsUseCaseProvider, getSessionsUseCaseProvider, getIncompleteUploadsUseCaseProvider, deleteDraftSessionUseCaseProvider);
  }
}
