/*
 * Creates AddRatingUseCase instances. get resolves an RxSchedulers from its provider on every call
 * but forwards the AddInterviewRating provider itself, and newInstance invokes the constructor
 * with those two values.
 */
package com.prirelor.core.use;

import com.prirelor.core.api.calls.AddInterviewRating;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddRatingUseCase_Factory implements Factory<AddRatingUseCase> {
  /**
   * Forwarded without calling get, which leaves the use case to obtain an AddInterviewRating only
   * when it needs one.
   */
  private final Provider<AddInterviewRating> addInterviewRatingProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private AddRatingUseCase_Factory(
      Provider<AddInterviewRating> addInterviewRatingProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.addInterviewRatingProvider = addInterviewRatingProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AddRatingUseCase get() {
    return newInstance(addInterviewRatingProvider, rxSchedulersProvider.get());
  }

  public static AddRatingUseCase_Factory create(
      Provider<AddInterviewRating> addInterviewRatingProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    // The private constructor makes this the only way to obtain the factory, and it only stores
    // both providers.
    return new AddRatingUseCase_Factory(addInterviewRatingProvider, rxSchedulersProvider);
  }

  /** Proxies {@link AddRatingUseCase#AddRatingUseCase(javax.inject.Provider, RxSchedulers)}. */
  public static AddRatingUseCase newInstance(
      javax.inject.Provider<AddInterviewRating> addInterviewRating, RxSchedulers rxSchedulers) {
    return new AddRatingUseCase(addInterviewRating, rxSchedulers);
  }
}
