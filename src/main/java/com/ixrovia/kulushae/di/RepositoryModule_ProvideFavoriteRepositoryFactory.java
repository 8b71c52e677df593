/*
 * Creates a FavoriteRepository from the remote data source and a Context. It resolves both
 * providers on each get() and delegates to RepositoryModule.provideFavoriteRepository through the
 * module's static INSTANCE.
 */
package com.ixrovia.kulushae.di;

import android.content.Context;
import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.domain.respository.favorite.FavoriteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideFavoriteRepositoryFactory(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<Context> contextProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteRepository get() {
    // No caching happens here: every call resolves both providers anew and calls the module again,
    // so two calls produce two module calls.
    return provideFavoriteRepository(apiRemoteDataSourceProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideFavoriteRepositoryFactory create(Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideFavoriteRepositoryFactory(apiRemoteDataSourceProvider, contextProvider);
  }

  public static FavoriteRepository provideFavoriteRepository(ApiRemoteDataSource apiRemoteDataSource, Context context) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException, so the
    // call either returns a FavoriteRepository or fails.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFavoriteRepository(apiRemoteDataSource, context));
  }
}
