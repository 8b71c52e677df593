/*
 * Registers SearchViewModel with Hilt. BindsModule adds it to the ViewModel map under its full
 * class name, and KeyModule contributes the same name to a set of keys.
 */
package com.ixrovia.selected_category_detail.presentation.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.selected_category_detail.presentation.ui.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the @StringKey value on binds exactly, so the set entry and the map key
      // agree.
      return "com.ixrovia.selected_category_detail.presentation.ui.search.SearchViewModel";
    }
  }
}
