/*
 * Registers HomeViewModel with Dagger multibindings. KeyModule adds its qualified class name to a
 * set of strings, and BindsModule adds the view model to a map of ViewModel bindings under that
 * same string.
 */
package com.ixrovia.feature_home.presentation.ui.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_home.presentation.ui.screens.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string that KeyModule.provide returns, so the set entry
     * and the map entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_home.presentation.ui.screens.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
