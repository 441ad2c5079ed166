package com.prirelor.core.api;

import com.apollographql.apollo.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for PrirelorApollo. It combines three ApolloClient providers that share one type,
 * so they must be told apart by qualifier where the component binds them.
 */
public final class ApolloModule_ProvidePrirelorApolloFactory implements Factory<PrirelorApollo> {
  private final ApolloModule module;

  private final Provider<ApolloClient> apiApolloClientProvider;

  private final Provider<ApolloClient> publicApiApolloClientProvider;

  private final Provider<ApolloClient> scoutApiApolloClientProvider;

  private ApolloModule_ProvidePrirelorApolloFactory(ApolloModule module,
      Provider<ApolloClient> apiApolloClientProvider,
      Provider<ApolloClient> publicApiApolloClientProvider,
      Provider<ApolloClient> scoutApiApolloClientProvider) {
    this.module = module;
    this.apiApolloClientProvider = apiApolloClientProvider;
    this.publicApiApolloClientProvider = publicApiApolloClientProvider;
    this.scoutApiApolloClientProvider = scoutApiApolloClientProvider;
  }

  @Override
  public PrirelorApollo get() {
    // The argument order must match providePrirelorApollo: api, then public API, then scout API. All
    // three are the same type, so swapping two compiles without error but routes queries to the
    // wrong client.
    return providePrirelorApollo(module, apiApolloClientProvider.get(), publicApiApolloClientProvider.get(), scoutApiApolloClientProvider.get());
  }

  public static ApolloModule_ProvidePrirelorApolloFactory create(ApolloModule module,
      Provider<ApolloClient> apiApolloClientProvider,
      Provider<ApolloClient> publicApiApolloClientProvider,
      Provider<ApolloClient> scoutApiApolloClientProvider) {
    return new ApolloModule_ProvidePrirelorApolloFactory(module, apiApolloClientProvider, publicApiApolloClientProvider, scoutApiApolloClientProvider);
  }

  /**
   * Static entry point. The module's result is checked for null before it is returned, so a null
   * PrirelorApollo never reaches an injection site.
   */
  public static PrirelorApollo providePrirelorApollo(ApolloModule instance, ApolloClient apiApolloClient,
      ApolloClient publicApiApolloClient, ApolloClient scoutApiApolloClient) {
    return Preconditions.checkNotNullFromProvides(instance.providePrirelorApollo(apiApolloClient, publicApiApolloClient, scoutApiApolloClient));
  }
}
