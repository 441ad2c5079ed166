/*
 * Creates the nested GetSnippetForDiary.GetSnippetForDiaryAdapter from a PrirelorApollo provider
 * and an RxSchedulers provider. It produces the same adapter type that GetSnippetForDiary_Factory
 * takes a provider of and wraps in a GetSnippetForDiary. create returns the factory, get builds
 * adapters through the providers, and newInstance builds one from values the caller already has.
 */
package com.prirelor.core.api.calls;

import com.prirelor.core.api.PrirelorApollo;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSnippetForDiary_GetSnippetForDiaryAdapter_Factory implements Factory<GetSnippetForDiary.GetSnippetForDiaryAdapter> {
  private final Provider<PrirelorApollo> apolloProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private GetSnippetForDiary_GetSnippetForDiaryAdapter_Factory(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.apolloProvider = apolloProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Both providers are queried on each call, so every adapter is new, and the client and
   * schedulers it holds depend on the bindings.
   */
  @Override
  public GetSnippetForDiary.GetSnippetForDiaryAdapter get() {
    return new GetSnippetForDiary.GetSnippetForDiaryAdapter(apolloProvider.get(), rxSchedulersProvider.get());
  }

  public static GetSnippetForDiary_GetSnippetForDiaryAdapter_Factory create(Provider<PrirelorApollo> apolloProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetSnippetForDiary_GetSnippetForDiaryAdapter_Factory(apolloProvider, rxSchedulersProvider);
  }

  /** Proxies {@link GetSnippetForDiary.GetSnippetForDiaryAdapter#GetSnippetForDiaryAdapter(PrirelorApollo, RxSchedulers)}. */
  public static GetSnippetForDiary.GetSnippetForDiaryAdapter newInstance(PrirelorApollo apollo,
      RxSchedulers rxSchedulers) {
    return new GetSnippetForDiary.GetSnippetForDiaryAdapter(apollo, rxSchedulers);
  }
}
