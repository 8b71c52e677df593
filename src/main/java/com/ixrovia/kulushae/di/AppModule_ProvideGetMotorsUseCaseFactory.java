/*
 * Supplies GetMotorsUseCase instances. Each get() takes a HomeRepository from the provider and
 * passes it to AppModule.INSTANCE.provideGetMotorsUseCase, with no caching in between.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.home.HomeRepository;
import com.ixrovia.domain.usecases.home.GetMotorsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetMotorsUseCaseFactory implements Factory<GetMotorsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public AppModule_ProvideGetMotorsUseCaseFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetMotorsUseCase get() {
    // Sharing one instance across injections has to come from the provider or the module, because
    // this method always builds through the module.
    return provideGetMotorsUseCase(homeRepositoryProvider.get());
  }

  public static AppModule_ProvideGetMotorsUseCaseFactory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new AppModule_ProvideGetMotorsUseCaseFactory(homeRepositoryProvider);
  }

  public static GetMotorsUseCase provideGetMotorsUseCase(HomeRepository homeRepository) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetMotorsUseCase(homeRepository));
  }
}
