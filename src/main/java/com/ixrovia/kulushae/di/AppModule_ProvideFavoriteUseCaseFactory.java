/*
 * Hands Dagger a FavoriteUseCase built from a FavoriteRepository. On every get() it reads the
 * provider given to the constructor or create(), and the result comes from
 * AppModule.INSTANCE.provideFavoriteUseCase.
 */
package com.ixrovia.kulushae.di;

import com.ixrovia.domain.respository.favorite.FavoriteRepository;
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideFavoriteUseCaseFactory implements Factory<FavoriteUseCase> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public AppModule_ProvideFavoriteUseCaseFactory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public FavoriteUseCase get() {
    // Delegating to the static method keeps one code path, so direct callers and Dagger get the
    // same null check.
    return provideFavoriteUseCase(favoriteRepositoryProvider.get());
  }

  public static AppModule_ProvideFavoriteUseCaseFactory create(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new AppModule_ProvideFavoriteUseCaseFactory(favoriteRepositoryProvider);
  }

  public static FavoriteUseCase provideFavoriteUseCase(FavoriteRepository favoriteRepository) {
    // A null from the module raises NullPointerException here rather than later at the injection
    // site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFavoriteUseCase(favoriteRepository));
  }
}
