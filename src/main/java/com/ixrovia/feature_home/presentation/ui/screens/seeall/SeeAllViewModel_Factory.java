/*
 * Builds SeeAllViewModel instances for Dagger from one Provider per constructor dependency. The
 * providers are stored once in the constructor or through create. Each get call then pulls a value
 * from every provider and hands them to newInstance, which calls the constructor directly.
 */
package com.ixrovia.feature_home.presentation.ui.screens.seeall;

import android.content.Context;

import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.data.repository.home.mapper.MotorsMapper;
import com.ixrovia.data.repository.home.mapper.PropertiesMapper;
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllViewModel_Factory implements Factory<SeeAllViewModel> {
  /**
   * The six provider fields are final, set only in the constructor and read only in get.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<PropertiesMapper> propertiesMapperProvider;

  private final Provider<MotorsMapper> motorsMapperProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<Context> contextProvider;

  public SeeAllViewModel_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider,
      Provider<PropertiesMapper> propertiesMapperProvider,
      Provider<MotorsMapper> motorsMapperProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider, Provider<Context> contextProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.propertiesMapperProvider = propertiesMapperProvider;
    this.motorsMapperProvider = motorsMapperProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Dependencies are resolved on each call rather than when the factory is built. A provider that
   * fails therefore throws only when a view model is requested.
   */
  @Override
  public SeeAllViewModel get() {
    // Arguments are passed in the same order as newInstance's parameters, which is also the
    // constructor's order; swapping two of them with the same type would not be caught.
    return newInstance(appPreferencesProvider.get(), apiRemoteDataSourceProvider.get(), propertiesMapperProvider.get(), motorsMapperProvider.get(), favoriteUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static SeeAllViewModel_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider,
      Provider<PropertiesMapper> propertiesMapperProvider,
      Provider<MotorsMapper> motorsMapperProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider, Provider<Context> contextProvider) {
    return new SeeAllViewModel_Factory(appPreferencesProvider, apiRemoteDataSourceProvider, propertiesMapperProvider, motorsMapperProvider, favoriteUseCaseProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build a view model without any
   * providers.
   */
  public static SeeAllViewModel newInstance(AppPreferences appPreferences,
      ApiRemoteDataSource apiRemoteDataSource, PropertiesMapper propertiesMapper,
      MotorsMapper motorsMapper, FavoriteUseCase favoriteUseCase, Context context) {
    return new SeeAllViewModel(appPreferences, apiRemoteDataSource, propertiesMapper, motorsMapper, favoriteUseCase, context);
  }
}
