/*
 * Creates GetCountriesUseCase values for injection by taking a HomeRepository from the stored
 * provider and passing it to AppModule.INSTANCE.provideGetCountriesUseCase. Its static method can
 * also be called directly with a repository already in hand.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.home.HomeRepository;
import com.ixrovia.domain.usecases.home.GetCountriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetCountriesUseCaseFactory implements Factory<GetCountriesUseCase> {
  /**
   * Kept as a provider so the repository is fetched only when get() runs, once per call.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  public AppModule_ProvideGetCountriesUseCaseFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetCountriesUseCase get() {
    return provideGetCountriesUseCase(homeRepositoryProvider.get());
  }

  public static AppModule_ProvideGetCountriesUseCaseFactory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new AppModule_ProvideGetCountriesUseCaseFactory(homeRepositoryProvider);
  }

  public static GetCountriesUseCase provideGetCountriesUseCase(HomeRepository homeRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetCountriesUseCase(homeRepository));
  }
}
