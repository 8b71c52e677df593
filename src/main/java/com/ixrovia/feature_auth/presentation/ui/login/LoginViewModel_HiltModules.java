/*
 * Contributes LoginViewModel to Hilt's string-keyed ViewModel map and contributes its class name
 * to a companion string set. Both entries use the same fully qualified name.
 */
package com.ixrovia.feature_auth.presentation.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding has no body, so the class must be abstract; it casts the injected
     * LoginViewModel into the map as a ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_auth.presentation.ui.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay equal to the map key above.
      return "com.ixrovia.feature_auth.presentation.ui.login.LoginViewModel";
    }
  }
}
