/*
 * Registers SelectedCategoryViewModel with Hilt. BindsModule places it in the ViewModel map keyed
 * by its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.ixrovia.selected_category_detail.presentation.ui.selected_category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectedCategoryViewModel_HiltModules {
  private SelectedCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryViewModel")
    public abstract ViewModel binds(SelectedCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds exactly, or the set entry and the map key would name
      // different view models.
      return "com.ixrovia.selected_category_detail.presentation.ui.selected_category.SelectedCategoryViewModel";
    }
  }
}
