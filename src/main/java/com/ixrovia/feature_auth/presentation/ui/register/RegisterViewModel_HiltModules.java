/*
 * Binds RegisterViewModel into Hilt's ViewModel map under its fully qualified name and places that
 * identical name in a string set. The two modules are declared separately but must agree on the
 * key.
 */
package com.ixrovia.feature_auth.presentation.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_auth.presentation.ui.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This name must match the @StringKey of binds character for character.
      return "com.ixrovia.feature_auth.presentation.ui.register.RegisterViewModel";
    }
  }
}
