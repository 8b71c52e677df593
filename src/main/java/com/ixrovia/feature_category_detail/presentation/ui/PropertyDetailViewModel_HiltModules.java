/*
 * Registers PropertyDetailViewModel with Hilt. The map binding files the instance under its fully
 * qualified name, and KeyModule adds the same name to a string set. Both keys must stay identical.
 */
package com.ixrovia.feature_category_detail.presentation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PropertyDetailViewModel_HiltModules {
  private PropertyDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_category_detail.presentation.ui.PropertyDetailViewModel")
    public abstract ViewModel binds(PropertyDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey above so that the set entry has a matching map entry.
      return "com.ixrovia.feature_category_detail.presentation.ui.PropertyDetailViewModel";
    }
  }
}
