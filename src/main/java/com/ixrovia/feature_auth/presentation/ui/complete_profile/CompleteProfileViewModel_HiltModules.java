/*
 * Registers CompleteProfileViewModel with Dagger. BindsModule places it in a multibound ViewModel
 * map keyed by its full class name, and KeyModule contributes that identical name to a multibound
 * set of strings.
 */
package com.ixrovia.feature_auth.presentation.ui.complete_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteProfileViewModel_HiltModules {
  private CompleteProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_auth.presentation.ui.complete_profile.CompleteProfileViewModel")
    public abstract ViewModel binds(CompleteProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_auth.presentation.ui.complete_profile.CompleteProfileViewModel";
    }
  }
}
