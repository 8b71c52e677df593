/*
 * Declares two Dagger modules for SeeAllViewModel. One contributes the class's qualified name to a
 * string set, and the other places the view model in a ViewModel map keyed by that name.
 */
package com.ixrovia.feature_home.presentation.ui.screens.seeall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeeAllViewModel_HiltModules {
  private SeeAllViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, so both
      // multibindings refer to one entry.
      return "com.ixrovia.feature_home.presentation.ui.screens.seeall.SeeAllViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_home.presentation.ui.screens.seeall.SeeAllViewModel")
    public abstract ViewModel binds(SeeAllViewModel vm);
  }
}
