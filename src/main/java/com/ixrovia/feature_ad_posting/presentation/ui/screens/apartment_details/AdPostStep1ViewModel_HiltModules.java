/*
 * Registers AdPostStep1ViewModel for lookup by class name: BindsModule binds it into a map of
 * ViewModel under its fully qualified name, and KeyModule adds that same name to a set of strings.
 */
package com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdPostStep1ViewModel_HiltModules {
  private AdPostStep1ViewModel_HiltModules() {
  }

  /**
   * The string key must stay identical to AdPostStep1ViewModel's fully qualified name, or the
   * map entry cannot be found.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the constructor-injected view model as a plain ViewModel, so whoever reads the map
     * needs no knowledge of its concrete type.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel")
    public abstract ViewModel binds(AdPostStep1ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_ad_posting.presentation.ui.screens.apartment_details.AdPostStep1ViewModel";
    }
  }
}
