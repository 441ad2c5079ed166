/*
 * Builds NextApiQuestionnaireViewModel objects from nine dependencies: a questionnaire interactor,
 * a Questionnaire, snippet and submission creation calls, a lookup of subsequent scooter
 * information, the database, an upload repository, Rx schedulers and a usability-events processor.
 * create stores the providers, and get resolves one value from each and passes them to
 * newInstance, which alone calls the view model's constructor. Questionnaire_Factory in this
 * document implements Factory<Questionnaire> and so can serve as the questionnaire provider.
 */
package com.prirelor.researchkit.ui;

import com.prirelor.core.api.calls.CreateSnippet;
import com.prirelor.core.api.calls.CreateSubmission;
import com.prirelor.core.api.calls.GetSubsequentScooterInformation;
import com.prirelor.core.db.PrirelorDatabase;
import com.prirelor.core.service.UploadRepo;
import com.prirelor.core.utils.RxSchedulers;
import com.prirelor.researchkit.next.Questionnaire;
import com.prirelor.researchkit.next.UsabilityEventsProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NextApiQuestionnaireViewModel_Factory implements
    Factory<NextApiQuestionnaireViewModel> {
  private final Provider<QuestionnaireInteractor> interactorProvider;

  /**
   * Resolved once per get, so each view model receives whatever Questionnaire this provider yields
   * at that moment. If the provider builds a new one each time, view models share no questionnaire
   * state.
   */
  private final Provider<Questionnaire> questionnaireProvider;

  private final Provider<CreateSnippet> createSnippetProvider;

  private final Provider<CreateSubmission> createSubmissionProvider;

  private final Provider<GetSubsequentScooterInformation> getSubsequentScooterInformationProvider;

  private final Provider<PrirelorDatabase> dbProvider;

  private final Provider<UploadRepo> uploadRepoProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<UsabilityEventsProcessor> usabilityEventsProcessorProvider;

  private NextApiQuestionnaireViewModel_Factory(Provider<QuestionnaireInteractor> interactorProvider,
      Provider<Questionnaire> questionnaireProvider,
      Provider<CreateSnippet> createSnippetProvider,
      Provider<CreateSubmission> createSubmissionProvider,
      Provider<GetSubsequentScooterInformation> getSubsequentScooterInformationProvider,
      Provider<PrirelorDatabase> dbProvider, Provider<UploadRepo> uploadRepoProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<UsabilityEventsProcessor> usabilityEventsProcessorProvider) {
    this.interactorProvider = interactorProvider;
    this.questionnaireProvider = questionnaireProvider;
    this.createSnippetProvider = createSnippetProvider;
    this.createSubmissionProvider = createSubmissionProvider;
    this.getSubsequentScooterInformationProvider = getSubsequentScooterInformationProvider;
    this.dbProvider = dbProvider;
    this.uploadRepoProvider = uploadRepoProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.usabilityEventsProcessorProvider = usabilityEventsProcessorProvider;
  }

  @Override
  public NextApiQuestionnaireViewModel get() {
    // All nine providers are resolved eagerly, in constructor order, before the view model exists,
    // so a provider that throws prevents construction entirely. Unlike
    // MagicLinkInteractor_Factory, this factory passes no provider through for later use.
    return newInstance(interactorProvider.get(), questionnaireProvider.get(), createSnippetProvider.get(), createSubmissionProvider.get(), getSubsequentScooterInformationProvider.get(), dbProvider.get(), uploadRepoProvider.get(), rxSchedulersProvider.get(), usabilityEventsProcessorProvider.get());
  }

  /**
   * No argument is checked for null here; a null provider only fails later, when get calls it.
   */
  public static NextApiQuestionnaireViewModel_Factory create(
      Provider<QuestionnaireInteractor> interactorProvider,
      Provider<Questionnaire> questionnaireProvider,
      Provider<CreateSnippet> createSnippetProvider,
      Provider<CreateSubmission> createSubmissionProvider,
      Provider<GetSubsequentScooterInformation> getSubsequentScooterInformationProvider,
      Provider<PrirelorDatabase> dbProvider, Provider<UploadRepo> uploadRepoProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<UsabilityEventsProcessor> usabilityEventsProcessorProvider) {
    return new NextApiQuestionnaireViewModel_Factory(interactorProvider, questionnaireProvider, createSnippetProvider, createSubmissionProvider, getSubsequentScooterInformationProvider, dbProvider, uploadRepoProvider, rxSchedulersProvider, usabilityEventsProcessorProvider);
  }

  /**
   * Allows construction from ready values without providers; get also takes this path.
   */
  public static NextApiQuestionnaireViewModel newInstance(QuestionnaireInteractor interactor,
      Questionnaire questionnaire, CreateSnippet createSnippet, CreateSubmission createSubmission,
      GetSubsequentScooterInformation getSubsequentScooterInformation, PrirelorDatabase db,
      UploadRepo uploadRepo, RxSchedulers rxSchedulers,
      UsabilityEventsProcessor usabilityEventsProcessor) {
    return new NextApiQuestionnaireViewModel(interactor, questionnaire, createSnippet, createSubmission, getSubsequentScooterInformation, db, uploadRepo, rxSchedulers, usabilityEventsProcessor);
  }
}
