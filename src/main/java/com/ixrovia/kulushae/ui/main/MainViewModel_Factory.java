/*
 * Builds MainViewModel for Dagger from a Context provider and an AppPreferences provider. get()
 * resolves both and passes them to newInstance, the only place the constructor is called.
 */
package com.ixrovia.kulushae.ui.main;

import android.content.Context;

import com.ixrovia.core.util.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MainViewModel get() {
    // Both dependencies are fetched on every get(), so each call yields a new MainViewModel.
    return newInstance(contextProvider.get(), appPreferencesProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new MainViewModel_Factory(contextProvider, appPreferencesProvider);
  }

  public static MainViewModel newInstance(Context context, AppPreferences appPreferences) {
    return new MainViewModel(context, appPreferences);
  }
}
