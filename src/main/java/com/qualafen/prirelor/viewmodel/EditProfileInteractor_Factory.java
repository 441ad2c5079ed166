/*
 * Builds EditProfileInteractor for Dagger. Of its three dependencies, only UserManager is resolved
 * in get; the SaveMeUseCase and SaveMeAndAvatarUseCase providers are passed through unchanged, so
 * the interactor obtains those use cases itself when it calls get on them.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.use.SaveMeAndAvatarUseCase;
import com.qualafen.prirelor.use.SaveMeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileInteractor_Factory implements Factory<EditProfileInteractor> {
  private final Provider<SaveMeUseCase> saveMeUseCaseProvider;

  private final Provider<SaveMeAndAvatarUseCase> saveMeAndAvatarUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private EditProfileInteractor_Factory(Provider<SaveMeUseCase> saveMeUseCaseProvider,
      Provider<SaveMeAndAvatarUseCase> saveMeAndAvatarUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.saveMeUseCaseProvider = saveMeUseCaseProvider;
    this.saveMeAndAvatarUseCaseProvider = saveMeAndAvatarUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public EditProfileInteractor get() {
    // Passing the providers rather than values means building the interactor requests no save use
    // case; only the user manager is fetched per call.
    return newInstance(saveMeUseCaseProvider, saveMeAndAvatarUseCaseProvider, userManagerProvider.get());
  }

  public static EditProfileInteractor_Factory create(
      Provider<SaveMeUseCase> saveMeUseCaseProvider,
      Provider<SaveMeAndAvatarUseCase> saveMeAndAvatarUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new EditProfileInteractor_Factory(saveMeUseCaseProvider, saveMeAndAvatarUseCaseProvider, userManagerProvider);
  }

  // Parameters take javax.inject.Provider, which the Dagger providers held here satisfy, so any
  // javax.inject.Provider of these use cases can be passed.
  public static EditProfileInteractor newInstance(
      javax.inject.Provider<SaveMeUseCase> saveMeUseCaseProvider,
      javax.inject.Provider<SaveMeAndAvatarUseCase> saveMeAndAvatarUseCaseProvider, UserManager userManager) {
    return new EditProfileInteractor(saveMeUseCaseProvider, saveMeAndAvatarUseCaseProvider, userManager);
  }
}
