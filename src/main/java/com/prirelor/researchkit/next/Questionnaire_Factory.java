/*
 * Builds Questionnaire objects from eight dependencies: the database, three progression API calls
 * (current, save, finish), and use cases that delete a draft session, mark a scooter not
 * interested, get a snippet and get uploads for a missionable. create only stores the providers,
 * and nothing is resolved until get. get pulls one value from each provider and hands them to
 * newInstance, the one place that calls the Questionnaire constructor.
 */
package com.prirelor.researchkit.next;

import com.prirelor.core.api.calls.GetSnippet;
import com.prirelor.core.api.calls.NextApiCurrentProgression;
import com.prirelor.core.api.calls.NextApiFinishProgression;
import com.prirelor.core.api.calls.NextApiSaveProgress;
import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.use.DeleteDraftSessionUseCase;
import com.prirelor.core.use.GetUploadsForMissionableUseCase;
import com.prirelor.core.use.MarkScooterNotInterestedUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Questionnaire_Factory implements
    Factory<Questionnaire> {
  /**
   * Providers are held instead of values so that each get call draws its dependencies anew;
   * whether a provider returns the same object every time is up to that provider.
   */
  private final Provider<PrirelorDatabase> databaseProvider;

  private final Provider<NextApiCurrentProgression> currentProgressProvider;

  private final Provider<NextApiSaveProgress> saveProgressProvider;

  private final Provider<NextApiFinishProgression> finishProgressProvider;

  private final Provider<DeleteDraftSessionUseCase> deleteDraftSessionUseCaseProvider;

  private final Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider;

  private final Provider<GetSnippet> getSnippetProvider;

  private final Provider<GetUploadsForMissionableUseCase> getUploadsForMissionableUseCaseProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private Questionnaire_Factory(Provider<PrirelorDatabase> databaseProvider,
      Provider<NextApiCurrentProgression> currentProgressProvider,
      Provider<NextApiSaveProgress> saveProgressProvider,
      Provider<NextApiFinishProgression> finishProgressProvider,
      Provider<DeleteDraftSessionUseCase> deleteDraftSessionUseCaseProvider,
      Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider,
      Provider<GetSnippet> getSnippetProvider,
      Provider<GetUploadsForMissionableUseCase> getUploadsForMissionableUseCaseProvider) {
    this.databaseProvider = databaseProvider;
    this.currentProgressProvider = currentProgressProvider;
    this.saveProgressProvider = saveProgressProvider;
    this.finishProgressProvider = finishProgressProvider;
    this.deleteDraftSessionUseCaseProvider = deleteDraftSessionUseCaseProvider;
    this.markScooterNotInterestedUseCaseProvider = markScooterNotInterestedUseCaseProvider;
    this.getSnippetProvider = getSnippetProvider;
    this.getUploadsForMissionableUseCaseProvider = getUploadsForMissionableUseCaseProvider;
  }

  @Override
  public Questionnaire get() {
    // Resolves the providers left to right in constructor-argument order and builds a new
    // Questionnaire on every call. This factory caches nothing, so sharing one Questionnaire means
    // keeping the returned object.
    return newInstance(databaseProvider.get(), currentProgressProvider.get(), saveProgressProvider.get(), finishProgressProvider.get(), deleteDraftSessionUseCaseProvider.get(), markScooterNotInterestedUseCaseProvider.get(), getSnippetProvider.get(), getUploadsForMissionableUseCaseProvider.get());
  }

  /**
   * Adding or reordering a Questionnaire dependency means changing this parameter list, the
   * fields, get and newInstance together, because all four pass the values by position.
   */
  public static Questionnaire_Factory create(
      Provider<PrirelorDatabase> databaseProvider,
      Provider<NextApiCurrentProgression> currentProgressProvider,
      Provider<NextApiSaveProgress> saveProgressProvider,
      Provider<NextApiFinishProgression> finishProgressProvider,
      Provider<DeleteDraftSessionUseCase> deleteDraftSessionUseCaseProvider,
      Provider<MarkScooterNotInterestedUseCase> markScooterNotInterestedUseCaseProvider,
      Provider<GetSnippet> getSnippetProvider,
      Provider<GetUploadsForMissionableUseCase> getUploadsForMissionableUseCaseProvider) {
    return new Questionnaire_Factory(databaseProvider, currentProgressProvider, saveProgressProvider, finishProgressProvider, deleteDraftSessionUseCaseProvider, markScooterNotInterestedUseCaseProvider, getSnippetProvider, getUploadsForMissionableUseCaseProvider);
  }

  /**
   * Lets a caller build from values it already holds, without wrapping them in providers; get also
   * takes this path.
   */
  public static Questionnaire newInstance(PrirelorDatabase database,
      NextApiCurrentProgression currentProgress, NextApiSaveProgress saveProgress,
      NextApiFinishProgression finishProgress,
      DeleteDraftSessionUseCase deleteDraftSessionUseCase,
      MarkScooterNotInterestedUseCase markScooterNotInterestedUseCase, GetSnippet getSnippet,
      GetUploadsForMissionableUseCase getUploadsForMissionableUseCase) {
    return new Questionnaire(database, currentProgress, saveProgress, finishProgress, deleteDraftSessionUseCase, markScooterNotInterestedUseCase, getSnippet, getUploadsForMissionableUseCase);
  }
}
