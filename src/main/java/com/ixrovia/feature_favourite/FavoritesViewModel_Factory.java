/*
 * Builds FavoritesViewModel instances from five providers matching its constructor parameters. The
 * constructor or create() stores the providers, and get() reads one value from each, in
 * constructor order, and passes them to newInstance, which invokes the constructor. Nothing is
 * cached, so each get() returns a new view model.
 */
package com.ixrovia.feature_favourite;

import android.content.Context;

import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.data.repository.favorite.mapper.FavoritesMapper;
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<FavoritesMapper> favoritesMapperProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the providers as given, unchecked and uncalled, so resolution is deferred until get().
   */
  public FavoritesViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider,
      Provider<FavoritesMapper> favoritesMapperProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider, Provider<Context> contextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.favoritesMapperProvider = favoritesMapperProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The providers are called in parameter order; an exception from any of them aborts
    // construction, and no view model is returned.
    return newInstance(appPreferencesProvider.get(), apiRemoteDataSourceProvider.get(), favoritesMapperProvider.get(), favoriteUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on every call, with the same effect as the public constructor.
   */
  public static FavoritesViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider,
      Provider<FavoritesMapper> favoritesMapperProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider, Provider<Context> contextProvider) {
    return new FavoritesViewModel_Factory(appPreferencesProvider, apiRemoteDataSourceProvider, favoritesMapperProvider, favoriteUseCaseProvider, contextProvider);
  }

  /**
   * Constructs the view model from plain values without touching any provider; get() relies on it
   * for its only constructor call.
   */
  public static FavoritesViewModel newInstance(AppPreferences appPreferences,
      ApiRemoteDataSource apiRemoteDataSource, FavoritesMapper favoritesMapper,
      FavoriteUseCase favoriteUseCase, Context context) {
    return new FavoritesViewModel(appPreferences, apiRemoteDataSource, favoritesMapper, favoriteUseCase, context);
  }
}
