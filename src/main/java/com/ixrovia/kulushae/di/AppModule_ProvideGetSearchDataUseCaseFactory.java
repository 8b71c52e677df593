/*
 * Supplies GetSearchDataUseCase to Dagger by reading a SearchRepository from its provider and
 * passing it to AppModule.INSTANCE.provideGetSearchDataUseCase. No result is stored, so every
 * get() repeats the provider and module calls.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.search.SearchRepository;
import com.ixrovia.domain.usecases.search.GetSearchDataUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideGetSearchDataUseCaseFactory implements Factory<GetSearchDataUseCase> {
  /**
   * Held unresolved until get() runs.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  public AppModule_ProvideGetSearchDataUseCaseFactory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GetSearchDataUseCase get() {
    // A provider failure surfaces from get() before the module method is reached.
    return provideGetSearchDataUseCase(searchRepositoryProvider.get());
  }

  public static AppModule_ProvideGetSearchDataUseCaseFactory create(Provider<SearchRepository> searchRepositoryProvider) {
    return new AppModule_ProvideGetSearchDataUseCaseFactory(searchRepositoryProvider);
  }

  public static GetSearchDataUseCase provideGetSearchDataUseCase(SearchRepository searchRepository) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetSearchDataUseCase(searchRepository));
  }
}
