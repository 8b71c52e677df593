/*
 * Creates the IntroRepository from just AppPreferences and a String, with no remote data source or
 * Context involved. get() resolves both providers in that order and delegates to
 * RepositoryModule.provideIntroRepository on the module object.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.domain.respository.intro.IntroRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideIntroRepositoryFactory implements Factory<IntroRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<String> apiURLProvider;

  public RepositoryModule_ProvideIntroRepositoryFactory(Provider<AppPreferences> appPreferencesProvider, Provider<String> apiURLProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiURLProvider = apiURLProvider;
  }

  @Override
  public IntroRepository get() {
    // Both providers are read again on every call; nothing is cached.
    return provideIntroRepository(appPreferencesProvider.get(), apiURLProvider.get());
  }

  public static RepositoryModule_ProvideIntroRepositoryFactory create(Provider<AppPreferences> appPreferencesProvider, Provider<String> apiURLProvider) {
    return new RepositoryModule_ProvideIntroRepositoryFactory(appPreferencesProvider, apiURLProvider);
  }

  public static IntroRepository provideIntroRepository(AppPreferences appPreferences, String apiURL) {
    // Throws NullPointerException instead of returning a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideIntroRepository(appPreferences, apiURL));
  }
}
