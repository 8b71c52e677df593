/*
 * Builds SelectedCategoryViewModel for Dagger out of eleven dependencies: an API data source,
 * properties and motors mappers, use cases for categories, amenities, favorites, motors makes and
 * motors models, app preferences, a Context and a SavedStateHandle. Each one arrives as a Provider
 * held in a final field. get() resolves all eleven in one pass and passes them by position to
 * newInstance, the only place the view model constructor is called. create() is a static alias for
 * the constructor.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ixrovia.core.network.sources.ApiRemoteDataSource;
import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.data.repository.home.mapper.MotorsMapper;
import com.ixrovia.data.repository.home.mapper.PropertiesMapper;
import com.ixrovia.domain.usecases.amenities.GetAmenitiesUseCase;
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase;
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase;
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsMakeUseCase;
import com.ixrovia.domain.usecases.motors_make_model.GetMotorsModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectedCategoryViewModel_Factory implements Factory<SelectedCategoryViewModel> {
  /**
   * The data source and both mappers have the same types that the SeeAllRepository factory takes,
   * so this view model works with the same kinds of collaborators.
   */
  private final Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider;

  private final Provider<PropertiesMapper> propertiesMapperProvider;

  private final Provider<MotorsMapper> motorsMapperProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetAmenitiesUseCase> getAmenitiesUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<GetMotorsMakeUseCase> getMotorsMakeUseCaseProvider;

  private final Provider<GetMotorsModelUseCase> getMotorsModelUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and resolves no dependency here, so construction stays cheap despite
   * the eleven inputs.
   */
  public SelectedCategoryViewModel_Factory(
      Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider,
      Provider<PropertiesMapper> propertiesMapperProvider,
      Provider<MotorsMapper> motorsMapperProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetAmenitiesUseCase> getAmenitiesUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetMotorsMakeUseCase> getMotorsMakeUseCaseProvider,
      Provider<GetMotorsModelUseCase> getMotorsModelUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.apiRemoteDataSourceProvider = apiRemoteDataSourceProvider;
    this.propertiesMapperProvider = propertiesMapperProvider;
    this.motorsMapperProvider = motorsMapperProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getAmenitiesUseCaseProvider = getAmenitiesUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.getMotorsMakeUseCaseProvider = getMotorsMakeUseCaseProvider;
    this.getMotorsModelUseCaseProvider = getMotorsModelUseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectedCategoryViewModel get() {
    // Providers are read in the same order as newInstance's parameters. All eleven types differ,
    // so a misordered argument fails to compile instead of quietly mixing up dependencies.
    return newInstance(apiRemoteDataSourceProvider.get(), propertiesMapperProvider.get(), motorsMapperProvider.get(), getCategoriesUseCaseProvider.get(), getAmenitiesUseCaseProvider.get(), appPreferencesProvider.get(), favoriteUseCaseProvider.get(), getMotorsMakeUseCaseProvider.get(), getMotorsModelUseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectedCategoryViewModel_Factory create(
      Provider<ApiRemoteDataSource> apiRemoteDataSourceProvider,
      Provider<PropertiesMapper> propertiesMapperProvider,
      Provider<MotorsMapper> motorsMapperProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetAmenitiesUseCase> getAmenitiesUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetMotorsMakeUseCase> getMotorsMakeUseCaseProvider,
      Provider<GetMotorsModelUseCase> getMotorsModelUseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    // Passes the providers on unchanged; nothing is resolved until get() is called.
    return new SelectedCategoryViewModel_Factory(apiRemoteDataSourceProvider, propertiesMapperProvider, motorsMapperProvider, getCategoriesUseCaseProvider, getAmenitiesUseCaseProvider, appPreferencesProvider, favoriteUseCaseProvider, getMotorsMakeUseCaseProvider, getMotorsModelUseCaseProvider, contextProvider, savedStateHandleProvider);
  }

  /**
   * Callers that already hold instances can use this directly and bypass the providers. The
   * arguments reach the constructor in this same order.
   */
  public static SelectedCategoryViewModel newInstance(ApiRemoteDataSource source,
      PropertiesMapper mapper, MotorsMapper motorsMapper, GetCategoriesUseCase gcuc,
      GetAmenitiesUseCase gauc, AppPreferences preferences, FavoriteUseCase fuc,
      GetMotorsMakeUseCase gmmuc, GetMotorsModelUseCase gmmModelUseCase, Context context,
      SavedStateHandle handle) {
    return new SelectedCategoryViewModel(source, mapper, motorsMapper, gcuc, gauc, preferences, fuc, gmmuc, gmmModelUseCase, context, handle);
  }
}
