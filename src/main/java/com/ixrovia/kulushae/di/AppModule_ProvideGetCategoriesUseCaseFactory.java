/*
 * Supplies GetCategoriesUseCase to Dagger by reading a HomeRepository from its provider and
 * calling AppModule.INSTANCE.provideGetCategoriesUseCase with it. Each get() repeats the provider
 * call and the module call, and no instance is stored.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.home.HomeRepository;
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetCategoriesUseCaseFactory implements Factory<GetCategoriesUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public AppModule_ProvideGetCategoriesUseCaseFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    return provideGetCategoriesUseCase(homeRepositoryProvider.get());
  }

  public static AppModule_ProvideGetCategoriesUseCaseFactory create(Provider<HomeRepository> homeRepositoryProvider) {
    // create() and the constructor are equivalent, because create() only wraps the constructor
    // call.
    return new AppModule_ProvideGetCategoriesUseCaseFactory(homeRepositoryProvider);
  }

  public static GetCategoriesUseCase provideGetCategoriesUseCase(HomeRepository homeRepository) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetCategoriesUseCase(homeRepository));
  }
}
