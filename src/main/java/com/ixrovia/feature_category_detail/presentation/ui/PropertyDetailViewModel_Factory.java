/*
 * Builds PropertyDetailViewModel instances for Dagger from five providers. The constructor, or the
 * static create, only stores the providers. Each get call asks every provider once, in the order
 * property detail use case, motor detail use case, preferences, favorite use case and saved state
 * handle, then passes the results to newInstance. Nothing is cached here, so every get returns a
 * new view model.
 */
package com.ixrovia.feature_category_detail.presentation.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.domain.usecases.favorite.FavoriteUseCase;
import com.ixrovia.domain.usecases.motor_detail.GetMotorDetailUseCase;
import com.ixrovia.domain.usecases.property_detail.GetPropertyDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDetailViewModel_Factory implements Factory<PropertyDetailViewModel> {
  /**
   * The fields hold providers rather than values, so dependencies are resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<GetPropertyDetailUseCase> getPropertyDetailUseCaseProvider;

  private final Provider<GetMotorDetailUseCase> getMotorDetailUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PropertyDetailViewModel_Factory(
      Provider<GetPropertyDetailUseCase> getPropertyDetailUseCaseProvider,
      Provider<GetMotorDetailUseCase> getMotorDetailUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPropertyDetailUseCaseProvider = getPropertyDetailUseCaseProvider;
    this.getMotorDetailUseCaseProvider = getMotorDetailUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call resolves all five providers afresh; whether it receives shared instances depends on
   * how those providers are bound.
   */
  @Override
  public PropertyDetailViewModel get() {
    return newInstance(getPropertyDetailUseCaseProvider.get(), getMotorDetailUseCaseProvider.get(), appPreferencesProvider.get(), favoriteUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This method is a static equivalent of the constructor and stores the same five providers in
   * the same order.
   */
  public static PropertyDetailViewModel_Factory create(
      Provider<GetPropertyDetailUseCase> getPropertyDetailUseCaseProvider,
      Provider<GetMotorDetailUseCase> getMotorDetailUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PropertyDetailViewModel_Factory(getPropertyDetailUseCaseProvider, getMotorDetailUseCaseProvider, appPreferencesProvider, favoriteUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no providers involved.
   * The argument order must match the PropertyDetailViewModel constructor, because get relies on
   * this order when it forwards the values.
   */
  public static PropertyDetailViewModel newInstance(GetPropertyDetailUseCase getPropertyDetailUseCase,
      GetMotorDetailUseCase getMotorDetailUseCase, AppPreferences appPreferences,
      FavoriteUseCase favoriteUseCase, SavedStateHandle savedStateHandle) {
    return new PropertyDetailViewModel(getPropertyDetailUseCase, getMotorDetailUseCase, appPreferences, favoriteUseCase, savedStateHandle);
  }
}
