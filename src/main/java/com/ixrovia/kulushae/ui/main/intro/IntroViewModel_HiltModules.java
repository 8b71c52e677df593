/*
 * Registers IntroViewModel with Hilt. BindsModule maps it into the ViewModel map under its fully
 * qualified class name, and KeyModule contributes that identical name to a string set.
 */
package com.ixrovia.kulushae.ui.main.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntroViewModel_HiltModules {
  private IntroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.kulushae.ui.main.intro.IntroViewModel")
    public abstract ViewModel binds(IntroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds above, so that the key set and the map
      // refer to the same entry.
      return "com.ixrovia.kulushae.ui.main.intro.IntroViewModel";
    }
  }
}
