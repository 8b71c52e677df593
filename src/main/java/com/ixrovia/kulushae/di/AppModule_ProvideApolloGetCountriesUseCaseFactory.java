/*
 * Builds the auth-package GetCountriesUseCase: get() pulls a CountryClient from
 * countryClientProvider and passes it to the static provideApolloGetCountriesUseCase, which calls
 * the module and rejects a null result.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.usecases.auth.CountryClient;
import com.ixrovia.domain.usecases.auth.GetCountriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideApolloGetCountriesUseCaseFactory implements Factory<GetCountriesUseCase> {
  private final Provider<CountryClient> countryClientProvider;

  public AppModule_ProvideApolloGetCountriesUseCaseFactory(Provider<CountryClient> countryClientProvider) {
    this.countryClientProvider = countryClientProvider;
  }

  @Override
  public GetCountriesUseCase get() {
    // The client is fetched on each get(), so whether it is shared depends on that provider. In
    // AppModule the CountryClient is @Singleton, so every use case built here wraps the same
    // client.
    return provideApolloGetCountriesUseCase(countryClientProvider.get());
  }

  public static AppModule_ProvideApolloGetCountriesUseCaseFactory create(Provider<CountryClient> countryClientProvider) {
    return new AppModule_ProvideApolloGetCountriesUseCaseFactory(countryClientProvider);
  }

  public static GetCountriesUseCase provideApolloGetCountriesUseCase(CountryClient countryClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApolloGetCountriesUseCase(countryClient));
  }
}
