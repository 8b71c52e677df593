/*
 * Builds SelectCategoryViewModel instances for Dagger from three stored providers. The constructor
 * or create keeps the providers. Each get call takes one value from every provider and passes them
 * to newInstance, which runs the view model constructor. newInstance can also be called directly
 * with dependencies that are already built.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.select_category;

import com.ixrovia.core.util.AppPreferences;
import com.ixrovia.domain.usecases.home.GetCategoriesUseCase;
import com.ixrovia.domain.usecases.home.GetCountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCategoryViewModel_Factory implements Factory<SelectCategoryViewModel> {
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SelectCategoryViewModel_Factory(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Providers are read on every call. Whether two view models get the same use case or preferences
   * object depends on the provider passed in. Arguments are read in constructor order: categories,
   * countries, then preferences.
   */
  @Override
  public SelectCategoryViewModel get() {
    return newInstance(getCategoriesUseCaseProvider.get(), getCountriesUseCaseProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order. Like the constructor, it
   * stores the providers without a null check.
   */
  public static SelectCategoryViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new SelectCategoryViewModel_Factory(getCategoriesUseCaseProvider, getCountriesUseCaseProvider, appPreferencesProvider);
  }

  public static SelectCategoryViewModel newInstance(GetCategoriesUseCase getCategoriesUseCase,
      GetCountriesUseCase getCountriesUseCase, AppPreferences appPreferences) {
    return new SelectCategoryViewModel(getCategoriesUseCase, getCountriesUseCase, appPreferences);
  }
}
