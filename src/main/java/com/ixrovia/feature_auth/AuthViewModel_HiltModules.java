/*
 * Registers AuthViewModel with Dagger. BindsModule maps its class name to the view model in a
 * multibound ViewModel map, and KeyModule adds that same name to a multibound string set.
 */
package com.ixrovia.feature_auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the same string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ixrovia.feature_auth.AuthViewModel";
    }
  }
}
