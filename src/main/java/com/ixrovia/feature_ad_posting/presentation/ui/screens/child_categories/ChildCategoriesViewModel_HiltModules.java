/*
 * Registers ChildCategoriesViewModel with Dagger. BindsModule adds it to a string-keyed multibound
 * map of ViewModel, and KeyModule adds the same class name to a multibound set of strings.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChildCategoriesViewModel_HiltModules {
  private ChildCategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories.ChildCategoriesViewModel")
    public abstract ViewModel binds(ChildCategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_ad_posting.presentation.ui.screens.child_categories.ChildCategoriesViewModel";
    }
  }
}
