/*
 * Adds ProfileViewModel to two Dagger multibindings: its qualified name goes into a set of
 * strings, and the view model itself goes into a ViewModel map under that name.
 */
package com.ixrovia.feature_profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_profile.ProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey repeats KeyModule's literal, so a renamed or moved class needs both strings
     * changed together.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
