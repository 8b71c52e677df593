/*
 * Gives Dagger a GetHomeListUseCase by pulling a HomeRepository from its provider and passing it
 * to AppModule.INSTANCE.provideGetHomeListUseCase. Both steps rerun on every get(), since nothing
 * is stored.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.home.HomeRepository;
import com.ixrovia.domain.usecases.home.GetHomeListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetHomeListUseCaseFactory implements Factory<GetHomeListUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public AppModule_ProvideGetHomeListUseCaseFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetHomeListUseCase get() {
    return provideGetHomeListUseCase(homeRepositoryProvider.get());
  }

  public static AppModule_ProvideGetHomeListUseCaseFactory create(Provider<HomeRepository> homeRepositoryProvider) {
    // Returns a fresh factory each time, and two factories over the same provider behave alike.
    return new AppModule_ProvideGetHomeListUseCaseFactory(homeRepositoryProvider);
  }

  public static GetHomeListUseCase provideGetHomeListUseCase(HomeRepository homeRepository) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetHomeListUseCase(homeRepository));
  }
}
