/*
 * Registers ChangePasswordViewModel with Hilt. BindsModule puts the injected instance into a
 * string-keyed ViewModel map under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_auth.presentation.ui.forget_password.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey above exactly, so that the set and the map name the
      // same entry.
      return "com.ixrovia.feature_auth.presentation.ui.forget_password.ChangePasswordViewModel";
    }
  }
}
