/*
 * Gives Dagger GetPropertiesUseCase objects by reading a HomeRepository from the held provider and
 * passing it to AppModule.INSTANCE.providePropertiesUseCase. The static method can be called on
 * its own with a ready repository.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.home.HomeRepository;
import com.ixrovia.domain.usecases.home.GetPropertiesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetPropertiesUseCaseFactory implements Factory<GetPropertiesUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public AppModule_ProvideGetPropertiesUseCaseFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetPropertiesUseCase get() {
    // Every call resolves the repository anew through the provider, and nothing is kept between
    // calls.
    return provideGetPropertiesUseCase(homeRepositoryProvider.get());
  }

  public static AppModule_ProvideGetPropertiesUseCaseFactory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new AppModule_ProvideGetPropertiesUseCaseFactory(homeRepositoryProvider);
  }

  public static GetPropertiesUseCase provideGetPropertiesUseCase(HomeRepository homeRepository) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetPropertiesUseCase(homeRepository));
  }
}
