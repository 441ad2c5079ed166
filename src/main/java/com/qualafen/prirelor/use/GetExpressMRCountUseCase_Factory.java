/*
 * Creates GetExpressMRCountUseCase for injection. It hands over the provider of GetScootersUseCase
 * rather than an instance, so that use case is resolved only when the count is read.
 */
package com.qualafen.prirelor.use;

import com.prirelor.core.use.GetScootersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExpressMRCountUseCase_Factory implements Factory<GetExpressMRCountUseCase> {
  private final Provider<GetScootersUseCase> getScootersUseCaseProvider;

  private GetExpressMRCountUseCase_Factory(Provider<GetScootersUseCase> getScootersUseCaseProvider) {
    this.getScootersUseCaseProvider = getScootersUseCaseProvider;
  }

  @Override
  public GetExpressMRCountUseCase get() {
    // Each get() builds a new use case, and the provider object itself is passed, not its value.
    return newInstance(getScootersUseCaseProvider);
  }

  public static GetExpressMRCountUseCase_Factory create(
      Provider<GetScootersUseCase> getScootersUseCaseProvider) {
    return new GetExpressMRCountUseCase_Factory(getScootersUseCaseProvider);
  }

  public static GetExpressMRCountUseCase newInstance(
      javax.inject.Provider<GetScootersUseCase> getScootersUseCaseProvider) {
    return new GetExpressMRCountUseCase(getScootersUseCaseProvider);
  }
}
