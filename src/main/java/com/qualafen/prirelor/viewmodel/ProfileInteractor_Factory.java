/*
 * Supplies ProfileInteractor instances from three providers. Unlike the ViewModel factories, get
 * resolves only the UserManager. It hands the download and booster use-case providers to the
 * interactor unresolved, so the interactor decides when, and how often, to fetch those use cases.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.DownloadMeUseCase;
import com.prirelor.core.user.UserManager;
import com.prirelor.dkcore.use.GetBoostersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<DownloadMeUseCase> downloadMeUseCaseProvider;

  private final Provider<GetBoostersUseCase> boostersUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private ProfileInteractor_Factory(Provider<DownloadMeUseCase> downloadMeUseCaseProvider,
      Provider<GetBoostersUseCase> boostersUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.downloadMeUseCaseProvider = downloadMeUseCaseProvider;
    this.boostersUseCaseProvider = boostersUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfileInteractor get() {
    // Only userManagerProvider.get() runs here, and the other two providers pass through as
    // objects, so this method itself requests no DownloadMeUseCase or GetBoostersUseCase.
    return newInstance(downloadMeUseCaseProvider, boostersUseCaseProvider, userManagerProvider.get());
  }

  public static ProfileInteractor_Factory create(
      Provider<DownloadMeUseCase> downloadMeUseCaseProvider,
      Provider<GetBoostersUseCase> boostersUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new ProfileInteractor_Factory(downloadMeUseCaseProvider, boostersUseCaseProvider, userManagerProvider);
  }

  /**
   * Takes javax.inject.Provider parameters, yet get passes its dagger.internal.Provider fields
   * straight in, which compiles only because the latter type is assignable to the former.
   */
  public static ProfileInteractor newInstance(
      javax.inject.Provider<DownloadMeUseCase> downloadMeUseCaseProvider,
      javax.inject.Provider<GetBoostersUseCase> boostersUseCaseProvider,
      UserManager userManager) {
    return new ProfileInteractor(downloadMeUseCaseProvider, boostersUseCaseProvider, userManager);
  }
}
