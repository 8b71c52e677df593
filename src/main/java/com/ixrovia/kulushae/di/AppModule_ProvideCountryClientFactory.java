/*
 * Produces the CountryClient by passing the ApolloClient from apolloClientProvider to
 * AppModule.provideCountryClient, which wraps it in ApolloCountryClient. It throws if the module
 * returns null.
 */
package com.ixrovia.kulushae.di;

import com.apollographql.apollo3.ApolloClient;
import com.ixrovia.domain.usecases.auth.CountryClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideCountryClientFactory implements Factory<CountryClient> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AppModule_ProvideCountryClientFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CountryClient get() {
    // This class keeps no client; each get() builds a new one around whatever ApolloClient the
    // provider returns.
    return provideCountryClient(apolloClientProvider.get());
  }

  public static AppModule_ProvideCountryClientFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new AppModule_ProvideCountryClientFactory(apolloClientProvider);
  }

  public static CountryClient provideCountryClient(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCountryClient(apolloClient));
  }
}
