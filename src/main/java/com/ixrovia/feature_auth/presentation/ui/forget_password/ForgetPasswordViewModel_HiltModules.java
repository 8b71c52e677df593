/*
 * Makes ForgetPasswordViewModel known to Hilt in two places. The map binding files the instance
 * under its class name, and the key set holds that same class name as a plain string.
 */
package com.ixrovia.feature_auth.presentation.ui.forget_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class has a private constructor and is never instantiated; it only groups the two nested
 * modules.
 */
public final class ForgetPasswordViewModel_HiltModules {
  private ForgetPasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This maps the ForgetPasswordViewModel type onto ViewModel without writing a body.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixrovia.feature_auth.presentation.ui.forget_password.ForgetPasswordViewModel")
    public abstract ViewModel binds(ForgetPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This value is kept identical to the @StringKey in BindsModule; a mismatch would split the
      // set entry from its map entry.
      return "com.ixrovia.feature_auth.presentation.ui.forget_password.ForgetPasswordViewModel";
    }
  }
}
