/*
 * Supplies GetSnippetForDiary objects built around the nested
 * GetSnippetForDiary.GetSnippetForDiaryAdapter. That adapter comes from the stored provider and is
 * the type GetSnippetForDiary_GetSnippetForDiaryAdapter_Factory produces.
 */
package com.prirelor.core.api.calls;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSnippetForDiary_Factory implements Factory<GetSnippetForDiary> {
  /**
   * Held until get runs, so building the factory does not create an adapter.
   */
  private final Provider<GetSnippetForDiary.GetSnippetForDiaryAdapter> apolloAdapterProvider;

  private GetSnippetForDiary_Factory(Provider<GetSnippetForDiary.GetSnippetForDiaryAdapter> apolloAdapterProvider) {
    this.apolloAdapterProvider = apolloAdapterProvider;
  }

  /**
   * Resolves the adapter provider afresh on every call and wraps the result in a new
   * GetSnippetForDiary.
   */
  @Override
  public GetSnippetForDiary get() {
    return new GetSnippetForDiary(apolloAdapterProvider.get());
  }

  public static GetSnippetForDiary_Factory create(Provider<GetSnippetForDiary.GetSnippetForDiaryAdapter> apolloAdapterProvider) {
    return new GetSnippetForDiary_Factory(apolloAdapterProvider);
  }

  /** Proxies {@link GetSnippetForDiary#GetSnippetForDiary(GetSnippetForDiary.GetSnippetForDiaryAdapter)}. */
  public static GetSnippetForDiary newInstance(GetSnippetForDiary.GetSnippetForDiaryAdapter apolloAdapter) {
    return new GetSnippetForDiary(apolloAdapter);
  }
}
