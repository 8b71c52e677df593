/*
 * Registers FavoritesViewModel for Hilt lookup. KeyModule contributes its fully qualified name to
 * a string set, and BindsModule maps that same string to the view model as a ViewModel, so the key
 * literal and the set entry must match exactly.
 */
package com.ixrovia.feature_favourite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavoritesViewModel_HiltModules {
  private FavoritesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_favourite.FavoritesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_favourite.FavoritesViewModel")
    public abstract ViewModel binds(FavoritesViewModel vm);
  }
}
